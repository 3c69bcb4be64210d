/*
 * Wraps any int onto the 7-bit plane 1..127 and back. fromPlane subtracts one, so 1..127 become
 * 0..126, and mapToPlane reduces modulo 127 before adding the one back.
 */
package text.codec;

/**
 * {@code Codec7Bit} is a {@link CodePlane} that maps a code point
 * to the 7-bit plane, 1 through 127.
 */
public final class Codec7Bit extends CodePlane
{
	private static final boolean ASSERTIONS_OFF = true;

	private static final int MIN_CODE_POINT = 1;
	private static final int RANGE_7BIT = 127;
	private static final int UPPER_7BIT = 128;

	@Override
	public int mapToPlane (int codePoint)
	{
		// Java's % keeps the sign of the dividend, hence the correction: -1 becomes 126 and then
		// 127, while 127 wraps to 0 and then 1.
		codePoint %= RANGE_7BIT;
		if (codePoint < 0)
		{
			codePoint += RANGE_7BIT;
		}
		codePoint += MIN_CODE_POINT;

		if (!ASSERTIONS_OFF && codePoint <= 0)
		{
			throw new AssertionError ("An expanded codepoint is always expected to be > 0");
		}
		return codePoint;
	}

	@Override
	public int getPlaneSize ()
	{
		return RANGE_7BIT;
	}

	@Override
	public boolean isInPlane (int codePoint)
	{
		return (codePoint >= MIN_CODE_POINT
				&& codePoint < UPPER_7BIT);
	}

	@Override
	public int fromPlane (int extendedCodePoint)
	{
		return extendedCodePoint - MIN_CODE_POINT;
	}
}
