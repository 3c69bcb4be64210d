/*
 * Reads the signing certificates of an installed package from PackageManager and turns each one
 * into a lowercase hex digest, using the algorithm named in digestAlgorithm. The static
 * initializer sets that name before any hashing happens. getApplicationSignature picks the
 * certificate source by API level and passes each Signature to getSignatureHash, which formats the
 * digest through toHex. Any lookup or digest failure becomes an empty list rather than an
 * exception.
 */
package app.challenge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.lormeto.cyfsecurity.CircleProgressBar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class AppSignatureHasher {

    /**
     * Set in the static initializer and read by every getSignatureHash call.
     * MessageDigest.getInstance throws NoSuchAlgorithmException if this names no supported
     * algorithm.
     */
    static String digestAlgorithm;
    private static final String unusedText = "";

    static {
        initDigestAlgorithm(false);
    }

    /**
     * With true it runs the false path first and then assigns again, so either argument leaves the
     * same value.
     */
    public static void initDigestAlgorithm(boolean b) {

        if (b) {
            initDigestAlgorithm(false);
        }

        digestAlgorithm = CircleProgressBar.zw("");
    }

    /**
     * Returns one hash per certificate, in the order PackageManager reports them. An unknown
     * package or an unsupported algorithm yields a new empty list, which drops any hashes already
     * computed.
     */
    public static List<String> getApplicationSignature(Context context, String packageName){
        List<String> signatureHashes = new ArrayList<>();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                Signature[] signatures;
                SigningInfo signingInfo = packageInfo.signingInfo;
                // With several signers the current APK signers are hashed. With one signer the
                // certificate history is used, which can hold more than one entry after a key
                // rotation.
                if (signingInfo.hasMultipleSigners()) {
                    signatures = signingInfo.getApkContentsSigners();
                } else {
                    signatures = signingInfo.getSigningCertificateHistory();
                }

                for (Signature signature : signatures) {
                    String hash = getSignatureHash(signature);
                    signatureHashes.add(hash);
                }

            } else {
               PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
               Signature[] signatures = packageInfo.signatures;

                for (Signature signature : signatures) {
                    String hash = getSignatureHash(signature);
                    signatureHashes.add(hash);
                }
            }

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e){
            return new ArrayList<>();
        }

        return signatureHashes;
    }

    public static String getSignatureHash(Signature signature) throws NoSuchAlgorithmException {

        MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
        messageDigest.update(signature.toByteArray());
        return toHex(messageDigest.digest());
    }

    /**
     * Masking with 0xFF stops negative bytes from being sign-extended, and single digits get a
     * leading zero. For bytes {-1, 10} the output is "ff0a", two characters per byte.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1){
                builder.append('0');
            }
            builder.append(hex);
        }

        return builder.toString();
    }

}
