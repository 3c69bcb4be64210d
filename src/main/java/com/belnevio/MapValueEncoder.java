/*
 * Converts bytes to single-line Base64 text, so bytes 1, 2, 3 become "AQID"; null passes through.
 */
package com.belnevio;

import android.util.Base64;

/**
 * Encodes bytes as a map value: Base64 text without line breaks (null stays null).
 */
public class MapValueEncoder {

    public static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
