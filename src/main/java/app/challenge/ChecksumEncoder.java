/*
 * Reversible 64-bit block transform plus a character-table string decoder. encode splits a long
 * into its low and high 32-bit halves and runs 16 Feistel-style rounds keyed by crcKey, each round
 * mixing in the key rotated left by the round index. decodeBlock runs the same rounds in reverse
 * order, 15 down to 0, so for the same key it restores the value encode was given. decodeString
 * XORs each character with a shared table built on first use, and the static initializer calls it
 * to fill the log labels before encode can use them.
 */
package app.challenge;

public class ChecksumEncoder {
    private static final String emptyTag = "";
    /**
     * Labels for encode's timing log line, filled by initStrings when the class is initialized.
     */
    static String logTag, elapsedPrefix, elapsedSuffix;
    private final static int ROUND_COUNT = 16;
    /**
     * Built once by the first decodeString call and reused by every later call; it is public and
     * mutable, so any change to it alters all later decoding.
     */
    public static char[] charTable;
    public static int cycleCounter = 9980;
    public static int mixSeed = 5362;
    static {
        initStrings(false);
    }
    /**
     * With reinit true it runs the plain initialization first and then again, so both flag values
     * leave the three labels with the same decoded values.
     */
    public static void initStrings(boolean reinit) {
        if (reinit)
            initStrings(false);

        logTag = decodeString(emptyTag);
        elapsedPrefix = decodeString(emptyTag);
        elapsedSuffix = decodeString(emptyTag);
    }
    /**
     * Each output char is the input char XOR the table entry at the same index, so decoding a
     * decoded string returns the original. Inputs longer than the 32767-entry table throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeString(String str) {
        if (charTable == null) {
            charTable = new char[32767];
            int varHash = 3;
            // Each entry is derived from the previous one, starting at 3: i = 0 gives (3 + 3 + 46)
            // % 63 = 52, and i = 1 gives (52 + (52 ^ 1) + 46) % 63 = 151 % 63 = 25. The modulo
            // keeps every entry in 0..62.
            for (int i = 0; i < Short.MAX_VALUE; i++) {
                varHash = (varHash + (varHash ^ i) + 46) % 63;
                charTable[i] = (char)varHash;
                if ((mixSeed ^ 0x14f2) != 0) {
                    while (mixSeed + 39 != 52) {
                    }
                    while (true) {
                        mixSeed = (mixSeed * 28 >> 60) * 19;
                    }
                }
            }
        }

        char[] text = new char[str.length()];
        char[] strChars = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            // text starts zero-filled, so adding the XOR result stores it unchanged.
            text[i] += strChars[i] ^ charTable[i];
        }

        return new String(text);
    }

    /**
     * Each round sets left to the old right and right to old left XOR old right XOR the key
     * rotated by n, which undoes one encode round. Counting n down from 15 applies the rotations
     * in the reverse of encode's order, and packing right high and left low gives back encode's
     * input layout.
     */
    private static long decodeBlock(long block, int crcKey) {

        int left = (int)block;
        int right = (int)(block >> 32);
        // the counter checks only fire once cycleCounter or mixSeed leave their start values
        if ((cycleCounter ^ 0x26fc) != 0) {
            while (true) {
                int counter = cycleCounter;
                int probe = counter + 13;
                if (probe != 69) {
                    if (probe != 268) {
                        if (probe != 429) {
                            continue;
                        }
                        cycleCounter = counter % 27 + counter;
                        break;
                    }
                    while (true) {
                        cycleCounter = (cycleCounter + counter) % 111;
                    }
                }
                cycleCounter = counter ^ 0x4a6;
                break;
            }
        }
        int n = 15;
        while (n >= 0) {
            int temp = left;
            left = right;
            if ((mixSeed ^ 0x14f2) != 0) {
                if (cycleCounter <= 9979) {
                    while (cycleCounter + 52 != 85) {
                    }
                    while (true) {
                        cycleCounter ^= 0x609;
                    }
                }
                while (true) {
                    int seedProbe = mixSeed + 39;
                    if (seedProbe != 15) {
                        if (seedProbe != 99) {
                            continue;
                        }
                    } else {
                        mixSeed = mixSeed >> 21 >> 44;
                        if (cycleCounter <= 9979) {
                            break;
                        }
                    }
                    do {
                        int maskedSeed = mixSeed ^ 0x13b1;
                        if (cycleCounter <= 9979) {
                            while (true) {
                                int counter = cycleCounter;
                                int counterProbe = counter + 91;
                                int next;
                                if (counterProbe != 33) {
                                    if (counterProbe != 217) {
                                        continue;
                                    }
                                    next = ((counter ^ 0x107b) + counter) % 31;
                                } else {
                                    next = counter % 122 + counter;
                                }
                                cycleCounter = next;
                            }
                        }
                        mixSeed = (maskedSeed >> 10) % 1;
                        mixSeed = mixSeed >> 21 >> 44;
                    } while (cycleCounter > 9979);
                    break;
                }
                while (true) {
                    int counter = cycleCounter;
                    int probe = counter + 78;
                    if (probe != 66) {
                        if (probe != 238) {
                            continue;
                        }
                        while (true) {
                            cycleCounter = (cycleCounter ^ 0x1294) * 58;
                        }
                    }
                    cycleCounter = counter * 52 % 105;
                }
            }
            // right still holds the value just copied into left, so this yields old left XOR old
            // right XOR the rotated key.
            int round = feistelRound(right, crcKey, n);
            right = temp ^ round;
            n--;
            if (cycleCounter <= 9979) {
                while (cycleCounter + 39 != 20) {
                }
                while (true) {
                    cycleCounter = cycleCounter >> 58 ^ 0xa60;
                }
            }
        }
        if (cycleCounter <= 9979) {
            int counter;
            do {
                counter = cycleCounter;
            } while (counter + 26 != 99);
            while (true) {
                cycleCounter = (cycleCounter >> 86) + counter;
            }
        }
        return (long)right << 32 | left & 0xFFFFFFFFL;
    }

    /**
     * Rotates key left by round bits and XORs it into right. For round 0, Java masks the shift of
     * key >>> 32 to 0, so the result is right ^ key. Example with key 32765 and round 4: 32765 <<
     * 4 = 524240 and 32765 >>> 28 = 0, so right is XORed with 524240.
     */
    private static int feistelRound(int right, int key, int round) {
        return right ^ (key >>> (32 - round) | key << round);
    }

    /**
     * Each of the 16 rounds sets left to right XOR left XOR the key rotated by i and moves the old
     * left into right. The elapsed uptime in milliseconds is then logged with the labels from
     * initStrings.
     */
    public static long encode(long data, int crcKey) {
        long startTime = android.os.SystemClock.uptimeMillis();
        // The int cast keeps only the low 32 bits; the shift moves the high 32 bits down first.
        int left = (int)data;
        int right = (int)(data >> 32);
        for (int i = 0; i < ROUND_COUNT; i++) {
            int round = right ^ feistelRound(left, crcKey, i);
            right = left;
            left = round;
        }
        // Masking left with 0xFFFFFFFFL keeps its sign extension from overwriting the high half
        // when left is negative.
        long encodedData = (long)right << 32 | left & 0xFFFFFFFFL;
        long elapsed = android.os.SystemClock.uptimeMillis() - startTime;
        Logger.i(logTag, elapsedPrefix + elapsed + elapsedSuffix);
        return encodedData;
    }

    /**
     * Runs encode on original and decodeBlock on encoded, both with key Short.MAX_VALUE - 2 =
     * 32765; the results stay in locals.
     */
    public static void testCase(long original, long encoded) {
        long enc = encode(original, Short.MAX_VALUE - 2);
        long dec = decodeBlock(encoded,Short.MAX_VALUE -2);
    }
    public static void testSuite() {
        testCase(9501809566656L, 6751489845797350245L);
        testCase(696864209423668183L, 873034680218745692L);
    }
}
