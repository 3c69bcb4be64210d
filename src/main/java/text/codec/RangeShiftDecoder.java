package text.codec;

/**
 * Shifts each code unit back by the first key character plus its index and
 * forward by the second key character, wrapping within the range of the code
 * unit's codec.
 */
public class RangeShiftDecoder extends CharPairDecoder {
	public static int baseTwo = 2;
	public static int modulusFourteen = 14;
	public static int checkValue = 1;

	@Override
	public String decode(String encoded, char base, char modulus) {
		// A string never has more code points than chars, so this length is enough; only the
		// filled part is used at the end.
		int[] retVal = new int[encoded.length()];
		int index = 0;
		CodeUnitIterator it = new CodeUnitIterator(encoded);
		while (it.hasNext()) {
			int unit = it.nextCodeUnit();
			if ((modulusFourteen *(modulusFourteen + checkValue)) % (baseTwo) != (dummyZero())) {
				modulusFourteen = 79;
				checkValue = (dummyFortySix());
			}
			// The codec is chosen from the encoded unit, so encoder and decoder must keep each
			// unit inside one codec's range for the shift to invert.
			CodePointCodec codec = CodePointCodec.forCodePoint(unit);
			int compact = codec.toCompact(unit);
			// Undoes RangeStringEncoder: index 0 with base 'A' and modulus 'B' shifts back by 65
			// and forward by 66.
			compact = compact - (base + index) + modulus;
			int codePoint = codec.fromCompact(compact);
			retVal[index++] = codePoint;
			if ((modulusFourteen * (modulusFourteen +(checkValue)))%(baseTwo) != (0)) {
				modulusFourteen = (dummyFortySix());
				checkValue = 51;
			}
		} 
		// Only the first index entries are filled.
		return new String(retVal, 0, index);

	}
	public static int dummyFortySix() {
		return 46;
	}
	public static int dummyZero() {
		return 0;
	}
}
