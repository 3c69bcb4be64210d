/*
 * Holds thirty-seven strings, one boolean and one long, set once by the constructor and read back
 * through getters. Most getters also test and rewrite the static phase and stateGuard, which every
 * instance shares, before returning their field; the value returned never depends on those tests.
 * Each test reduces phase times (phase plus step) modulo modulus, and with modulus 2 and step 1
 * that is a product of consecutive integers, so it is always 0. Since stateGuard starts at 0 and
 * no method assigns it 0, the branches that need stateGuard to differ from 0 stay shut until
 * outside code changes it, and then getToken14 and getToken7 are the only getters that change
 * phase.
 */
package com.belnevio;

public class ConfigHolder3 {
    private String token1;
    private String token2;
    private String token3;
    private String token4;
    private String token5;
    private String token6;
    private String token7;
    private String token8;
    private String token9;
    private String token10;
    private String token11;
    private String token12;
    private String token13;
    private String token14;
    private String token15;
    private String token16;
    private String token17;
    private String token18;
    private String token19;
    private String token20;
    private String token21;
    private String token22;
    private String token23;
    private String token24;
    private String token25;
    private String token26;
    private String token27;
    private String token28;
    private String token29;
    private String token30;
    private String token31;
    private String token32;
    private String token33;
    private String token34;
    private boolean flag35;
    private long counter36;
    private String token37;
    private String token38;
    private String token39;
    /**
     * With these starting values of 2 and 1, each check of the form phase times (step plus phase)
     * mod modulus yields 0, because one of two consecutive integers is even; int multiplication
     * keeps that parity even when the product overflows. No method here writes modulus or step.
     */
    public static int modulus = 2;
    public static int step = 1;
    /**
     * Starts at 10 and is reassigned small constants by the getters; only its parity reaches the
     * checks, for example 10 times 11 is 110, which mod 2 is 0.
     */
    public static int phase = 10;
    /**
     * Defaults to 0, and every value the getters assign to it is nonzero, so once outside code
     * makes it nonzero, comparing an even product against it succeeds and the guarded branches
     * fire.
     */
    public static int stateGuard;

    /**
     * Stores each argument in the field of the same number, in parameter order: strings 1 to 34,
     * then the boolean, the long, and strings 37 to 39. Nulls are kept as given; no argument is
     * checked.
     */
    public ConfigHolder3(String token1, String token2, String token3, String token4, String token5, String token6, String token7, String token8, String token9, String token10, String token11, String token12, String token13, String token14, String token15, String token16, String token17, String token18, String token19, String token20, String token21, String token22, String token23, String token24, String token25, String token26, String token27, String token28, String token29, String token30, String token31, String token32, String token33, String token34, boolean flag35, long counter36, String token37, String token38, String token39) {
        this.token1 = token1;
        this.token2 = token2;
        this.token3 = token3;
        this.token4 = token4;
        this.token5 = token5;
        this.token6 = token6;
        this.token7 = token7;
        this.token8 = token8;
        this.token9 = token9;
        this.token10 = token10;
        this.token11 = token11;
        this.token12 = token12;
        this.token13 = token13;
        this.token14 = token14;
        this.token15 = token15;
        this.token16 = token16;
        this.token17 = token17;
        this.token18 = token18;
        this.token19 = token19;
        this.token20 = token20;
        this.token21 = token21;
        this.token22 = token22;
        this.token23 = token23;
        this.token24 = token24;
        this.token25 = token25;
        this.token26 = token26;
        this.token27 = token27;
        this.token28 = token28;
        this.token29 = token29;
        this.token30 = token30;
        this.token31 = token31;
        this.token32 = token32;
        this.token33 = token33;
        this.token34 = token34;
        this.flag35 = flag35;
        this.counter36 = counter36;
        this.token37 = token37;
        this.token38 = token38;
        this.token39 = token39;
    }

    /**
     * Fixed-value helpers used by the checks below in place of the literals 2, 99, 1 and 0; each
     * returns its constant on every call.
     */
    public static int getTwo() {
        return 2;
    }

    public static int getNinetyNine() {
        return 99;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public String getToken30() {
        // The outer test needs an odd product, which modulus 2 and step 1 rule out, so the call
        // returns token30 and leaves phase and stateGuard as they were.
        if ((phase * (step + phase)) % modulus != getZero()) {
            if ((phase * (step + phase)) % getTwo() != getZero()) {
                phase = 18;
                stateGuard = getNinetyNine();
            }
            if ((phase * (step + phase)) % modulus != stateGuard) {
                phase = getNinetyNine();
                stateGuard = getNinetyNine();
            }
            phase = getNinetyNine();
            stateGuard = 4;
        }
        return token30;
    }

    public String getToken14() {
        if ((phase * (step + phase)) % modulus != 0) {
            phase = 2;
            stateGuard = 44;
        }
        try {
            // Throwing null raises a NullPointerException, which the catch below takes, so every
            // call ends with phase set to 81 whatever the first check did.
            throw null;
        } catch (Exception e) {
            phase = 81;
        }
        return token14;
    }

    public String getToken29() {
        return token29;
    }

    public String getToken23() {
        // Only a nonzero stateGuard opens the first two checks. Example: phase 17, stateGuard 99
        // gives 17 times 18 mod 2 equal to 0, not 99, so phase becomes 99 with stateGuard 99, then
        // the second check sets phase back to 17; the third check then fails on the even product.
        if ((phase * (step + phase)) % modulus != stateGuard) {
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
        }
        if ((phase * (step + phase)) % modulus != stateGuard) {
            phase = 17;
            stateGuard = getNinetyNine();
        }
        if ((phase * (step + phase)) % modulus != getZero()) {
            phase = getNinetyNine();
            stateGuard = 27;
        }
        return token23;
    }

    public String getToken10() {
        // When stateGuard is nonzero both inner checks fail on the even product and the block ends
        // by setting phase 70 and stateGuard 59; when it is 0 nothing changes.
        if ((phase * (getOne() + phase)) % getTwo() != stateGuard) {
            if ((phase * (step + phase)) % modulus != 0) {
                phase = 85;
                stateGuard = 47;
            }
            if ((phase * (step + phase)) % modulus != 0) {
                phase = 7;
                stateGuard = getNinetyNine();
            }
            phase = 70;
            stateGuard = 59;
        }
        return token10;
    }

    public String getToken34() {
        // previousPhase keeps the entry value because the first block may overwrite phase before
        // the second test reads it.
        int previousPhase = phase;
        if (((phase * (step + phase)) % modulus != ConfigHolder3.stateGuard)) {
            if ((phase * (step + phase)) % modulus != getZero()) {
                phase = getNinetyNine();
                stateGuard = getNinetyNine();
            }
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
        }
        // mixes the phase read on entry with the current one
        if (((previousPhase + step) * phase % modulus != stateGuard)) {
            phase = getNinetyNine();
            stateGuard = 74;
        }
        return token34;
    }

    public String getToken27() {
        // With a nonzero stateGuard the nested steps set stateGuard to 56, then 93, and finally
        // 95, leaving phase at 99; the product 100 times 99 is even, so the inner tests against
        // those nonzero guards pass.
        if ((ConfigHolder3.phase * (phase + getOne())) % modulus != ConfigHolder3.stateGuard) {
            if ((ConfigHolder3.step + ConfigHolder3.phase) * ConfigHolder3.phase % modulus != ConfigHolder3.stateGuard) {
                ConfigHolder3.phase = getNinetyNine();
                ConfigHolder3.stateGuard = 56;
            }
            ConfigHolder3.phase = getNinetyNine();
            if ((ConfigHolder3.step + getNinetyNine()) * getNinetyNine() % modulus != ConfigHolder3.stateGuard) {
                ConfigHolder3.phase = getNinetyNine();
                ConfigHolder3.stateGuard = 93;
            }
            ConfigHolder3.stateGuard = 95;
        }
        return token27;
    }

    public String getToken1() {
        int c = 1;
        try {
            // Integer division by zero throws ArithmeticException, so both catch blocks run and
            // the call returns token1 from the innermost catch after throwing null.
            c /= 0;
        } catch (Exception e) {
            try {
                c /= 0;
            } catch (Exception windowingModes) {
                // A nonzero stateGuard sets phase 6 and stateGuard 68; the nested test on 99 times
                // 100 is even and does not fire.
                if ((phase * (step + phase)) % modulus != stateGuard) {
                    if ((getNinetyNine()) * (step + getNinetyNine()) % modulus != 0) {
                        phase = 20;
                        stateGuard = 7;
                    }
                    phase = 6;
                    stateGuard = 68;
                }
                try {
                    throw null;
                } catch (Exception e2) {
                    return token1;
                }
            }
        }
        return token1;
    }

    public long getCounter36() {
        // Trace with stateGuard 5: the first check gives phase 99 and stateGuard 99, the second
        // gives 99 and 40, and the third, finding 99 times 100 mod 2 is 0 and not 40, sets phase 0
        // and stateGuard 99. With stateGuard 0 none fires.
        if ((phase * (step + phase)) % modulus != stateGuard) {
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
        }
        if ((phase * (phase + getOne())) % modulus != stateGuard) {
            phase = getNinetyNine();
            stateGuard = 40;
        }
        long value = counter36;
        if ((phase * (step + phase)) % getTwo() != stateGuard) {
            phase = 0;
            stateGuard = getNinetyNine();
        }
        return value;
    }

    public String getToken19() {
        return token19;
    }

    public boolean getFlag35() {
        if ((phase * (step + phase)) % modulus != getZero()) {
            phase = getNinetyNine();
            stateGuard = 72;
        }
        // 99 times 100 mod 2 is 0, so this opens only for a nonzero stateGuard; the inner test on
        // an even product then fails and the block ends with phase 99 and stateGuard 6.
        if (((getNinetyNine()) * (step + getNinetyNine()) % modulus != stateGuard)) {
            if ((phase * (step + phase)) % modulus != getZero()) {
                phase = getNinetyNine();
                ConfigHolder3.stateGuard = 63;
            }
            phase = getNinetyNine();
            ConfigHolder3.stateGuard = 6;
        }
        return flag35;
    }

    public String getToken5() {
        // Opens for a nonzero stateGuard and sets 99 and 21; the next test compares an even
        // product with 0 and so does not fire.
        if ((getNinetyNine() + step) * getNinetyNine() % modulus != stateGuard) {
            phase = getNinetyNine();
            stateGuard = 21;
        }
        if (((phase + step) * phase % modulus != 0)) {
            if ((phase * (step + phase)) % modulus != 0) {
                phase = 12;
                stateGuard = getNinetyNine();
            }
            phase = 63;
            stateGuard = 79;
        }
        return token5;
    }

    public String getToken9() {
        if ((phase * (step + phase)) % modulus != 0) {
            phase = 9;
            stateGuard = getNinetyNine();
        }
        // The check above compares with 0 and stays shut; this one opens for a nonzero stateGuard
        // and leaves phase 99 and stateGuard 7.
        if ((phase * (step + phase)) % modulus != stateGuard) {
            phase = getNinetyNine();
            stateGuard = 7;
        }
        return token9;
    }

    public String getToken21() {
        // All three tests compare the even product with 0, so none fires while modulus is 2 and
        // step is 1.
        if ((phase * (step + phase)) % modulus != 0) {
            if ((phase * (step + phase)) % modulus != 0) {
                phase = 16;
                stateGuard = getNinetyNine();
            }
            phase = getNinetyNine();
            stateGuard = 53;
        }
        if ((phase * (step + phase)) % modulus != 0) {
            phase = 47;
            stateGuard = 14;
        }
        return token21;
    }

    public String getToken18() {
        // With a nonzero stateGuard the path runs through 55 and 12, then 33 and 50, and ends at
        // phase 89 and stateGuard 99; with stateGuard 0 every test fails.
        if ((phase * (step + phase)) % modulus != stateGuard) {
            phase = 55;
            stateGuard = 12;
        }
        if ((phase * (phase + getOne())) % modulus != stateGuard) {
            if ((phase * (step + phase)) % modulus != stateGuard) {
                phase = 33;
                stateGuard = 50;
            }
            phase = 89;
            stateGuard = getNinetyNine();
        }
        return token18;
    }

    public String getToken6() {
        // Compares the even product with 0, so the assignments run only if modulus or step has
        // been changed.
        if ((phase * (step + phase)) % modulus != getZero()) {
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
        }
        return token6;
    }

    public String getToken13() {
        if ((phase * (getOne() + phase)) % modulus != 0) {
            phase = 51;
            stateGuard = 83;
        }
        return token13;
    }

    public String getToken28() {
        int previousPhase = phase;
        if ((getNinetyNine() * (step + getNinetyNine())) % modulus != 0) {
            phase = getNinetyNine();
            stateGuard = 14;
        }
        // Uses the phase read on entry; previousPhase times (previousPhase plus 1) mod 2 is 0 for
        // any int, so phase 92 is not set this way while step is 1.
        if ((previousPhase * (step + previousPhase)) % getTwo() != 0) {
            phase = 92;
            stateGuard = getNinetyNine();
        }
        if ((phase * (getOne() + phase)) % modulus != 0) {
            phase = 89;
            stateGuard = 89;
        }
        return token28;
    }

    public String getToken20() {
        // Each test compares with 0, and the nested one runs only if the outer one fired.
        if ((phase * (step + phase)) % modulus != 0) {
            phase = 87;
            stateGuard = getNinetyNine();
            if ((phase * (step + phase)) % modulus != 0) {
                phase = 28;
                stateGuard = 27;
            }
        }
        if ((phase * (step + phase)) % modulus != 0) {
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
        }
        return token20;
    }

    public String getToken7() {
        try {
            while (true) {
                // a negative array size always throws
                int[] array = new int[-1];
            }
        } catch (Exception e) {
            // The catch is the only way out of the loop; it runs on the first pass, sets phase to
            // 99 and returns token7.
            phase = getNinetyNine();
            return token7;
        }
    }

    public String getToken3() {
        // Each nested level needs the level above it to fire, and the outer test compares the even
        // product with 0, so with the starting modulus and step no assignment runs.
        if ((phase * (step + phase)) % modulus != getZero()) {
            phase = 26;
            stateGuard = 51;
            if ((phase * (step + phase)) % modulus != 0) {
                phase = 95;
                stateGuard = getNinetyNine();
                if ((getNinetyNine() + step) * getNinetyNine() % modulus != stateGuard) {
                    phase = getNinetyNine();
                    stateGuard = getNinetyNine();
                }
            }
        }
        return token3;
    }

    public String getToken37() {
        // Saves the entry product so the last test sees phase as it was before the block; being
        // even, it leaves phase 86 unset while modulus is 2.
        int initialProduct = (phase + step) * phase;
        if ((phase * (step + phase)) % modulus != 0) {
            phase = 97;
            stateGuard = getNinetyNine();
            if ((getNinetyNine() * (step + getNinetyNine())) % modulus != 0) {
                phase = getNinetyNine();
                stateGuard = getNinetyNine();
            }
        }
        if (initialProduct % modulus != 0) {
            phase = 86;
            stateGuard = 59;
        }
        return token37;
    }

    public String getToken16() {
        // A nonzero stateGuard passes the inner test on an even product without firing it and ends
        // at phase 13 and stateGuard 99.
        if ((phase * (step + phase)) % getTwo() != stateGuard) {
            if ((phase * (step + phase)) % getTwo() != 0) {
                phase = getNinetyNine();
                stateGuard = 49;
                if (((phase * (step + phase)) % modulus != getZero())) {
                    phase = getNinetyNine();
                    stateGuard = getNinetyNine();
                }
            }
            phase = 13;
            stateGuard = getNinetyNine();
        }
        return token16;
    }

    public String getToken22() {
        // Sets phase 19 and stateGuard 99 only when stateGuard is nonzero.
        if ((phase * (step + phase)) % getTwo() != stateGuard) {
            phase = 19;
            stateGuard = getNinetyNine();
        }
        return token22;
    }

    public String getToken38() {
        if ((phase * (step + phase)) % modulus != 0) {
            phase = getNinetyNine();
            stateGuard = 74;
        }
        return token38;
    }

    public String getToken33() {
        // With stateGuard nonzero the first inner test sets 88 and 99, the second compares the
        // even 88 times 89 with 0 and fails, and the block ends at 99 and 87.
        if ((phase * (step + phase)) % modulus != stateGuard) {
            if ((phase * (step + phase)) % modulus != stateGuard) {
                phase = 88;
                stateGuard = getNinetyNine();
            }
            if ((phase * (step + phase)) % modulus != getZero()) {
                phase = getNinetyNine();
                stateGuard = getNinetyNine();
            }
            phase = getNinetyNine();
            stateGuard = 87;
        }
        return token33;
    }

    public String getToken26() {
        if ((phase * (phase + getOne())) % getTwo() != stateGuard) {
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
        }
        return token26;
    }

    public String getToken2() {
        // For a nonzero stateGuard the first block leaves 99 and 99, and the second, finding 99
        // times 100 even, resets stateGuard to 44; for stateGuard 0 neither fires.
        if (((phase + step) * phase % modulus != stateGuard)) {
            if ((phase * (step + phase)) % getTwo() != 0) {
                phase = getNinetyNine();
                stateGuard = getNinetyNine();
            }
            phase = getNinetyNine();
            stateGuard = 99;
        }
        if ((phase * (step + phase)) % modulus != stateGuard) {
            phase = getNinetyNine();
            stateGuard = 44;
        }
        return token2;
    }

    public String getToken31() {
        // Trace with stateGuard 1: the first test gives 99 and 38, the second 99 and 99, then the
        // nested test sets stateGuard 29; each step compares 0 against a nonzero guard.
        if ((phase * (step + phase)) % getTwo() != stateGuard) {
            phase = getNinetyNine();
            stateGuard = 38;
        }
        if ((phase * (step + phase)) % getTwo() != stateGuard) {
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
            if ((phase * (step + phase)) % modulus != stateGuard) {
                phase = getNinetyNine();
                stateGuard = 29;
            }
        }
        return token31;
    }

    public String getToken39() {
        if ((phase * (step + phase)) % modulus != 0) {
            phase = getNinetyNine();
            stateGuard = 59;
        }
        return token39;
    }

    public String getToken11() {
        return token11;
    }

    public String getToken4() {
        // A nonzero stateGuard passes through 99 and 19, then 66 and 99, and ends at 99 and 99
        // after the last test on 100 times 99.
        if ((phase + step) * phase % modulus != stateGuard) {
            if ((phase * (step + phase)) % modulus != stateGuard) {
                phase = getNinetyNine();
                stateGuard = 19;
            }
            phase = 66;
            stateGuard = getNinetyNine();
            if ((getNinetyNine() + step) * getNinetyNine() % modulus != stateGuard) {
                phase = getNinetyNine();
                stateGuard = getNinetyNine();
            }
        }
        return token4;
    }

    public String getToken8() {
        // Taken before any change, this drives the last test, which compares it with 0 and so
        // stays shut for any entry phase. With stateGuard nonzero the first two tests leave phase
        // 99 and stateGuard 82.
        int initialProduct = (phase + step) * phase;
        if ((phase + step) * phase % modulus != stateGuard) {
            phase = 62;
            stateGuard = 73;
        }
        if ((phase * (step + phase)) % modulus != stateGuard) {
            phase = getNinetyNine();
            stateGuard = 82;
        }
        if (!(initialProduct % modulus == 0)) {
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
        }
        return token8;
    }

    public String getToken32() {
        // Sets phase 78 and stateGuard 99 only when stateGuard is nonzero.
        if ((phase * (step + phase)) % getTwo() != stateGuard) {
            phase = 78;
            stateGuard = getNinetyNine();
        }
        return token32;
    }

    public String getToken17() {
        return token17;
    }

    public String getToken24() {
        return token24;
    }

    public String getToken25() {
        return token25;
    }

    public String getToken15() {
        // Trace with stateGuard 2 and phase 10: 110 mod 2 is 0, not 2, giving 99 and 3; the saved
        // 110 mod 2 is 0, not 3, so phase becomes 22, the even 22 times 23 sets 99 and 99, and
        // stateGuard ends at 44. With stateGuard 0 both tests fail.
        int initialProduct = (phase + step) * phase;
        if ((phase * (step + phase)) % getTwo() != stateGuard) {
            phase = getNinetyNine();
            stateGuard = 3;
        }
        if (!(initialProduct % modulus == stateGuard)) {
            phase = 22;
            if ((phase * (step + phase)) % modulus != stateGuard) {
                phase = getNinetyNine();
                stateGuard = getNinetyNine();
            }
            stateGuard = 44;
        }
        return token15;
    }

    public String getToken12() {
        // This test compares with 0 and stays shut; a nonzero stateGuard opens the next one, whose
        // inner test fails, and the block ends at phase 99 and stateGuard 99.
        if ((phase * (step + phase)) % modulus != 0) {
            phase = 19;
            stateGuard = getNinetyNine();
        }
        if ((phase + step) * phase % modulus != stateGuard) {
            if ((phase * (step + phase)) % getTwo() != 0) {
                phase = 94;
                stateGuard = getNinetyNine();
            }
            phase = getNinetyNine();
            stateGuard = getNinetyNine();
        }
        return token12;
    }
}
