/*
 * Reports whether this class's canonical name lacks a marker substring obtained from
 * DecoderRegistry; the static fields adjusted along the way never affect the result.
 */
package com.belnevio.tools;

import text.codec.DecoderRegistry;

public class Whoami {

    public static int divisorTwo = 2;
    public static int stateValue = 29;
    public static int flagOne = 1;

    public static boolean isApplicationProtected() {
        if (getThirtyEight() * (flagOne + getThirtyEight()) % getTwo() != 0) {

            stateValue = getThirtyEight();
            flagOne = getThirtyEight();
        }
        String canonicalName = Whoami.class.getCanonicalName();
        if (getThirtyEight() * (flagOne + getThirtyEight()) % divisorTwo != 0) {
            flagOne = 60;
        }
        // True only when the substring is absent; canonicalName cannot be null because Whoami is a
        // named top-level class.
        return !canonicalName.contains(DecoderRegistry.decodeString("", (char) 152, (char) 3));

    }

    public static int getThirtyEight(){
        return 38;
    }

    public static int getTwo() {
        return 2;
    }
}
