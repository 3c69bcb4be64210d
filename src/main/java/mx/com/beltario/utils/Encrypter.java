/*
 * Encrypts a string with RSA using a Base64 X.509 public key read from preferences and returns the
 * ciphertext as Base64, with getPublicKey decoding and building the key that encryptData hands to
 * the cipher.
 */
package mx.com.beltario.utils;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class Encrypter {

    private static final String CIPHER_NAME = "RSA/ECB/PKCS1Padding";

    public static String encryptData(String data) {
        PreferencesProvider provider = new PreferencesProvider();
        // Stays empty when any step fails, including a missing or malformed key, so callers get an
        // empty string instead of an exception.
        String encryptedData = "";
        try {
            PublicKey publicKey = getPublicKey(provider.getEncPublicKey());
            Cipher cipher = Cipher.getInstance(CIPHER_NAME);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // getBytes uses the platform default charset, and with PKCS#1 padding the input must
            // be at most the key size in bytes minus 11, otherwise doFinal throws and the result
            // stays empty.
            byte[] encryptedBytes = cipher.doFinal(data.getBytes());
            encryptedData =  Base64.getEncoder().encodeToString(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }

    private static PublicKey getPublicKey(String publicKeyEncodedString) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] decodedPublicKeyBytes =  Base64.getDecoder().decode(publicKeyEncodedString);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(new X509EncodedKeySpec(decodedPublicKeyBytes));
    }
}
