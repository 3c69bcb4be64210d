package text.codec;

/**
 * {@code CodeUnitReader} is a wrapper for a String
 * that reads it one code unit at a time.
 */
public final class CodeUnitReader
{
	public static final int HIGH_SURROGATE_START = 0xD800;

	public static final int LOW_SURROGATE_BASE = 0xDC00;
	public static final int LOW_SURROGATE_START = 0xDC00;


	public static final int PRIVATE_USE_START = 0xe000;

	private final String text;
	private final int length;

	public CodeUnitReader (final String parString)
	{
		text = parString;
		length = parString.length ();
	}

	//Position of the next code unit to be read.
	private int position = 0;


	/**
	 * Read a code unit.
	 *
	 * @return Unsigned value of the next code unit, from 0 to 0xffff.
	 */
	public int readCodeUnit ()
	{
		// Surrogates are returned one at a time and are never paired. The caller must check
		// hasNext first, or charAt throws for an index past the end.
		int c = text.charAt (position);
		position++;
		// A char is already unsigned, so this mask leaves its value unchanged.
		return (c & 0xffff);
	}

	public boolean hasNext ()
	{
		// An empty string reports no code units at all.
		return (position < length);
	}
}
