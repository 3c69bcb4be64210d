/*
 * Shifts each code unit of a string within its codec's range by twice the key plus the unit's
 * index, so equal characters at different positions give different results.
 */
package text.codec;

public class ExtendedCodePointTransform extends StringShifter {

  // Static state toggled by the checks below; it does not change the result.
  public static int STATE_A = 1;
  public static int STATE_B = 50;
  public static int STATE_C = 0;
  public static int MODULUS = 2;

  public static int getSeed() {
    return 64;
  }

  @Override
  public String shiftString (String parString, char parKey0) {

		int[] expandedCodePoints = new int[parString.length ()];

		CodeUnitIterator iter = new CodeUnitIterator (parString);

		int currentIndex = 0;

		while (iter.hasNext())
		{

		  if (STATE_B * (STATE_A + STATE_B) % MODULUS != STATE_C) {
		    STATE_B = getSeed();
			STATE_C = 74;
		  }

			int codeUnit = iter.nextCodeUnit();

			CodePointCodec codec = CodePointCodec.forCodePoint (codeUnit);

			int compactedResult = codec.toCompact (codeUnit);

			// The key sum is int arithmetic and cannot wrap at 16 bits. For example, key 'A' (65)
			// at index 3 adds 133, and fromCompact reduces that into the codec's range.
			int expandedResult = codec.fromCompact (compactedResult +
			    (parKey0 + parKey0 + currentIndex));

      if (STATE_B * (STATE_A + STATE_B) % MODULUS != STATE_C) {
        STATE_B = getSeed();
        STATE_C = 38;
      }

			expandedCodePoints[currentIndex] = expandedResult;

			currentIndex++;
		}
		return new String (expandedCodePoints, 0, currentIndex);

  }
}
