/*
 * Moves each code unit up within its plane by twice the key plus its index, compacting with
 * fromPlane and wrapping with mapToPlane. For example, with Codec7Bit and key 1, 'a' (97) at index
 * 0 becomes 96 + 2 = 98, then 99.
 */
package text.codec;

public class PlusShiftTransform extends SingleKeyTransform
{
	@Override
	public String transform (String parData, char parKey)
	{
		int[] expandedCodePoints = new int[parData.length()];

		CodeUnitReader reader = new CodeUnitReader (parData);

		int expandedLength = 0;

		while (reader.hasNext())
		{
			int codeUnit = reader.readCodeUnit();

			CodePlane codePlane = CodePlane.planeOf (codeUnit);

			codeUnit = codePlane.fromPlane (codeUnit);

			int expandedCodePoint = codePlane.mapToPlane (codeUnit + (parKey + parKey + expandedLength));

			expandedCodePoints[expandedLength] = expandedCodePoint;
			++expandedLength;
		}
		return new String (expandedCodePoints, 0, expandedLength);
	}
}
