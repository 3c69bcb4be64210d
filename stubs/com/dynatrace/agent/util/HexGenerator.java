// Stand-in for Dynatrace's com.dynatrace.agent.util.HexGenerator (OneAgent SDK, not served by any
// registry): random ids as lower-case hex, two digits per byte.
package com.dynatrace.agent.util;

import java.security.SecureRandom;

public final class HexGenerator {

    private static final SecureRandom RANDOM = new SecureRandom();

    private HexGenerator() {
    }

    public static String generateRandomHex(int numberOfBytes) {
        byte[] bytes = new byte[numberOfBytes];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder(numberOfBytes * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
