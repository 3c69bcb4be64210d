/*
 * Turns text into single-line Base64 and back, always through UTF-8.
 */
package app.challenge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of UTF-8 text, on one line.
 */
final class Base64Codec {

    private Base64Codec() {
    }

    static String encodeBase64(String text) {
        // NO_WRAP leaves out line breaks, so the result fits inside one field.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    static String decodeBase64(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
