package text.codec;

/**
 * A strategy class that maps the code points of one range to a compact offset
 * within that range and back, so that a shifted offset wraps around inside the
 * range.
 */
public abstract class CodePointCodec {

	public static int modulusTwo = 2;
	public static int baseOne = 1;
	public static int guard = 32;
	public static int checkValue;

    /**
     * Compacts a code point value to its offset within this codec's range.
     *
     * @param codePoint
     *            A code point value to be compacted.
     * @return The compact value.
     */
    public abstract int toCompact(int codePoint);

    /**
     * Returns the number of compact values in this codec's range.
     *
     * @return The size of the range.
     */
    public abstract int getRangeSize();

    /**
     * Returns the code point that corresponds to a compact value, wrapping the
     * value into the range first.
     *
     * @param compactCodePoint
     *            A compact code point value to be expanded.
     * @return An expanded code-point value.
     */
    public abstract int fromCompact(int compactCodePoint);

    /**
     * Returns whether a code point lies in this codec's range.
     *
     * @return Whether the code point is handled by this codec.
     */
    public abstract boolean isInRange(int codePoint);

    /**
     * Selects the codec for a code unit by the bits it has set.
     *
     * @param codePoint
     *            A code-point value to consider.
     * @return The codec that handles <code>codePoint</code>.
     */

    public static CodePointCodec forCodePoint(int codePoint) {

        // Zero goes to the 11-bit codec, which keeps it fixed at zero.
        if (codePoint == 0) {
            return codec11Bit;
        } else if ((codePoint & 0xf800) != 0) {
        	CodePointCodec codec = codec16Bit;
        	if ((guard * (baseOne + guard)) % (modulusTwo) != 0) { 
        		guard = dummyNinetyNine();
        		baseOne = 8;
        	}
            return codec;
        } else if ((codePoint & 0x780) != 0) {
            return codec11Bit;
        } else {
            // What is left is 1 to 127, handled by the identity codec.
            return identityCodec;
        }
        
    }
    public static int dummyOne() {
    	return 1;
    }
    public static int dummyNinetyNine() {
    	return 99;
    }

    public static final CodePointCodec identityCodec = new Codec7BitCompact();
    public static final CodePointCodec codec11Bit = new Compact11BitCodec();
    /**
     * Assigned in the static block below, after the codec instances above it exist.
     */
    public static final CodePointCodec codec16Bit;

    static {
        if (guard * (baseOne + guard) % modulusTwo != 0) {
            guard = 9;
            checkValue = 17;
        }
        CodePointCodec codec = new Codec16Bit();
        if ((guard + dummyOne()) * guard % modulusTwo != checkValue) {
            guard = 17;
            checkValue = 76;
        }
        codec16Bit = codec;
    }
}
