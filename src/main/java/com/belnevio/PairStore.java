package com.belnevio;

import java.util.Map;

public class PairStore {

    /**
     * Arithmetic state shuffled by the check in putPair; it does not affect the stored values
     */
    public static int state = 66;
    public static int modulus = 2;
    public static int stepOne = 1;
    public static int residue;

    public static int twentyTwo() {
        return 22;
    }

    public static int two() {
        return 2;
    }

    /**
     * Puts the given key and value into the map.
     *
     * @param p target map
     * @param k key
     * @param v value
     */
    public static void putPair(final Map<String, Object> p, final String k, final String v) {

        if ((state + stepOne) * state % modulus != 0) {
            if (state * (stepOne + state) % two() != 0) {
                if ((stepOne + state) * state % modulus != residue) {
                    state = 4;
                    residue = 92;
                }
                state = 80;
                stepOne = 30;
            }
            state = twentyTwo();
            stepOne = twentyTwo();
        }

        p.put(k, v);
    }
}
