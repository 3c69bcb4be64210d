/*
 * Static helpers that reduce strings and ints to checksums, hashes or separator-free text for the
 * signals.
 */
package app.challenge;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checksums and hashes the payload builder and the collectors put into the signals.
 */
public final class Encoder {

    private Encoder() {
    }

    /** Sum of the string's char values, a checksum of it. */
    public static int stringToInt(String text) {
        // int arithmetic wraps on overflow; "AB" gives 65 + 66 = 131.
        int sum = 0;
        for (int i = 0; i < text.length(); i++) {
            sum += text.charAt(i);
        }
        return sum;
    }

    /** SHA-256 of the UTF-8 bytes, as lower-case hex. */
    public static String hashStringSHA256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking each nibble handles negative bytes: -1 (0xFF) yields "ff"; forDigit
                // gives lower-case letters.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch only answers the checked
            // exception.
            return "";
        }
    }

    /** Puts free text (a stack trace) into a form with no separators or line breaks. */
    public static String encode(String text) {
        return Base64Codec.encodeBase64(text == null ? "" : text);
    }

    /** The int read as unsigned. */
    public static long toNumber(int value) {
        // Example: -1 becomes 4294967295.
        return value & 0xFFFFFFFFL;
    }

    /** Folds an int (a view id) into a 16-bit checksum. */
    public static int intToChecksum(int value) {
        // XORs the high half into the low half: 0x7F0A0012 gives 0x7F18 (32536), and an unset id
        // of -1 gives 0.
        return ((value >>> 16) ^ value) & 0xFFFF;
    }
}
