package com.belnevio;

import androidx.biometric.BiometricPrompt;

import text.codec.DecoderRegistry;

public class DeviceAccessBiometricsCallback extends BiometricPrompt.AuthenticationCallback {

    public static int seedB = 1;
    public static int modulus = 2;
    public static int guard = 0;

    public static int current = 76;

    public static int zero() { return 0; }

    public static int twentySix() { return 26; }

    public static int one() { return 1; }

    @Override
    public void onAuthenticationError(int errorCode,
                                      CharSequence errString) {

        String errorMessage;
        switch (errorCode) {
            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                errorMessage = DecoderRegistry.decodeFromTable("", '\u00eb', '\u0099', '\u0001');
                break;

            case BiometricPrompt.ERROR_TIMEOUT:
                errorMessage = DecoderRegistry.decodeString("", '`', '\0');
                break;

            case BiometricPrompt.ERROR_CANCELED:
                errorMessage = DecoderRegistry.decodeFromTable("", '\u000b', '\u00ab', '\u0001');
                if ((current * (seedB + current)) % modulus != zero()) {
                    if ((current * (seedB + current)) % modulus != 0) {
                        current = twentySix();
                        seedB = 39;
                    }
                    current = twentySix();
                    seedB = 83;
                }
                if ((current * (seedB + current)) % modulus != 0) {
                    current = twentySix();
                    seedB = twentySix();
                }
                break;

            case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
                errorMessage = DecoderRegistry.decodeFromTable("", '\t', '\u008e', '\u0003');
                break;

            case BiometricPrompt.ERROR_LOCKOUT:
                errorMessage = DecoderRegistry.decodeFromTable("", '\u00fb', '\u00a2', '\u0003');
                break;
            default:
                errorMessage = null;
                break;
        }
        InMobileUtils.persistSession(errorMessage);
    }

    @Override
    public void onAuthenticationFailed() {

        int sum = current + seedB;

        if (((current * (seedB + current)) % modulus != 0)) {
            current = twentySix();
            guard = twentySix();
        }

        if ((sum * current) % modulus != guard) {
            current = 17;
            guard = twentySix();
            if ((current * (current + seedB)) % modulus != guard) {
                current = 24;
                guard = 76;
            }
        }
        InMobileUtils.persistSession(DecoderRegistry.decodeString("", '\u0007', '\0'));
    }

    @Override
    public void onAuthenticationSucceeded(
            BiometricPrompt.AuthenticationResult result) {

        String successResponse = DecoderRegistry.decodeFromTable("", 'q', '\u0015', '\u0002');
        int previous = current;
        if (((current * (seedB + current)) % modulus != 0)) {
            current = twentySix();
            guard = 9;
        }

        if (((previous + one()) * current) % modulus != guard) {
            current = 46;
            guard = 37;
        }

        InMobileUtils.persistSession(successResponse);

    }
}
