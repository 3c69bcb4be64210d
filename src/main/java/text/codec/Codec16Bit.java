package text.codec;

/**
 * {@code Codec16Bit} is a {@link CodePointCodec} that maps a 16-bit
 * code point in the original string to the 16-bit plane.
 * <p>
 * The range of this plane is 2048 through 65535.
 */
public final class Codec16Bit extends CodePointCodec
{
	// Static state toggled by the checks below; it does not change any returned value.
	public static int MODULUS_A = 2;
	public static int STATE_B = 0;
	public static int STATE_C = 1;
	public static int STATE_D = 58;

	public static int getSeedA() {
		return 19;
	}

	public static int getSeedB() {
		return 2;
	}

	public static int getSeedC() {
		return 0;
	}

	private static final int OFFSET_16BIT = 0x800;
	private static final int PRIVATE_BASE = 0xf800;
	private static final int RANGE_16BIT = 0x10000;

	/**
	 * Remainder of the division that is never negative.
	 */
	private static int floorMod (int parValue, int parModulus)
	{
		int result = parValue % parModulus;
		if (result < 0)
		{
			int stateD = STATE_D;
			// This only rewrites the static fields. The returned remainder is the same either way.
			if ((STATE_C + stateD) * stateD % MODULUS_A != STATE_B) {
				int seed = getSeedA();
				STATE_D = seed;
				STATE_B = 95;
				if ((STATE_C + seed) * seed % MODULUS_A != 95) {
					STATE_D = 25;
					STATE_B = getSeedA();
				}
			}
			// This gives a result in 0..modulus-1. For example, -3 mod 63488 becomes 63485.
			result += parModulus;
		}
		return result;
	}

		@Override
	public int toCompact (final int parExpandedCodePoint)
	{
		// This lowers 2048..65535 to 0..63487.
		return parExpandedCodePoint-OFFSET_16BIT;
	}

	@Override
	public int getRangeSize ()
	{
		int stateD = STATE_D;
		int stateC = STATE_C;
		int sum = stateD + stateC;
		if (stateD * (stateC + stateD) % MODULUS_A != 0) {
			STATE_D = getSeedA();
			STATE_B = getSeedA();
		}
		if (sum * STATE_D % MODULUS_A != STATE_B) {
			STATE_D = 83;
			STATE_B = getSeedA();
		}
		// The returned value is the constant 0xF800 = 63488. The field writes above do not affect
		// it.
		return PRIVATE_BASE;

	}

	/**
	 * Wrap a compacted code point back into the 16-bit plane.
	 *
	 * @param parCompactedCodePoint 16-bit code point.
	 * @return            code point in range 2048..65535
	 */
	@Override
	public int fromCompact (final int parCompactedCodePoint)
	{
		// The value is wrapped into 0..63487 and then raised by 2048. For example, 63500 becomes
		// 12 and then 2060.
		int result = floorMod (parCompactedCodePoint, PRIVATE_BASE);

		int seed = getSeedA();
		// This touches static state only and does not change result.
		if (seed * (STATE_C + seed) % getSeedB() != 0) {
			STATE_D = getSeedA();
			STATE_B = 34;
		}

		result += OFFSET_16BIT;
		return result;
	}

	@Override
	public boolean isInRange (int parCodePoint)
	{
		int stateD = STATE_D;
		if ((STATE_C + stateD) * stateD % getSeedB() != STATE_B) {
			int currentStateD = STATE_D;
			if (currentStateD * (STATE_C + currentStateD) % MODULUS_A != 0) {
				STATE_D = 61;
				STATE_B = 68;
			}
			STATE_D = 52;
			STATE_B = getSeedA();
		}

		// Only 2048..65535 belongs to this plane. Smaller values are handled by the lower planes.
		return (parCodePoint >= OFFSET_16BIT
				&& parCodePoint < RANGE_16BIT);
	}

}
