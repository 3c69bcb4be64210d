package com.belnevio;

import com.belnevio.tools.Whoami;

import text.codec.DecoderRegistry;

public class EnvironmentStatus {

    private static String cachedStatus = null;

    private static boolean isEnvironmentValid() {
        if ((state * (constantOne() + state) % modulus) != 0) {
            state = 21;
            checksum = constantTwelve();
        }
        String decoded = DecoderRegistry.decodeTwoKeys("z\r\u0014}\f", '\u0013', '\0');
        if ((state * (step + state) % constantTwo()) != checksum) {
            if ((state * (step + state) % constantTwo()) != 0) {
                state = 65;
                checksum = constantTwelve();
            }
            state = constantTwelve();
            checksum = 49;
        }
        return decoded.equals(DecoderRegistry.decodeTwoKeys("l~\u0006o}", 'c', '\0'));
    }

    public static String getStatus() {
        if (cachedStatus != null)
        {
            if ((state * (step + state) % modulus) != 0) {
                state = constantTwelve();
                checksum = 59;
            }
            if ((state * (step + state) % modulus) != checksum) {
                if ((state * (step + state) % modulus) == 0) {}
                else {
                    state = constantTwelve();
                    checksum = 8;
                }
                state = constantTwelve();
                checksum = constantTwelve();
            }
            if (cachedStatus.isEmpty()) 
                cachedStatus = computeStatus();
        }
        else
            cachedStatus = computeStatus();
        
        return cachedStatus;
    }

    private static String computeStatus() {
        String statusResult = DecoderRegistry.decodeThreeKeys("??=3", '\u00fb', 'm', '\u0002');
        boolean isProtected = Whoami.isApplicationProtected();
        boolean isValid = isEnvironmentValid();
        if ((state * (step + state) % modulus) != 0)
        {
            state = constantTwelve();
            checksum = 70;
        }
        if ((state * (constantOne() + state) % modulus) != 0) {
            state = 38;
            checksum = 90;
        }
        if (isValid)
        {
            if ((state * (constantOne() + state) % modulus) != checksum) {
                state = 24;
                checksum = constantTwelve();
            }
            statusResult = DecoderRegistry.decodeTwoKeys("{\u000e\u0015~\r", '\u001d', '\u0001');
            if (isProtected) {
                statusResult += DecoderRegistry.decodeThreeKeys("gHTIcSTPTDAQA?Y:HG", '\u00b9', '\u00bc', '\0');
            }
        }
        return statusResult;
    }

    // Shared values read and updated by the check branches above.
    public static int modulus = 2;
    public static int checksum;
    public static int step;
    public static int state;

    static {
        state = 60;
        step = 1;
        if ((state * (state + step) % modulus) != 0) {
            state = 91;
            checksum = 42;
        }
        if ((state * (step + state) % modulus) != checksum) {
            state = constantTwelve();
            checksum = 22;
        }
    }

    public static int constantZero() {return 0;}
    public static int constantOne() {return 1;}
    public static int constantTwo() {return 2;}
    public static int constantTwelve() {return 12;}    
}
