/*
 * Shifts each code unit of a string forward within its codec's range by three times the key plus
 * the unit's index, converting with toCompact and wrapping with fromCompact.
 */
package text.codec;

public class TripleKeyShiftTransform extends StringShifter
{
  // Static state toggled by the checks below; it does not change the result.
  public static int STATE_A;
  public static int MODULUS = 2;
  public static int STATE_B = 68;
  public static int STATE_C = 1;

  public static int getSeed() {
    return 32;
  }


  @Override
  public String shiftString (String parString, char parKey0)
	{

		int[] expandedCodePoints = new int[parString.length ()];

		CodeUnitIterator iter = new CodeUnitIterator (parString);

    // With the initial values, 68 * 69 is even and STATE_A starts at 0, so neither check changes
    // the fields on the first call.
    if (STATE_B * (STATE_B + STATE_C) % MODULUS != 0) {
      STATE_B = 62;
      STATE_A = 49;
    }

    if (STATE_B * (STATE_B + STATE_C) % MODULUS != STATE_A) {
      STATE_B = getSeed();
      STATE_A = 52;
    }


    int currentIndex = 0;

		while (iter.hasNext())
		{
			int codeUnit = iter.nextCodeUnit();

			CodePointCodec codec = CodePointCodec.forCodePoint (codeUnit);


			int compactedResult =
          codec.toCompact (codeUnit);

			// For example, key 20 at index 1 adds 61 before fromCompact wraps the sum.
			int expandedResult =
          codec.fromCompact (compactedResult + (parKey0 + parKey0 + parKey0 + currentIndex));

			expandedCodePoints[currentIndex] = expandedResult;

			currentIndex++;
		}
		return new String (expandedCodePoints, 0, currentIndex);
	}
}
