/*
 * Holds process-wide static strings and ints that are filled once when the class is first loaded.
 * The static initializer passes each string field through DecoderRegistry with its own char
 * arguments and stores the result back in the field. It also sets the integer fields, and a block
 * of modular checks may then reassign them. Every field is public and mutable, so readers see
 * whatever the initializer or a later writer left.
 */
package com.belnevio.tracking;

import text.codec.DecoderRegistry;

public class AppConfigConstants {
    public static String firstKey = "";
    public static String secondKey = "";
    public static String thirdKey = "";
    public static String fourthKey = "";
    public static String headerValue = "";
    public static int loopLimit;
    public static int initialState;
    public static int pendingState;
    public static int modulusBase;
    public static String footerValue = "";

    public static String fifthKey = "";
    public static String sixthKey = "";

        public static String tailValue = "";


    public static int constantSixtyOne() {
        return 61;
    }


    static {
        // Each decode call takes the field's own initial value as input and replaces the field
        // with the result, so these assignments must run before any other code reads the fields.
        firstKey = DecoderRegistry.decodeString(firstKey, (char) 227, (char) 4);


        secondKey = DecoderRegistry.decodeString(secondKey, (char) 94, (char) 0);


        thirdKey = DecoderRegistry.decodeFromTable(thirdKey, (char) 52, (char) 45, (char) 0);


        fourthKey = DecoderRegistry.decodeString(fourthKey, (char) 213, (char) 0);



        fifthKey = DecoderRegistry.decodeFromTable(fifthKey, (char) 136, 'j', (char) 3);


        sixthKey = DecoderRegistry.decodeString(sixthKey, (char) 34, (char) 4);


        headerValue = DecoderRegistry.decodeFromTable(headerValue, (char) 160, (char) 209, (char) 0);


        loopLimit = 25;
        initialState = 1;
        pendingState = 0;
        modulusBase = 2;

        // With the values set just above, (1 + 25) * 25 = 650 and 650 % 2 is 0, which equals
        // pendingState, so the nested reassignments are skipped and loopLimit stays 25.
        if ((initialState + loopLimit) * loopLimit % modulusBase != pendingState) {
            int candidate = constantSixtyOne();
            if (candidate * (initialState + candidate) % modulusBase != 0) {
                loopLimit = constantSixtyOne();
                pendingState = 36;
            }
            if ((initialState + loopLimit) * loopLimit % modulusBase != pendingState) {
                loopLimit = 86;
                pendingState = 95;
            }

            loopLimit = 12;
            pendingState = constantSixtyOne();
        }




        footerValue = DecoderRegistry.decodeFromTable(footerValue, (char) 62, (char) 163, (char) 2);


        tailValue = DecoderRegistry.decodeString(tailValue, (char) 134, (char) 0);


    }


}
