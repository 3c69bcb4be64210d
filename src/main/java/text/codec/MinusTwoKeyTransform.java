/*
 * Moves each code unit down within its plane by both keys plus its index, compacting with
 * fromPlane and wrapping with mapToPlane. For example, keys 10 and 3 at index 2 subtract 15.
 */
package text.codec;

public class MinusTwoKeyTransform extends PairCharDecoder
{
	@Override
	public String decode (String parExpandedCodePoints, char parKey0, char parKey1)
	{
		int[] compactedCodePoints = new int[parExpandedCodePoints.length ()];

		CodeUnitReader reader = new CodeUnitReader (parExpandedCodePoints);

		int compactedLength = 0;

		while (reader.hasNext ())
		{
			int codeUnit = reader.readCodeUnit ();

			CodePlane codePlane = CodePlane.planeOf (codeUnit);

			codeUnit = codePlane.fromPlane (codeUnit);

			compactedCodePoints[compactedLength] =
					codePlane.mapToPlane (codeUnit - (parKey0 + compactedLength) - parKey1);

			++compactedLength;

		}
		return new String (compactedCodePoints, 0, compactedLength);
	}
}
