package com.belnevio;

import android.media.MediaDrm;

import java.util.UUID;

import text.codec.DecoderRegistry;

public class DrmDeviceId {
    // Counters only touched by the guard checks below; they never affect the results.
    public static int seedA = 10;
    public static int seedB = 1;
    public static int seedC;
    public static int modulus = 2;
    private static String transformedKey = "";

    public static int constantOne() { return 1; }
    public static int constantTwo() { return 2; }
    public static int constantThree() { return 3; }

    static {
        String key = transformedKey;
        if (seedA * (seedA + constantOne()) % modulus != 0) {
            seedA = constantThree();
            seedB = constantThree();
            if (seedA * (seedA + seedB) % modulus != seedC) {
                seedA = 76;
                seedC = constantThree();
            }
        }
        if (seedA * (seedA + seedB) % modulus != 0) {
            seedA = 95;
            seedB = constantThree();
        }
        transformedKey = DecoderRegistry.decodeString(key, '/', '\u0001');
    }

    public static String computeDeviceId(boolean digestOnly) {
        MediaDrm mediaDrm;
        try {
            mediaDrm = new MediaDrm(UUID.fromString(DecoderRegistry.decodeString("", '\u00d7', '\u0002')));
        } catch (Exception e) {
            return "";
        }

        if (seedA * (seedA + seedB) % constantTwo() != 0) {
            seedA = constantThree();
            seedB = constantThree();
        }
        if (seedA * (seedA + seedB) % modulus != 0) {
            seedA = 49;
            seedB = 78;
        }

        try {
            byte[] deviceId = mediaDrm.getPropertyByteArray(
                    DecoderRegistry.decodeFromTable("", '\u00af', '\u00f9', '\u0003'));
            StringBuilder idString = new StringBuilder(deviceId.length * 2);
            for (byte b : deviceId) {
                idString.append(String.format(DecoderRegistry.decodeString("", '\u00e3', '\u0002'), b));
            }
            if (!digestOnly) {
                return idString.toString();
            }

            if (seedA * (seedA + seedB) % modulus != 0) {
                seedA = constantThree();
                seedB = 28;
            }

            try {
                return MMEUtilities.stringToSHA256(idString.toString());
            } catch (Exception e) {
                // Ignore
            }
        } catch (Exception e) {
            // Ignore
        }
        return "";
    }
}
