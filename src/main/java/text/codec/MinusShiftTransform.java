/*
 * Moves each code unit down within its plane by the key plus its index. fromPlane compacts the
 * unit, the amount is subtracted, and mapToPlane wraps the result back. For example, key 5 at
 * index 2 subtracts 7.
 */
package text.codec;

public class MinusShiftTransform extends SingleKeyTransform
{
	@Override
	public String transform (String parExpandedCodePoints, char parKey)
	{

		int[] compactedCodePoints = new int[parExpandedCodePoints.length ()];

		CodeUnitReader reader = new CodeUnitReader (parExpandedCodePoints);

		int compactedLength = 0;

		while (reader.hasNext())
		{
			int codeUnit = reader.readCodeUnit();

			CodePlane codePlane = CodePlane.planeOf (codeUnit);

			codeUnit = codePlane.fromPlane (codeUnit);

			compactedCodePoints[compactedLength] =
				codePlane.mapToPlane (codeUnit - (parKey + compactedLength));

			++compactedLength;

		}
		return new String (compactedCodePoints, 0, compactedLength);
	}
}
