/*
 * Holds one shared builder that flattens an ordered list of pairs into a single comma-separated
 * string. The load-failure flag is a static field that no code here sets to true, and the two
 * remaining instance methods have empty bodies.
 */
package com.lormeto.cyfsecurity;

import android.util.Pair;

import java.util.ArrayList;

/**
 * Builds the signal payload from the (key, value) pairs that {@link CYFManager} gathers. The SDK
 * names this builder after a native one; here it is plain Java and no native library is loaded,
 * so {@link #isLoadLibraryFailure} stays false. {@link #decryptN} and {@link #encryptKeyN} belong
 * to the string-hiding layer and decode nothing.
 */
final class SensorDataBuilder {

    static boolean isLoadLibraryFailure = false;

    private static final SensorDataBuilder INSTANCE = new SensorDataBuilder();

    private SensorDataBuilder() {
    }

    static SensorDataBuilder getInstance() {
        return INSTANCE;
    }

    /** Joins each pair as key and value, separated by commas, in the order given. */
    String buildN(ArrayList signals) {
        StringBuilder payload = new StringBuilder();
        for (Object item : signals) {
            // Each element must be an android.util.Pair, or the cast throws ClassCastException. A
            // null key or value is written as an empty field, so [(a,1),(b,null)] becomes
            // "a,1,b,".
            Pair pair = (Pair) item;
            // The separator goes only between pairs, so an empty list yields an empty string.
            if (payload.length() > 0) {
                payload.append(',');
            }
            payload.append(pair.first == null ? "" : pair.first)
                    .append(',')
                    .append(pair.second == null ? "" : pair.second);
        }
        return payload.toString();
    }

    /** String-hiding member: decodes nothing. */
    void decryptN() {
    }

    /** String-hiding member: encodes nothing. */
    void encryptKeyN() {
    }
}
