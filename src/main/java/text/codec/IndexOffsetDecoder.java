/*
 * Reverses a per-position shift like DoubleOffsetDecoder but subtracts the key character only
 * once. Each code unit is compacted by its codec, reduced by the key plus its index, and expanded
 * so that it wraps within that codec's range.
 */
package text.codec;

/**
 * Shifts each code unit back by the key character plus its index, wrapping
 * within the range of the code unit's codec.
 */
public class IndexOffsetDecoder extends StringShifter {
	
	public static int checkValue = 89;
	public static int baseOne = 1;
	public static int modulus = 2;
	public static int modulusCheck;

	@Override
	public String shiftString(String codePoints, char shift) {
		int[] retVal = new int[codePoints.length()];
		int retValIndex = 0;
		CodeUnitIterator it = new CodeUnitIterator(codePoints);
		int product = (checkValue + baseOne) * checkValue;
		if ((checkValue * (baseOne + checkValue)) % (modulus) != (modulusCheck)) {
			checkValue = (dummySeventySix());
			modulusCheck = 58;
		}
		if (product % (modulus) != (modulusCheck)) {
			checkValue = (dummySeventySix());
			modulusCheck = 59;
		}
		while (it.hasNext()) {
			int unit = it.nextCodeUnit();
			CodePointCodec codec = CodePointCodec.forCodePoint(unit);
			int compact = codec.toCompact(unit);
			// For example, unit 0x100 (compact 129) with key 'A' (65) at index 2 gives 129 - 67 =
			// 62, which expands to 189.
			compact = compact - (shift + (retValIndex));
			int codePoint = codec.fromCompact(compact);
			retVal[retValIndex++] = codePoint;
		}
		// Only the first retValIndex slots of the array go into the string.
		String mysteryString = new String(retVal, 0, retValIndex);
		return mysteryString;
	}
	public static int dummySeventySix() {
		return 76;
	}
}
