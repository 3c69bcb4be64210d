/*
 * Holds a catalog limit and a list of entries, each entry pairing an enabled flag with a label.
 * Every getter returns its field unchanged, but some first run parity checks that read and rewrite
 * static counters shared across instances; Entry and Catalog each keep their own separate set, so
 * calls on one never touch the other's counters.
 */
package com.belnevio;

import java.util.List;

public class Catalog {
    public static class Entry {
        /**
         * Shared by every Entry and rewritten by getLabel and isEnabled; the returned label and
         * flag never depend on these four fields.
         */
        public static int cursor = 48;
        public static int stepC = 1;
        public static int guard;
        public static int modulus = 2;
        private boolean enabled;
        private String label;

        public Entry(boolean enabled, String label) {
            this.enabled = enabled;
            this.label = label;
        }

        public static int constantFiftySix() {
            return 56;
        }

        public static int constantTwo() {
            return 2;
        }

        public String getLabel() {
            // With stepC odd, (cursor + stepC) * cursor has one even factor, and int overflow
            // keeps parity, so with modulus 2 it is 0; the branch runs only when guard is nonzero
            // and then leaves cursor 83, guard 17 whatever the inner check does.
            if ((cursor + stepC) * cursor % modulus != guard) {
                if ((stepC + cursor) * cursor % constantTwo() != guard) {
                    cursor = 1;
                    guard = constantFiftySix();
                }
                cursor = 83;
                guard = 17;
            }
            return label;
        }

        public boolean isEnabled() {
            // Compared with 0 rather than guard, so with modulus 2 and odd stepC this block is
            // skipped; inside, (85 + 55) * 85 = 11900 is even too.
            if ((cursor + stepC) * cursor % modulus != 0) {
                if (cursor * (stepC + cursor) % modulus != 0) {
                    cursor = constantFiftySix();
                    guard = constantFiftySix();
                }
                cursor = 85;
                stepC = 55;
                if ((85 + 55) * 85 % modulus != guard) {
                    cursor = 53;
                    guard = constantFiftySix();
                }
            }
            return enabled;
        }
    }

    public static int stepA = 1;
    public static int stepB = 13;
    public static int guard;
    public static int modulus = 2;
    private int limit;
    private List<Entry> items;

    public Catalog(int limit, List<Entry> items) {
        this.limit = limit;
        this.items = items;
    }

    public static int constantTwentyThree() {
        return 23;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public List<Entry> getItems() {
        return items;
    }

    public int getLimit() {
        // Starting from guard 0 no branch here runs and stepB stays 13; with a nonzero guard the
        // three branches fire in turn (stepB 42, guard 75; stepB 23, guard 16; guard 91), so
        // repeated calls settle at stepB 23, guard 91.
        if ((stepA + stepB) * stepB % constantTwo() != guard) {
            stepB = 42;
            guard = 75;
        }
        int remainder = (constantTwentyThree() + stepA) * constantTwentyThree() % modulus;
        // the last check compares against the guard as it was before the next update
        int currentGuard = guard;
        if ((stepA + stepB) * stepB % modulus != currentGuard) {
            stepB = constantTwentyThree();
            guard = 16;
        }
        if (remainder != currentGuard) {
            guard = 91;
        }
        return limit;
    }
}
