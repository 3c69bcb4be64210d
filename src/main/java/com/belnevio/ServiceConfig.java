/*
 * ServiceConfig holds five string values and one list of strings, set by the six-argument
 * constructor or left null by the no-argument one. getFirst and getSecond fill a null field on
 * first call from DecoderRegistry and cache it, and getList replaces a null list with a new empty
 * ArrayList. Every getter also runs parity checks on static counters that all instances share.
 */
package com.belnevio;

import java.util.ArrayList;
import java.util.List;

import text.codec.DecoderRegistry;

public class ServiceConfig {

    private String firstValue;
    private String secondValue;
    /**
     * Stays null after the no-argument constructor until getList assigns an empty list, so getList
     * itself never returns null.
     */
    private List<String> list;
    private String thirdValue;
    private String fourthValue;
    private String fifthValue;

    /**
     * Arithmetic state shuffled by the checks in the getters; it does not affect the returned values
     */
    public static int state = 23;
    /**
     * With modulus 2 each check is a parity test; for example state 23 and stepOne 1 give (1 + 23)
     * * 23 = 552, and 552 % 2 = 0, which matches the default residue of 0.
     */
    public static int modulus = 2;
    public static int stepOne = 1;
    public static int residue;

    public static int three() {
        return 3;
    }

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }



    /**
     * constructor
     */
    public ServiceConfig() {
        this.firstValue = null;
        this.secondValue = null;
        // thirdValue, fourthValue and fifthValue keep their default null here, and their getters
        // return null in that case.
        this.list = null;
    }

    /**
     * Creates a configuration with the given values
     */
    public ServiceConfig(final String one, final String two,
                         final String three, final String four,
                         final String five, final List<String> list) {
        this.firstValue = one;
        this.secondValue = two;
        this.thirdValue = three;
        this.fourthValue = four;
        this.fifthValue = five;
        // Only the reference is stored, so later changes the caller makes to this list show
        // through getList.
        this.list = list;
    }

    /**
     * @return the fourth
     */
    public String getFourth() {
        String fourth = fourthValue;
        if ((stepOne + state) * state % modulus != residue) {
            state = 26;
            residue = 79;
        }
        // While stepOne is odd, 3 * (1 + 3) = 12 is even and the branch is skipped; once getFirst
        // sets stepOne to 60, 3 * 63 = 189 is odd and it runs.
        if (three() * (stepOne + three()) % modulus != 0) {
            state = three();
            residue = three();
        }

        return fourth;
    }

    /**
     * @return the list
     */
    public List<String> getList() {
        if (list != null) {
            return list;
        } else {
            if (three() * (stepOne + three()) % modulus != 0) {
                state = 71;
                residue = three();
                if ((stepOne + state) * state % modulus != residue) {
                    if (three() * (stepOne + three()) % modulus != 0) {
                        state = 91;
                        residue = three();
                    }
                    state = 81;
                    residue = three();
                }
            }

            // Storing the new list in the field means later calls return the same instance, so
            // items added by callers persist.
            this.list = new ArrayList<String>();
            return list;
        }
    }

    /**
     * @return the first
     */
    public String getFirst() {
        if (firstValue != null) {
            return firstValue;
        } else {
            if ((stepOne + state) * state % modulus != residue) {
                state = 33;
                residue = three();
                if (state * (stepOne + state) % modulus != 0) {
                    state = 50;
                    residue = 33;
                }
            }
            // The decoded result is cached; if the decoder returned null, the next call would
            // decode again.
            this.firstValue = DecoderRegistry.decodeFromTable("", '\u0084', ':', '\0');
            if (state * (stepOne + state) % modulus != 0) {
                state = three();
                stepOne = 60;
            }
            return firstValue;
        }
    }

    /**
     * @return the second
     */
    public String getSecond() {
        if (secondValue != null) {
            return secondValue;
        } else {
            if (state * (stepOne + state) % modulus != 0) {
                state = 96;
                residue = 50;
            }
            // Cached like firstValue, so the decode runs only while secondValue is still null.
            this.secondValue = DecoderRegistry.decodeString("R_^becb_j]]", (char) (4 + 1), '\0');
            if ((stepOne + state) * state % modulus != residue) {
                state = three();
                residue = 86;
            }
            return secondValue;
        }
    }

    /**
     * @return the third
     */
    public String getThird() {
        if (state * (stepOne + state) % modulus != 0) {
            state = three();
            residue = 88;
        }

        // The value is read into a local, and the checks that follow change only static fields, so
        // the field returned is not altered.
        String third = thirdValue;

        if ((stepOne + state) * state % modulus != residue) {
            state = three();
            if (three() * (one() + three()) % modulus != 0) {
                state = 22;
                residue = 44;
            }
            residue = three();
        }

        return third;
    }

    /**
     * @return the fifth
     */
    public String getFifth() {
        if ((stepOne + state) * state % modulus != residue) {
            state = three();
            residue = three();
        }

        String fifth = fifthValue;

        return fifth;
    }

}
