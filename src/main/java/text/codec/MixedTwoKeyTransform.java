/*
 * Moves each code unit within its plane by the second key minus the first key and the index,
 * compacting with fromPlane and wrapping with mapToPlane. For example, keys 10 and 3 at index 2
 * give a net shift of -9.
 */
package text.codec;

public class MixedTwoKeyTransform extends PairCharDecoder
{
	@Override
	public String decode (String parData, char parKey0, char parKey1)
	{
		int[] expandedCodePoints = new int[parData.length ()];

		CodeUnitReader reader = new CodeUnitReader (parData);

		int expandedLength = 0;

		while (reader.hasNext ())
		{
			int codeUnit = reader.readCodeUnit ();

			CodePlane codePlane = CodePlane.planeOf (codeUnit);

			codeUnit = codePlane.fromPlane (codeUnit);

			int expandedCodePoint = codePlane.mapToPlane (codeUnit - (parKey0 + expandedLength) + parKey1);

			expandedCodePoints[expandedLength] = expandedCodePoint;
			++expandedLength;
		}
		return new String (expandedCodePoints, 0, expandedLength);
	}
}
