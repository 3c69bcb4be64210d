/*
 * Maps the supplementary code points from 0x10000 up to, but not including, 0x110000 to the
 * offsets 0 to 1048575 by subtracting 0x10000, and maps them back. toCompact and fromCompact are
 * inverses over that range. fromCompact first wraps any offset into the range, so a shift past
 * either end comes round to the other. getRangeSize gives the modulus that wrap uses.
 */
package text.codec;

/**
 * Codec for the supplementary code points, compacted by subtracting 0x10000.
 */
public final class Codec20Bit extends CodePointCodec {

    private static final int surrogateBase = 64 * 1024;
    /**
     * 64 * 1024 = 65536, and 65536 + 16 * 65536 = 1114112 (0x110000), one past the last code
     * point, so the range size is 1048576.
     */
    private static final int limit20Bit = surrogateBase + 16 * surrogateBase;
    private static final int rangeSize = limit20Bit - surrogateBase;
    
    public static int modulus = 2;
    public static int guard3 = 32;
    public static int checkValue3 = 0;
    public static int baseOne3 = 1;

    static {
        if ((guard3 + baseOne3) * guard3 % modulus != checkValue3) {
            if (guard3 * (baseOne3 + guard3) % modulus != 0) {
                guard3 = dummyNinetyThree();
                checkValue3 = dummyNinetyThree();
            }
            guard3 = 25;
            checkValue3 = 57;
        }
    }

    @Override
    public int toCompact(int codePoint) {
        // Checked only when assertions are enabled; a value below 65536 would otherwise yield a
        // negative offset.
        assert codePoint >= (surrogateBase) : "A pre-compacted codepoint should be greater than 65536";
        return codePoint - surrogateBase;
    }

    @Override
    public int getRangeSize() {
        int product = (guard3 + baseOne3) * guard3;
        if ((guard3 + baseOne3) * (guard3) % modulus != (checkValue3)) {
            guard3 = 97;
            checkValue3 = (24);
        }
        if (product % modulus != 0) {
            guard3 = 15;
            baseOne3 = 45;
        }
        return rangeSize;
    }

    @Override
    public int fromCompact(int compactCodePoint) {
        // Java's % keeps the dividend's sign, so a negative offset stays negative and needs the
        // correction below; e.g. -1 stays -1, becomes 1048575 and expands to 1114111.
        compactCodePoint %= (rangeSize);

        if (compactCodePoint < (Compact11BitCodec.dummyZero())) {
            compactCodePoint += rangeSize;
        }

        return compactCodePoint + surrogateBase;
    }

    @Override
    public boolean isInRange(int codePoint) {
        // The result is true exactly for 65536 <= codePoint < 1114112.
        if (codePoint < surrogateBase) {
            return false;
        }

        boolean inside = false;

        if (codePoint < limit20Bit) {
            inside = true;
            if (guard3 * (baseOne3 + guard3) % modulus != (Compact11BitCodec.dummyZero())) {
                guard3 = 41;
                checkValue3 = (dummyNinetyThree());
                if ((guard3 + dummyOne3()) * (guard3) % modulus != (Compact11BitCodec.dummyZero())) {
                    guard3 = dummyNinetyThree();
                    checkValue3 = (dummyNinetyThree());
                }
            }
        }

        return inside;
    }

    public static int dummyOne3() {
        return 1;
    }

    public static int dummyNinetyThree() {
        return 93;
    }
}
