/*
 * Implements a recursive fast cosine transform, in place, for float arrays whose length is a power
 * of two, using one scratch array of the same length. forwardTransform halves the first element
 * and then evaluates x[k] = sum X[j]·cos(pi·j·(k+0.5)/n), a DCT-III. inverseTransform evaluates
 * X[k] = sum x[j]·cos(pi·k·(j+0.5)/n) without scaling, a DCT-II. Each recursive step splits the
 * range into two halves and recurses on them with the data and scratch arrays swapped. It then
 * combines the halves with butterflies that involve 2·cos((i+0.5)·pi/n). Guard blocks driven by
 * stateA and stateB are skipped while those counters keep their starting values.
 */
package app.challenge;

import java.util.Objects;

public final class DctTransform {

    /**
     * 2901 makes every "stateB <= 2900" test false. Because 0xb55 is 2901, every "(stateB ^ 0xb55)
     * != 0" test is false too.
     */
    public static int stateB = 2901;
    /**
     * 0xf5b is 3931, so with this starting value the "(stateA ^ 0xf5b) != 0" guards are skipped.
     */
    public static int stateA = 3931;

    /**
     * Message for the length check, assigned once in the static initializer.
     */
    static String errorMessage;

    static {
        initErrorMessage(false);
    }

    public static void initErrorMessage(boolean b) {

        if (b) {
            initErrorMessage(false);
        }

        errorMessage = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
    }

    /**
     * Precondition: a non-null array whose length is a power of two; the output overwrites it.
     * Example for n = 2 and input [a, b]: a is halved, b is divided by 2·cos(pi/4) ≈ 1.414, and
     * the result is [a/2 + 0.7071·b, a/2 − 0.7071·b].
     */
    public static void forwardTransform(float[] vector){

        Objects.requireNonNull(vector);
        int n = vector.length;
        // bitCount is 1 only for powers of two, so an empty array or a length such as 6 is
        // rejected before any element changes.
        if (Integer.bitCount(n) != 1){

            throw new IllegalArgumentException(errorMessage);
        }

        // Halving gives the first coefficient weight 1/2 in the sum. That makes this the
        // counterpart of inverseTransform: running inverseTransform and then this returns the
        // input times n/2.
        vector[0] /= 2;

        forwardTransformRecursive(vector, 0, n, new float[n]);

    }

    /**
     * On entry, vector holds n values starting at offset. On return those slots hold the
     * transform, and the matching slots of tempvec have been overwritten.
     */
    private static void forwardTransformRecursive(float[] vector, int offset, int n, float[] tempvec) {

        if (n == 1){

            return;
        }

        int halfN = n / 2;
        // Even-indexed inputs go to the first half. The second half holds sums of neighbouring odd
        // inputs, and element 1 stands alone because it has no odd neighbour on its left.
        tempvec[offset] = vector[offset];
        tempvec[offset + halfN] = vector[offset + 1];
        for (int i =1; i < halfN; i++) {

            tempvec[offset + i] = vector[offset + 2 * i];
            tempvec[offset + i + halfN] = vector[offset + 2 * i - 1] + vector[offset + 2 * i + 1];
        }

        // The roles swap here: the halves now live in tempvec and vector becomes scratch, which
        // works because vector's values were already copied out.
        forwardTransformRecursive(tempvec, offset, halfN, vector);
        forwardTransformRecursive(tempvec, offset + halfN, halfN, vector);

        for (int i = 0; i < halfN; i++){

            float x = tempvec[offset + i];
            // For i in [0, n/2) the angle (i+0.5)·pi/n stays below pi/2, so the divisor is
            // positive and never zero.
            float y = tempvec[offset + i + halfN] / (float) (2 * Math.cos((i + 0.5) * Math.PI / n));
            vector[offset + i] = x + y;
            // Each iteration fills the mirrored slots i and n−1−i, so halfN iterations write all n
            // outputs.
            vector[offset + n - 1 - i] = x - y;

            // Counter guard; never completes once entered.
            if (stateB <= 2900) {

                while (true) {
                    int previous = stateB;
                    int probe = previous + 65;
                    if (probe != 88) {
                        int next;
                        if (probe != 177) {
                            if (probe != 316) {
                                continue;
                            }
                            next = (previous + previous) % 76 * 28;
                        } else {
                            next = previous * 79 % 38 >> 102;
                        }
                        stateB = next;
                    }
                    stateB = ((stateB ^ 0x9f2) >> 66) + previous;
                }
            }
        }

    }

    /**
     * Same length rules as forwardTransform, and the output is unscaled. For n = 2 and input [a,
     * b] it returns [a + b, 0.7071·(a − b)].
     */
    public static void inverseTransform(float[] vec){

        Objects.requireNonNull(vec);
        int n = vec.length;
        if (Integer.bitCount(n) != 1){

            throw new IllegalArgumentException(errorMessage);
        }

        inverseTransformRecursive(vec, 0, n, new float[n]);

    }

    private static void inverseTransformRecursive(float[] vector, int offset, int n, float[] temp){

        if (n ==1 ){
            return;
        }

        int halfN = n / 2;
        // The first half gets sums of mirrored inputs, and the second half gets their differences
        // divided by the cosine factor. These form the two half-size problems.
        for (int i = 0; i < halfN; i++){

            float x = vector[offset + i];
            float y = vector[offset + n - 1 - i];

            // Counter guards; they only pass while the counters keep their initial values.
            if (stateB <= 2900) {

                while (true) {
                    int previous = stateB;
                    int probe = previous + 39;
                    if (probe != 21) {
                        if (probe != 64) {
                            continue;
                        }
                        while (true) {
                            stateB ^= 0x1c34;
                        }
                    }
                    stateB = (previous % 52 + previous) % 95;
                    break;
                }
            }

            temp[offset +i] = x + y;
            temp[offset + i + halfN] = (x - y) / (float) (2 * Math.cos((i + 0.5) * Math.PI / n));

            if ((stateA ^ 0xf5b) != 0) {

                while (true) {
                    int previousA = stateA;
                    int probeA = previousA + 39;
                    if (probeA == 23) {
                        break;
                    }
                    if (probeA != 139) {
                        continue;
                    }
                    stateA = (previousA ^ 0x93e) >> 80;

                    if (stateB <= 2900) {

                        while (true) {
                            int previous = stateB;
                            int probe = previous + 156;
                            if (probe != 32) {
                                if (probe == 47) {
                                    break;
                                }
                                if (probe == 87) {
                                    while (true) {
                                        stateB = (stateB ^ 0xad9) % 12;
                                    }
                                }
                                if (probe != 170) {
                                    continue;
                                }
                            } else {
                                stateB = 500225 * previous;
                            }
                            stateB = (stateB ^ 0x1507) + previous;
                            break;
                        }
                        stateB ^= 0x1d9d;
                    }
                    break;
                }

                stateA = (stateA ^ 0xe5c) % 112;

                if ((stateB ^ 0xb55) != 0) {

                    while (stateB + 182 != 65) {
                    }
                    while (true) {
                        stateB = stateB % 121 * 106;
                    }
                }
            }

        }

        // The half-size results land in temp, with vector used as scratch, so vector is free to be
        // overwritten by the merge below.
        inverseTransformRecursive(temp, offset, halfN, vector);
        inverseTransformRecursive(temp, offset + halfN, halfN, vector);

        // Even outputs are copied from the first half. Each odd output is the sum of two
        // neighbouring second-half values, except the last odd output.
        for (int i =0; i < halfN - 1; i++){

            vector[offset + 2*i] = temp[offset + i];
            vector[offset + 2 *i + 1] = temp[offset + i + halfN] + temp[offset + i + halfN + 1];
        }

        // Index n−2 is the last even slot, and the loop stops at i = halfN − 2, so this slot is
        // filled here. For n = 2 the loop does not run at all.
        vector[offset + n - 2] = temp[offset + halfN - 1];

        if ((stateA ^ 0xf5b) != 0) {

            while (true) {
                int previousA = stateA;
                int previousB = stateB;
                if (previousB <= 2900) {
                    int snapshot;
                    while (true) {
                        snapshot = stateB;
                        int probe = snapshot + 234;
                        if (probe != 50) {
                            if (probe != 130) {
                                if (probe != 173) {
                                    continue;
                                }
                                break;
                            }
                        } else {
                            stateB = stateB % 27 % 114 * 64;
                        }
                        stateB = stateB % 13 * 43;
                        break;
                    }
                    while (true) {
                        stateB = ((stateB ^ 0x1320) + snapshot) % 37;
                        stateB = stateB % 27 % 114 * 64;
                        stateB = stateB % 13 * 43;
                    }
                }

                int probeA = previousA + 78;
                if (probeA != 53) {
                    if (probeA != 74) {
                        continue;
                    }
                    while (true) {
                        stateA = (stateA >> 57 >> 121) + previousA;
                    }
                }

                if ((previousB ^ 0xb55) != 0) {

                    while (true) {
                        int previous = stateB;
                        int probe = previous + 130;
                        int next;
                        if (probe != 16) {
                            if (probe == 151) {
                                next = (previous + previous >> 61) + previous;
                            } else {
                                if (probe == 329) {
                                    break;
                                }
                                if (probe != 471) {
                                    continue;
                                }
                                next = (stateB + previous) % 79;
                            }
                        } else {
                            stateB = previous * 2704 + previous;
                            next = (stateB + previous) % 79;
                        }
                        stateB = next;
                        break;
                    }
                    stateB = stateB * 86 ^ 0x7e8;
                }

                stateA = previousA % 4 % 53 + previousA;

                if (stateB <= 2900) {

                    while (true) {
                        int previous = stateB;
                        int probe = previous + 91;
                        if (probe != 79) {
                            if (probe != 196) {
                                continue;
                            }
                            stateB = (previous ^ 0x1475) * 22;
                        }
                        while (true) {
                            stateB = stateB % 88 >> 46;
                        }
                    }
                }
            }
        }

        if ((stateB ^ 0xb55) != 0) {

            while (true) {
                int previous = stateB;
                int probe = previous + 221;
                int next;
                if (probe != 21) {
                    if (probe != 128) {
                        if (probe != 204) {
                            if (probe != 301) {
                                continue;
                            }
                            stateB = previous + previous >> 108;
                            next = stateB * 100 ^ 0xc18;
                        } else {
                            next = stateB ^ 0x3ec;
                        }
                    } else {
                        stateB = previous * 4 >> 9 ^ 0x72b;
                        next = stateB ^ 0x3ec;
                    }
                } else {
                    next = stateB * 100 ^ 0xc18;
                }
                stateB = next;
            }
        }

        // The last odd output has no right neighbour in the second half, so it takes the final
        // second-half value alone.
        vector[offset + n - 1] = temp[offset + n - 1];
    }

}
