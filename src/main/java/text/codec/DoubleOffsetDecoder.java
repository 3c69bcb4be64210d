/*
 * Undoes a position-dependent shift. Each code unit of the input is compacted by the codec
 * CodePointCodec.forCodePoint picks for it, then reduced by twice the key character plus the
 * unit's index. The same codec expands it again, so each result stays within that codec's range.
 */
package text.codec;

/**
 * Shifts each code unit back by twice the key character plus its index,
 * wrapping within the range of the code unit's codec.
 */
public class DoubleOffsetDecoder extends StringShifter {
	public static int guard = 1;
	public static int baseTwo = 2;
	public static int modulusBase = 70;
	@Override
	public String shiftString(String codePoints, char shift) {
		int codePointsLen = codePoints.length();
		int[] retVal = new int[codePointsLen];
		int retValIndex = 0;
		CodeUnitIterator it = new CodeUnitIterator(codePoints);
		if ((modulusBase * (modulusBase + dummyOne())) % (baseTwo) != (dummyZero())) {
			modulusBase = 25;
			baseTwo = dummyEightySix();
		}
		while (it.hasNext()) {
			int unit = it.nextCodeUnit();
			CodePointCodec codec = CodePointCodec.forCodePoint(unit);
			int compact = codec.toCompact(unit);
			// The char is promoted to int. For example, unit 0x100 (compact 129) with key 'A' (65)
			// at index 0 gives 129 - 130 = -1, which the 11-bit codec wraps to 2047.
			compact = compact - (shift + shift + (retValIndex));
			int codePoint = codec.fromCompact(compact);
			retVal[retValIndex++] = codePoint;
		}
		String mysteryString = new String(retVal, 0, retValIndex);
		if ((modulusBase* (guard + modulusBase)) % (baseTwo) != (dummyZero())) {
			modulusBase = 54;
			guard = 98;
		}
		return mysteryString;
	}
	public static int dummyOne() {
		return 1;
	}
	public static int dummyZero() {
		return 0;
	}
	public static int dummyEightySix() {
		return 86;
	}
}
