package com.belnevio;

import java.util.List;

public class SessionInfo {
    /**
     * first text
     */
    private String firstText;

    /**
     * second text
     */
    private String secondText;

    /**
     * list of entries
     */
    private List<String> entries;

    /**
     * Arithmetic state shuffled by the checks in the getters; it does not affect the returned values
     */
    public static int state = 27;
    public static int modulus = 2;
    public static int stepOne = 1;
    public static int residue;

    public static int seventyEight() {
        return 78;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }


    /**
     * @return the entries
     */
    public List<String> getEntries() {
        if ((state + stepOne) * state % modulus != residue) {
            state = 81;
            residue = 68;
            if (81 * (stepOne + 81) % modulus != 0) {
                state = seventyEight();
                residue = 59;
            }
        }
        List<String> list = this.entries;
        if ((stepOne + state) * state % modulus != residue) {
            state = seventyEight();
            residue = seventyEight();
        }
        return list;

    }

    public String getSecondText() {
        return secondText;
    }

    /**
     * @return the first text
     */
    public String getFirstText() {
        int sum = state + stepOne;
        if ((stepOne + state) * state % modulus != residue) {
            state = seventyEight();
            residue = seventyEight();
        }
        if (sum * state % modulus != zero()) {
            state = seventyEight();
            stepOne = seventyEight();
            if (seventyEight() * (stepOne + seventyEight()) % modulus != 0) {
                state = 81;
                stepOne = 78;
            }
        }

        return this.firstText;
    }

    /**
     * constructor
     *
     * @param one first text
     * @param two second text
     * @param list entries
     */
    public SessionInfo(final String one, final String two, final List<String> list) {
        this.firstText = one;
        this.secondText = two;
        this.entries = list;
    }


}
