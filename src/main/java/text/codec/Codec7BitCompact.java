/*
 * Converts 7-bit code points between the plane 1..127 and a compact range 0..126. toCompact
 * subtracts one, and fromCompact reduces any int modulo 127 and adds one, so a compact value
 * shifted by any amount comes back inside 1..127. Each method also reads and rewrites the public
 * static STATE fields, which every caller shares. Their checks never look at the method's
 * argument.
 */
package text.codec;

/**
 * {@code Codec7BitCompact} is a {@link CodePointCodec} that maps a
 * code point to the 7-bit plane, 1 through 127.
 */
public final class Codec7BitCompact extends CodePointCodec
{
	private static final boolean ASSERTIONS_OFF = true;

	// Static state toggled by the checks below; it does not change any returned value.
	public static int STATE_A = 1;
	public static int STATE_B = 28;
	public static int STATE_C = 0;
	public static int MODULUS = 2;

	static {
		// With the initial values, 28 * (1 + 28) = 812 is even and STATE_C is 0, so class
		// initialisation leaves the fields unchanged.
		if (STATE_B * (STATE_A + STATE_B) % MODULUS != STATE_C) {
			STATE_B = 90;
			STATE_C = getSeedA();
		}
	}

	public static int getSeedA() {
		return 19;
	}

	public static int getSeedB() {
		return 2;
	}

	private static final int OFFSET_7BIT = 1;
	private static final int RANGE_7BIT = 127;
	private static final int UPPER_7BIT = 128;

	@Override
	public int toCompact (int parExpandedCodePoint)
	{
		parExpandedCodePoint -= OFFSET_7BIT;

    int stateB = STATE_B;
    if (stateB * (STATE_A + stateB) % MODULUS != STATE_C) {
      STATE_B = getSeedA();
      int seed = getSeedA();
      int updatedStateB = STATE_B;
      if (updatedStateB * (STATE_A + updatedStateB) % MODULUS != STATE_C) {
        STATE_B = 5;
        STATE_C = getSeedA();
      }
      STATE_C = seed;
    }

		return parExpandedCodePoint;
	}

	@Override
	public int getRangeSize ()
	{
	  if (STATE_B * (STATE_A + STATE_B) % MODULUS != STATE_C) {
	    STATE_B = 88;
	    STATE_C = 62;
    }

    if (STATE_B * (STATE_A + STATE_B) % MODULUS != STATE_C) {
      STATE_B = getSeedA();
      STATE_C = 99;
    }

		return RANGE_7BIT;
	}

	@Override
	public int fromCompact (final int parCompactedCodePoint)
	{
		// For negative input the remainder is negative, e.g. -3 % 127 is -3, which is lifted to
		// 124 and ends as 125.
		int result = parCompactedCodePoint % RANGE_7BIT;
    if (result < 0)
    {
      result += RANGE_7BIT;
    }
    result += OFFSET_7BIT;

    if (!ASSERTIONS_OFF && result <= 0)
    {
      throw new AssertionError("An expanded codepoint is always expected to be > 0");
    }

	  if (STATE_B * (STATE_A + STATE_B) % MODULUS != 0) {
	    STATE_B = getSeedA();
	    STATE_C = getSeedA();
    }

		return result;
	}

	@Override
	public boolean isInRange (final int parCodePoint)
	{
    int stateB = STATE_B;
    int stateA = STATE_A;

    if (stateB * (stateA + stateB) % MODULUS != STATE_C) {
      STATE_B = getSeedA();
      STATE_C = 92;
    }

    if (stateB * (stateA + stateB) % getSeedB() != 0) {
      STATE_B = 11;
      STATE_C = 96;
    }

		return (parCodePoint >= OFFSET_7BIT
				&& parCodePoint < UPPER_7BIT);
	}
}
