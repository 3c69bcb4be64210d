/*
 * Produces a byte array for a public key string by passing the string to JniBridge.boa01 and
 * returning that result unchanged.
 */
package com.belnevio;

public class BNI {

    public static int multiplier = 24;
    public static int seedA = 1;
    public static int modulus = 2;
    public static int guard = 0;

    public static int one() {
        return 1;
    }

    public static int fiftyThree() {
        return 53;
    }

    public static byte[] generate(String publicKey) {

        int base = multiplier + one();

        if ((multiplier * (seedA + multiplier)) % modulus != guard) {

            multiplier = fiftyThree();
            guard = 50;
        }

        int product = base * multiplier;

        if ((multiplier * (seedA + multiplier)) % modulus != guard) {

            multiplier = fiftyThree();
            guard = fiftyThree();
        }

        if (product % modulus != guard) {

            multiplier = 17;
            guard = 3;
        }

        // The earlier arithmetic on the public static multiplier, modulus and guard only reassigns
        // those fields; it never touches publicKey or the returned bytes.
        byte[] cons = JniBridge.boa01(publicKey);

        return cons;
    }

}
