/*
 * Holds five strings and two longs set by the constructor and returns each through a getter. Most
 * getters also update the static stateB and guard, shared by every instance, through checks on
 * products of consecutive ints; with divisor 2 and unitA 1 these come to 0, so a branch comparing
 * against guard runs only when guard is nonzero, while one comparing against 0 is skipped.
 * Returned values never depend on this state.
 */
package com.belnevio;

public class Settings3 {
    public static int divisor = 2;

    private String textA;

    private String textB;

    private long lengthB;

    private long lengthA;

    private String textE;

    private String textC;

    private String textD;

    public Settings3(String textA, String textB, String textC, String textD, String textE, long lengthA, long lengthB) {
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.lengthA = lengthA;
        this.lengthB = lengthB;
    }

    public static int constantTwentyOne() {
        return 21;
    }

    public static int stateB = 69;

    public static int constantTwo() {
        return 2;
    }

    public static int unitA = 1;

    public static int constantZero() {
        return 0;
    }

    public static int guard;

    public static int constantOne() {
        return 1;
    }

    public String getTextB() {
        String result = textB;
        // 21 * 22 = 462 is even, so with divisor 2 this whole block is skipped.
        if (constantTwentyOne() * (unitA + constantTwentyOne()) % divisor != 0) {
            stateB = constantTwentyOne();
            guard = 7;
            if ((unitA + constantTwentyOne()) * constantTwentyOne() % divisor != constantZero()) {
                if ((unitA + stateB) * stateB % divisor != guard) {
                    stateB = constantTwentyOne();
                    guard = 49;
                }
                stateB = constantTwentyOne();
                guard = constantTwentyOne();
            }
        }
        return result;
    }

    public String getTextA() {
        String result = textA;
        // computed from the state before the first update
        int product = (stateB + unitA) * stateB;
        if (stateB * (stateB + unitA) % divisor != 0) {
            stateB = 47;
            guard = 31;
        }
        if (product % divisor != guard) {
            if ((unitA + stateB) * stateB % divisor != guard) {
                stateB = constantTwentyOne();
                guard = 64;
            }
            stateB = constantTwentyOne();
            guard = constantTwentyOne();
        }
        return result;
    }

    public String getTextE() {
        try {
            // always throws a NullPointerException, handled below
            throw null;
        } catch (Exception ignore) {
            // The catch runs on every call, so stateB becomes 97 each time; with guard 0 the
            // checks then change nothing, otherwise the second sets stateB 21, guard 70.
            stateB = 97;
            if (97 * (unitA + 97) % divisor != 0) {
                stateB = constantTwentyOne();
                guard = 99;
            }
            if ((unitA + stateB) * stateB % constantTwo() != guard) {
                stateB = constantTwentyOne();
                guard = 70;
            }
            return textE;
        }
    }

    public String getTextC() {
        // Resets stateB to 31 and guard to 7 only when guard is nonzero.
        if ((unitA + stateB) * stateB % divisor != guard) {
            stateB = 31;
            guard = 7;
        }
        return textC;
    }

    public long getLengthB() {
        // The first branch needs an odd consecutive product and so is skipped with divisor 2; the
        // second, checked after result is read, sets stateB 11 and guard 21 when guard is nonzero.
        if (stateB * (stateB + unitA) % divisor != 0) {
            stateB = 11;
            if ((unitA + stateB) * 11 % divisor != 0) {
                stateB = constantTwentyOne();
                guard = 49;
            }
            guard = constantTwentyOne();
        }
        long result = lengthB;
        if ((unitA + stateB) * stateB % divisor != guard) {
            stateB = 11;
            guard = constantTwentyOne();
        }
        return result;
    }

    public long getLengthA() {
        return lengthA;
    }

    public String getTextD() {
        // With guard nonzero: stateB 31, guard 87; 31 * 32 = 992 is even, so the nested block
        // never runs.
        if ((unitA + stateB) * stateB % divisor != guard) {
            stateB = 31;
            guard = 87;
            if (31 * (constantOne() + 31) % divisor != 0) {
                stateB = constantTwentyOne();
                guard = constantTwentyOne();
                if ((unitA + stateB) * stateB % divisor != guard) {
                    stateB = 87;
                    guard = constantTwentyOne();
                }
            }
        }
        return textD;
    }
}
