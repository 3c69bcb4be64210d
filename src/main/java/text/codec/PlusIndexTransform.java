/*
 * Shifts each code unit of a string forward within its codec's range by the key plus the unit's
 * index, converting with toCompact and wrapping with fromCompact.
 */
package text.codec;

public class PlusIndexTransform extends StringShifter
{
  // Static state toggled by the checks below; it does not change the result.
  public static int STATE_A = 1;
  public static int STATE_B = 80;
  public static int STATE_C = 0;
  public static int MODULUS = 2;

  public static int getSeed() {
    return 58;
  }


  @Override
  public String shiftString (String parString, char parKey0)
	{

		// One slot per code unit, since each unit read yields exactly one output value.
		int[] expandedCodePoints = new int[parString.length ()];

		CodeUnitIterator iter = new CodeUnitIterator (parString);

    if (STATE_B * (STATE_A + STATE_B) % MODULUS != STATE_C) {
      STATE_B = getSeed();
      STATE_C = 92;
    }
  	int currentIndex = 0;

		while (iter.hasNext())
		{
			int codeUnit = iter.nextCodeUnit();

			CodePointCodec codec = CodePointCodec.forCodePoint (codeUnit);


			if (STATE_B * (STATE_A + STATE_B) % MODULUS != STATE_C) {
			  STATE_B = 57;
			  STATE_C = getSeed();
      }
			int compactedResult = codec.toCompact (codeUnit);

			// For example, with Codec7BitCompact and key 30, 'a' (97) at index 0 compacts to 96,
			// becomes 126, and expands to 127.
			int expandedResult = codec.fromCompact (compactedResult + (parKey0 + currentIndex));

			expandedCodePoints[currentIndex] = expandedResult;

			currentIndex++;
		}
		return new String (expandedCodePoints, 0, currentIndex);

	}




}
