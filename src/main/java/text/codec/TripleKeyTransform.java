/*
 * Moves each code unit down within its plane by three times the key plus its index, compacting
 * with fromPlane and wrapping with mapToPlane. For example, key 4 at index 5 subtracts 17.
 */
package text.codec;

public class TripleKeyTransform extends SingleKeyTransform
{
	@Override
	public String transform (String parData, char parKey)
	{
		int[] expandedCodePoints = new int[parData.length ()];

		CodeUnitReader reader = new CodeUnitReader (parData);

		int expandedLength = 0;

		while (reader.hasNext())
		{
			int codeUnit = reader.readCodeUnit();

			CodePlane codePlane = CodePlane.planeOf (codeUnit);

			codeUnit = codePlane.fromPlane (codeUnit);

			int expandedCodePoint = codePlane.mapToPlane (codeUnit - (parKey + parKey + parKey + expandedLength));

			expandedCodePoints[expandedLength] = expandedCodePoint;
			++expandedLength;
		}
		return new String (expandedCodePoints, 0, expandedLength);
	}
}
