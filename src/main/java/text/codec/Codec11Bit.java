/*
 * Wraps any int onto the 11-bit plane with mapToPlane, and fromPlane reverses the offset. The
 * plane holds 1921 values: 0 plus 128 through 2047. Under fromPlane, 128..2047 become 1..1920 and
 * 0 stays 0.
 */
package text.codec;

/**
 * {@code Codec11Bit} is a {@link CodePlane} that sits on top of the
 * 7-bit plane.
 * <p>
 * The range of this plane is 128 through 2047, plus 0.
 */
public final class Codec11Bit extends CodePlane
{
	/**
	 * While this is true the AssertionError checks in both methods are skipped.
	 */
	private static final boolean ASSERTIONS_OFF = true;

	private static final int CODE_POINT_COUNT = 1921;
	private static final int LIMIT_11BIT = 2048;
	private static final int EXPANSION_OFFSET = 127;

	@Override
	public int mapToPlane (int codePoint)
	{
		codePoint = codePoint % CODE_POINT_COUNT;
		// Zero is tested before a negative remainder is lifted, so every multiple of 1921, such as
		// -1921 or 3842, maps to 0. By contrast -1 becomes 1920 and then 2047, and 1 becomes 128.
		if (codePoint == 0)
		{
			return 0;
		}

		if (codePoint < 0)
		{
			codePoint += CODE_POINT_COUNT;
		}
		codePoint += EXPANSION_OFFSET;

		if (!ASSERTIONS_OFF && codePoint < EXPANSION_OFFSET)
		{
			throw new AssertionError ("An expanded 11-bit code point should be greater than 127");
		}

		return codePoint;
	}

	@Override
	public int getPlaneSize ()
	{
		return CODE_POINT_COUNT;
	}

	@Override
	public boolean isInPlane (int codePoint)
	{
		return (codePoint >= 0
				&& (codePoint <= 0 || codePoint >= 128)
				&& codePoint < LIMIT_11BIT);
	}

	@Override
	public int fromPlane (int extendedCodePoint)
	{
		if (extendedCodePoint == 0)
		{
			return 0;
		}
		int result = extendedCodePoint - EXPANSION_OFFSET;

		if (!ASSERTIONS_OFF && result <= 0)
			throw new AssertionError("A compacted codepoint is always expected to be > 0");

		return result;
	}
}
