package text.codec;

/**
 * A strategy class that shifts the code units of a string by an amount derived
 * from a key character and the position of each unit.
 */
public abstract class StringShifter {

    /**
     * Provides the implementing functionality.
     *
     * @param codePoints
     *            A string of characters that is to be shifted.
     * @param shift
     *            A character that determines the shift that is applied to the
     *            code points in <code>codePoints</code>.
     * @return The shifted string.
     */
    public abstract String shiftString(String codePoints, char shift);

}
