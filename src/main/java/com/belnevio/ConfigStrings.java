/*
 * Holds twenty-four strings fixed at construction and returns each through its own getter. Every
 * getter also runs arithmetic tests on the static counters, which all instances share, and may
 * overwrite counterB and counterC. What the counters hold therefore depends on which getters ran
 * before and in what order, but no getter puts a counter into its result. Most tests divide by
 * counterD, so a zero there makes those getters throw ArithmeticException. The four static helpers
 * return fixed integers that the tests use in place of literals.
 */
package com.belnevio;

public class ConfigStrings {
    /**
     * Set only in the constructor and never reassigned; each is returned by the getter with the
     * same number.
     */
    private String value01, value02, value03, value04, value05, value06, value07, value08, value09, value10, value11,
            value12, value13, value14, value15, value16, value17, value18, value19, value20, value21, value22,
            value23, value24;
    // Shared state updated by the getters; it never affects the returned values.
    public static int counterA = 1, counterB = 82, counterC = 0, counterD = 2;

    /**
     * Copies the arguments into the fields in order with no null or content checks, so a null
     * argument comes back as null from its getter.
     */
    public ConfigStrings(String value01, String value02, String value03, String value04, String value05,
                         String value06, String value07, String value08, String value09, String value10,
                         String value11, String value12, String value13, String value14, String value15,
                         String value16, String value17, String value18, String value19, String value20,
                         String value21, String value22, String value23, String value24) {
        this.value01 = value01;
        this.value02 = value02;
        this.value03 = value03;
        this.value04 = value04;
        this.value05 = value05;
        this.value06 = value06;
        this.value07 = value07;
        this.value08 = value08;
        this.value09 = value09;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value20 = value20;
        this.value21 = value21;
        this.value22 = value22;
        this.value23 = value23;
        this.value24 = value24;
    }

    public String getValue01() {
        // With counterA at 1, (counterA+counterB)*counterB multiplies two consecutive integers, so
        // it is even, and int wraparound keeps that parity; with counterD at 2 the left side is 0
        // and the test depends only on whether counterC is 0. From the starting values, (1+82)*82
        // = 6806 and 6806 % 2 = 0 equals counterC = 0, so nothing changes.
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = constantTwentySeven();
            // A nonzero counterC makes the next getter's tests against counterC succeed while
            // their left side stays 0.
            counterC = 24;
        }
        return value01;
    }

    public String getValue02() {
        int savedB = counterB;
        // The inner tests read savedB, so they see counterB as it was before the assignments
        // inside this block.
        if((counterA+savedB)*savedB%counterD!=counterC) {
            int product = (savedB+counterA)*savedB;
            if(savedB*(counterA+savedB)%counterD!=0) {
                counterB = 21;
                counterC = 15;
            }
            // product was computed before the branch above, so this test ignores the 21 just
            // stored in counterB.
            if(product%counterD!=counterC) {
                counterB = 91;
                counterC = 0;
            }
            // Whatever the inner tests did, the block ends with counterB at 27 and counterC at 87.
            counterB = constantTwentySeven();
            counterC = 87;
        }
        return value02;
    }

    public String getValue03() {
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = 52;
            // The literal 52 repeats the value just stored in counterB; (1+52)*52 = 2756 is even,
            // so with counterD at 2 the test reduces to counterC != 0.
            if((52+counterA)*52%counterD!=counterC) {
                if(52*(counterA+52)%counterD!=0) {
                    counterB = 33;
                    counterC = 4;
                }
                counterB = constantTwentySeven();
                counterC = constantTwentySeven();
            }
            // Overrides any counterC set in the nested test, so the block always leaves counterC
            // at 38.
            counterC = 38;
        }
        return value03;
    }

    public String getValue04() {
        int savedB = counterB;
        // sum keeps counterB from before the next block, while the test after it multiplies that
        // old sum by the possibly updated counterB.
        int sum = savedB+counterA;
        if(savedB*(counterA+savedB)%counterD!=0) {
            counterB = 93;
            counterC = 13;
        }
        if(sum*counterB%constantTwo()!=counterC) {
            counterB = constantTwentySeven();
            counterC = 10;
        }

        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = 5;
            counterC = 97;
        }
        return value04;
    }

    public String getValue05() {
        if((counterA+counterB)*counterB%counterD!=counterC) {
            // Repeats the outer test, and nothing between them changes a counter, so it has the
            // same outcome; the block always ends at 27 and 27.
            if((counterA+counterB)*counterB%counterD!=counterC) {
                counterB = 62;
                counterC = constantTwentySeven();
            }
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        return value05;
    }

    public String getValue06() {
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = 40;
        }
        // After the first block stores 40 in counterC, this test compares an even product with 40,
        // so it also fires and leaves both counters at 27.
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        return value06;
    }

    public String getValue07() {
        // Uses constantTwo instead of counterD and compares with 0 instead of counterC, so only
        // counterA and counterB decide it.
        if(counterB*(counterA+counterB)%constantTwo()!=0) {
            counterB = constantTwentySeven();
            counterC = 88;
        }
        // (27+1)*27 = 756; with counterD at 2 this is 0 and matches constantZero, so the block is
        // skipped.
        if((constantTwentySeven()+counterA)*constantTwentySeven()%counterD!=constantZero()) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        if((counterA+counterB)*counterB%constantTwo()!=counterC) {
            counterB = constantTwentySeven();
            counterC = 5;
        }
        return value07;
    }

    public String getValue08() {
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = 71;
            counterC = 34;
            // Tests the literal 71 just stored: 71*72 = 5112 is even, so with counterD at 2 the
            // inner block is skipped and 71 and 34 stay.
            if(71*(counterA+71)%counterD!=0) {
                counterB = 24;
                counterC = constantTwentySeven();
            }
        }
        return value08;
    }

    public String getValue09() {
        int savedB = counterB;
        if((savedB+counterA)*savedB%counterD!=0) {
            counterB = constantTwentySeven();
            counterC = 25;
        }
        // Built from savedB, the value read before the block above, not from the possibly updated
        // counterB.
        int product = savedB*(counterA+savedB);
        // Compares 756 % counterD with counterC, so it fires whenever counterC is nonzero, such as
        // the 25 set just above.
        if((constantTwentySeven()+counterA)*constantTwentySeven()%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = 3;
        }

        if(product%counterD!=0) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        return value09;
    }

    public String getValue10() {
        if((counterA+counterB)*counterB%counterD!=counterC) {
            if((counterA+counterB)*counterB%counterD!=counterC) {
                counterB = 55;
                counterC = 2;
            }
            if(counterB*(counterA+counterB)%counterD!=0) {
                counterB = 61;
                counterC = constantTwentySeven();
            }
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        return value10;
    }

    public String getValue11() {
        // Computed before the next block so the test below uses the counterB this getter started
        // with.
        int product = (counterA+counterB)*counterB;
        int twentySeven = constantTwentySeven();
        if(twentySeven*(counterA+twentySeven)%counterD!=0) {
            counterB = 62;
            counterC = constantTwentySeven();
        }
        if(product%constantTwo()!=counterC) {
            // constantOne takes counterA's place, so this test and its neighbours differ only if
            // counterA is no longer 1.
            if((counterB+constantOne())*counterB%constantTwo()!=counterC) {
                counterB = constantTwentySeven();
                counterC = 5;
            }
            counterB = constantTwentySeven();
            counterC = 2;
        }
        return value11;
    }

    public String getValue12() {
        // Compares with a fixed 0 instead of counterC, so with counterA at 1 the product is even
        // and counterC has no effect.
        if((counterA+counterB)*counterB%constantTwo()!=constantZero()) {
            if((counterA+counterB)*counterB%counterD!=counterC) {
                counterB = 63;
                counterC = 44;
            }
            counterB = constantTwentySeven();
            counterC = 47;
        }
        return value12;
    }

    public String getValue13() {
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        int savedB = counterB;
        if((savedB+counterA)*savedB%counterD!=counterC) {
            if(savedB*(counterA+savedB)%counterD!=0) {
                counterB = constantTwentySeven();
                counterC = constantTwentySeven();
            }
            // Overrides the inner assignments, so this block always ends with counterB at 20 and
            // counterC at 27.
            counterB = 20;
            counterC = constantTwentySeven();
        }
        return value13;
    }

    public String getValue14() {
        if(counterB*(counterB+counterA)%counterD!=0) {
            counterB = 30;
            counterC = 68;
        }
        int savedB = counterB;
        if((counterA+savedB)*savedB%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }

        // Multiplies savedB plus counterA by the current counterB; once the block above has run,
        // the two factors need not be consecutive.
        if((savedB+counterA)*counterB%constantTwo()!=counterC) {
            counterB = 82;
            counterC = 12;
        }
        return value14;
    }

    public String getValue15() {
        // constantOne replaces counterA here, so this test does not see changes to counterA.
        if((counterB+constantOne())*counterB%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        // sum and savedB are read after the first block, so both reflect its assignment.
        int sum = counterB+constantOne();
        int savedB = counterB;
        if((counterA+savedB)*savedB%constantTwo()!=counterC) {
            counterB = 61;
            counterC = constantTwentySeven();
        }
        if(sum*savedB%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = 98;
        }
        return value15;
    }

    public String getValue16() {
        // Compares with 0, not counterC, so counterC has no effect; with counterA at 1 and
        // counterD at 2 the block does not run.
        if(counterB*(counterA+counterB)%counterD!=0) {
            counterB = constantTwentySeven();
            counterC = 12;
        }
        return value16;
    }

    public String getValue17() {
        // Ignores counterB: 756 % counterD is checked against counterC, so any nonzero counterC
        // left by an earlier getter sets 48 and 27.
        if((constantTwentySeven()+counterA)*constantTwentySeven()%counterD!=counterC) {
            counterB = 48;
            counterC = constantTwentySeven();
        }
        return value17;
    }

    public String getValue18() {
        if(counterB*(counterA+counterB)%counterD!=0) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
            // After counterB becomes 27, 27*28 = 756 is even.
            if(counterB*(constantOne()+counterB)%counterD!=0) {
                counterB = 21;
                counterC = 73;
            }
        }
        if(counterB*(counterA+counterB)%counterD!=0) {
            counterB = 18;
            counterC = constantTwentySeven();
        }
        return value18;
    }

    public String getValue19() {
        if(counterB*(counterB+counterA)%counterD!=0) {
            counterB = 4;
            counterC = 95;
        }
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        return value19;
    }

    public String getValue20() {
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = 35;
            counterC = 67;
        }
        // The first division by zero throws ArithmeticException, so the loop exits on its first
        // pass.
        int divisor = 1;
        try {
            while (true) {
                divisor /= 0;
            }
        } catch (Exception ex) {
            // Catching Exception here and below also covers the NullPointerException raised by
            // throw null.
            counterB = 58;
            try {
                while (true) {
                    divisor /= 0;
                }
            } catch (Exception ex1) {
                counterB = constantTwentySeven();
                try {
                    // Throwing null raises a NullPointerException that the catch below takes, so
                    // the method always returns value20 from there with counterB at 27.
                    throw null;
                } catch (Exception ex2) {
                    counterB = constantTwentySeven();
                    return value20;
                }
            }
        }
    }

    public String getValue21() {
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        return value21;
    }

    public String getValue22() {
        if(counterB*(counterA+counterB)%counterD!=0) {
            counterB = constantTwentySeven();
            counterC = constantTwentySeven();
        }
        if((counterA+counterB)*counterB%counterD!=counterC) {
            counterB = 30;
            counterC = constantTwentySeven();
        }
        return value22;
    }

    public String getValue23() {
        if(counterB*(counterB+counterA)%counterD!=0) {
            counterB = 22;
            counterC = 61;
        }
        // Uses constantTwo, so counterD has no effect; for example 22*23 = 506 is even.
        if(counterB*(counterA+counterB)%constantTwo()!=0) {
            counterB = 14;
            counterC = 44;
            // counterC was just set to 44, while (1+14)*14 = 210 and 210 % 2 = 0, so inside this
            // block the test holds and the block ends at 4 and 27.
            if((counterA+14)*14%constantTwo()!=counterC) {
                counterB = 4;
                counterC = constantTwentySeven();
            }
        }
        return value23;
    }

    public String getValue24() {
        // Leaves counterC alone unless the product is odd modulo counterD.
        if(counterB*(counterA+counterB)%counterD!=0) {
            counterB = 13;
            counterC = 89;
        }
        return value24;
    }
	
    /**
     * The four helpers read no state and return fixed values.
     */
    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    /**
     * 27 is the value most getters store; (27+1)*27 = 756 is even, so tests that follow see a zero
     * left side again.
     */
    public static int constantTwentySeven() {
        return 27;
    }


}
