/*
 * Shifts each code unit of a string backwards within its codec's range by three times the key plus
 * the unit's index, wrapping the result through fromCompact.
 */
package text.codec;

public class MinusIndexTransform extends StringShifter
{

  // Static state toggled by the check below; it does not change the result.
  public static int STATE_B = 0;
  public static int MODULUS = 2;
  public static int STATE_A = 1;
  public static int STATE_C = 70;





  public static int getSeed() {
    return 5;
  }

  @Override
  public String shiftString (String parString, char parKey0)
	{


		int[] compactedCodePoints = new int[parString.length ()];

		CodeUnitIterator iter = new CodeUnitIterator (parString);

    if (STATE_C * (STATE_A + STATE_C) % MODULUS != STATE_B) {
      STATE_C = getSeed();
      STATE_B = 83;
    }

    int currentIndex = 0;

		while (iter.hasNext())
		{
			int codeUnit = iter.nextCodeUnit();

			CodePointCodec codec = CodePointCodec.forCodePoint (codeUnit);


			int compactedResult = codec.toCompact (codeUnit);

			// For example, key 10 at index 4 subtracts 34 from the compact value. Codec7BitCompact
			// and Codec16Bit both wrap a negative result back into their range.
			int expandedResult = codec.fromCompact (compactedResult - (parKey0 + parKey0 + parKey0 + currentIndex));

			compactedCodePoints[currentIndex] = expandedResult;

			currentIndex++;
		}
		return new String (compactedCodePoints, 0, currentIndex);
	}


}
