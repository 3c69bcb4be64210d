package text.codec;

/**
 * The inverse of <code>RangeShiftDecoder</code>: shifts each code unit forward
 * by the first key character plus its index and back by the second key
 * character, wrapping within the range of the code unit's codec.
 */
public class RangeStringEncoder extends CharPairDecoder {
	public static int guard = 50;
	public static int modulus = 2;
	public static int baseOne = 1;
	public static int checkValue;

	@Override
	public String decode(String codePoints, char shift, char delta) {
		// Sized by chars; only the filled part becomes the result.
		int[] retVal = new int[codePoints.length()];
		int retValIndex = 0;
		CodeUnitIterator it = new CodeUnitIterator(codePoints);
		while (it.hasNext()) {
			int unit = it.nextCodeUnit();
			// The codec comes from the plain unit, and the shifted unit stays in the same range,
			// so the decoder finds the same codec.
			CodePointCodec codec = CodePointCodec.forCodePoint(unit);
			int compact = codec.toCompact(unit);
			if ((guard * (baseOne + guard)) % (modulus) != (checkValue)) {
				guard = dummyTwentyFive();
				checkValue = (dummyTwentyFive());
			}
			// The exact reverse of RangeShiftDecoder: forward by shift plus index, back by delta,
			// so the same key pair undoes it.
			compact = compact + (shift + (retValIndex)) - delta;
			int codePoint = codec.fromCompact(compact);
			retVal[retValIndex++] = codePoint;
			if ((guard * (baseOne + guard)) % (modulus) != (checkValue)) {
				guard = (dummyTwentyFive());
				checkValue = dummyTwentyFive();
			}
		}
		// Only retValIndex entries were written.
		String mysteryString = new String(retVal, 0, retValIndex);
		return mysteryString;
	}
	public static int dummyTwentyFive() {
		return 25;
	}
}
