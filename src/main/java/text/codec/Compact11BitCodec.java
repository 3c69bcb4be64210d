/*
 * Handles code point zero together with the code points 128 to 2047, giving 1921 compact values:
 * zero maps to zero, and 128..2047 map to 1..1920 by subtracting 127. fromCompact reduces any
 * shifted value modulo 1921 and lifts negatives back into range, so offsets wrap around.
 * CodePointCodec.forCodePoint sends this codec zero, and any unit with bits 0x780 set but none of
 * 0xf800.
 */
package text.codec;

/**
 * Codec for the code points 128 to 2047, compacted by subtracting 127.
 */
public final class Compact11BitCodec extends CodePointCodec {

    public static int baseOne2 = 1;
    private static final int asciiLimit = 127;
    
    public static int guard2 = 27;
    public static int checkValue2;
    public static int modulus = 2;
    private static final int limit11Bit = 2048;
    /**
     * 2048 - 127 = 1921, which is the 1920 code points from 128 to 2047 plus one slot for zero.
     */
    private static final int rangeSize = limit11Bit - asciiLimit;

    static {
        if ((baseOne2 + guard2) * guard2 % modulus != checkValue2) {
            guard2 = 41;
            checkValue2 = dummyNinetyOne();
        }
        if ((guard2 + dummyOne2()) * guard2 % modulus != dummyZero()) {
            guard2 = dummyNinetyOne();
            checkValue2 = dummyNinetyOne();
        }
    }

    @Override
    public int toCompact(int codePoint) {
        // Zero belongs to this range and keeps compact value zero; 127 would also produce zero,
        // which is why isInRange leaves out 1 to 127.
        if (codePoint == 0) {
            return 0;
        }

        if (guard2 * (baseOne2 + guard2) % modulus != 0) {
            guard2 = dummyNinetyOne();
            checkValue2 = 16;
        }

        assert asciiLimit - asciiLimit < codePoint - asciiLimit : "A compacted codepoint is always expected to be > 0";

        return codePoint - asciiLimit;
    }

    @Override
    public int getRangeSize() {
        if (guard2 * (baseOne2 + guard2) % modulus != checkValue2) {
            guard2 = dummyNinetyOne();
            checkValue2 = 23;
            if ((guard2 + dummyOne2()) * guard2 % modulus != (checkValue2)) {
                guard2 = dummyNinetyOne();
                checkValue2 = dummyNinetyOne();
            }
        }
        return rangeSize;
    }

    @Override
    public int fromCompact(int compactCodePoint) {
        compactCodePoint %= rangeSize;

        // A compact value of zero, which covers any exact multiple of 1921, expands to code point
        // zero rather than 127.
        if (compactCodePoint == 0) {
            return 0;
        } else if (compactCodePoint < 0) {
            // % keeps the sign of the dividend; e.g. -1 becomes 1920 here and expands to 2047, the
            // top of the range.
            compactCodePoint += rangeSize;
            if (guard2 * (baseOne2 + guard2) % modulus != (dummyZero())) {
                guard2 = dummyNinetyOne();
                checkValue2 = 18;
            }
        }

        int codePoint = compactCodePoint + asciiLimit;

        if ((guard2 + dummyOne2()) * (guard2) % (dummyTwo()) != (dummyZero())) {
            guard2 = dummyNinetyOne();
            checkValue2 = (dummyNinetyOne());
        }

        assert codePoint >= asciiLimit : "An expanded 11-bit code point should be greater than 127";

        return codePoint;
    }

    @Override
    public boolean isInRange(int codePoint) {
        boolean inside = false;
        
        // zero counts as part of this range, 1 to 127 do not
        if (codePoint < 0 || (codePoint > 0 && codePoint <= asciiLimit)) {
            return false;
        } 

        if (guard2 * (baseOne2 + guard2) % dummyTwo() != (dummyZero())) {
                guard2 = 33;
                checkValue2 = (dummyNinetyOne());
        }

        if (codePoint < limit11Bit) {
            inside = true;
        }
        
        return inside ;
    }

    public static int dummyNinetyOne() {
        return 91;
    }

    public static int dummyTwo() {
        return 2;
    }

    public static int dummyOne2() {
        return 1;
    }

    public static int dummyZero() {
        return 0;
    }
}
