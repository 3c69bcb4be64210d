/*
 * Stores eight strings and returns each one through its own getter. Most getters also run checks
 * on the static stateJ and guard, shared by every Record: the tested value (stateJ + 1) * stateJ
 * multiplies consecutive ints, which is even and stays even under int overflow, so with constantLK
 * 1 and constantHMN 2 it is 0. A branch comparing it with guard runs only once guard is nonzero,
 * and one comparing it with 0 does not run. The returned values never depend on this state.
 */
package com.belnevio;

public class Record {
    private String valueI;

    private String valueL;

    private String valueK;

    /**
     * Parameters arrive in the order L, K, O, H, M, G, N, J, so callers must match that order
     * rather than the alphabet.
     */
    public Record(String valueL, String valueK, String valueO, String valueH, String valueM, String valueG, String valueN, String valueJ) {
        this.valueL = valueL;
        this.valueK = valueK;
        this.valueO = valueO;
        this.valueH = valueH;
        this.valueM = valueM;
        this.valueG = valueG;
        this.valueN = valueN;
        this.valueJ = valueJ;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int stateJ = 16;

    public static int constantTwo() {
        return 2;
    }

    public static int constantSixtySeven() {
        return 67;
    }

    public static int constantLK = 1;

    public static int guard;

    private String valueO;

    private String valueH;

    private String valueM;

    public static int constantHMN = 2;

    private String valueG;

    private String valueN;

    private String valueJ;

    public String getValueG() {
        // 16 * 17 = 272 and 67 * 68 = 4556 are both even, so neither branch here is taken.
        if (stateJ * (constantOne() + stateJ) % constantHMN != 0) {
            stateJ = constantSixtySeven();
            guard = 47;
        }
        String result = valueG;
        if (constantSixtySeven() * (constantLK + constantSixtySeven()) % constantHMN != 0) {
            stateJ = 26;
            guard = constantSixtySeven();
        }
        return result;
    }

    public String getValueH() {
        String result = valueH;
        if (constantSixtySeven() * (constantLK + constantSixtySeven()) % constantHMN != 0) {
            stateJ = 16;
            guard = constantSixtySeven();
        }
        return result;
    }

    public String getValueI() {
        String result = valueI;
        // computed from the state before the first update
        int remainder = (stateJ + constantLK) * stateJ % constantHMN;
        // A nonzero guard leads to stateJ 99, guard 67; remainder is 0 from consecutive factors,
        // so the second branch stays shut.
        if ((constantLK + stateJ) * stateJ % constantTwo() != guard) {
            stateJ = 99;
            guard = constantSixtySeven();
        }
        if (remainder != 0) {
            stateJ = constantSixtySeven();
            guard = constantSixtySeven();
        }
        return result;
    }

    public String getValueJ() {
        if (constantSixtySeven() * (constantLK + constantSixtySeven()) % constantHMN != 0) {
            stateJ = 8;
            guard = constantSixtySeven();
            if ((constantLK + stateJ) * stateJ % constantHMN != guard) {
                stateJ = 25;
                guard = 92;
            }
        }
        return valueJ;
    }

    public String getValueK() {
        // Here remainder multiplies factors from two moments: with any nonzero guard, currentState
        // becomes 67 and guard 18, and previousState 16 then gives 17 * 67 = 1139, remainder 1,
        // not 18, so the call ends at stateJ 84, guard 67; with guard 0 both moments match and
        // nothing changes.
        int previousState = stateJ;
        if ((constantSixtySeven() + constantLK) * constantSixtySeven() % constantHMN != guard) {
            stateJ = constantSixtySeven();
            guard = 18;
        }
        int currentState = stateJ;
        int remainder = (previousState + constantLK) * currentState % constantHMN;
        if (currentState * (constantOne() + currentState) % constantHMN != 0) {
            stateJ = constantSixtySeven();
            guard = 51;
        }
        if (remainder != guard) {
            stateJ = 84;
            guard = constantSixtySeven();
        }
        return valueK;
    }

    public String getValueL() {
        String result = valueL;
        // A nonzero guard gives stateJ 39, guard 35; 39 * 40 = 1560 is even, so the nested block
        // is skipped.
        if ((stateJ + constantLK) * stateJ % constantHMN != guard) {
            stateJ = 39;
            guard = 35;
            if (39 * (constantLK + 39) % constantTwo() != 0) {
                stateJ = constantSixtySeven();
                guard = constantSixtySeven();
                if ((constantLK + stateJ) * stateJ % constantHMN != guard) {
                    stateJ = constantSixtySeven();
                    guard = constantSixtySeven();
                }
            }
        }
        return result;
    }

    public String getValueM() {
        String result = valueM;
        if ((constantLK + stateJ) * stateJ % constantTwo() != guard) {
            stateJ = 81;
            guard = constantSixtySeven();
        }
        // With guard 5: stateJ 81, guard 67, sum 82; the middle check cannot fire, and 82 * 81 =
        // 6642 is even but not 67, so stateJ 36, guard 28.
        int sum = stateJ + constantLK;
        if (stateJ * (constantLK + stateJ) % constantHMN != constantZero()) {
            stateJ = 4;
            guard = constantSixtySeven();
        }
        if (sum * stateJ % constantHMN != guard) {
            stateJ = 36;
            guard = 28;
        }
        return result;
    }

    public String getValueN() {
        String result = valueN;
        // computed from the state before the first update
        int remainder = (stateJ + constantLK) * stateJ % constantHMN;
        if ((constantLK + stateJ) * stateJ % constantTwo() != guard) {
            if (stateJ * (constantLK + stateJ) % constantHMN != 0) {
                stateJ = constantSixtySeven();
                guard = 35;
            }
            stateJ = constantSixtySeven();
            guard = 40;
        }
        if (remainder != 0) {
            stateJ = 75;
            guard = 29;
        }
        return result;
    }

    public String getValueO() {
        String result = valueO;
        // A nonzero guard gives stateJ 83, guard 67; 84 * 83 = 6972 is even, not 67, so the inner
        // and outer assignments run, ending at stateJ 67, guard 67.
        if (stateJ * (constantLK + stateJ) % constantHMN != guard) {
            stateJ = 83;
            guard = constantSixtySeven();
        }
        if ((constantLK + stateJ) * stateJ % constantHMN != guard) {
            if ((constantLK + stateJ) * stateJ % constantHMN != guard) {
                stateJ = constantSixtySeven();
                guard = 24;
            }
            stateJ = constantSixtySeven();
            guard = constantSixtySeven();
        }
        return result;
    }
}
