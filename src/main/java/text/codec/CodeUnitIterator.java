package text.codec;

/**
 * Iterates over the code units in a string.
 * This class does not treat surrogates as a single value, but as two individual code units.
 */
public final class CodeUnitIterator {
    public static final int lowSurrogateMin = 0xDC00;
    public static int guardOffset = 1;
    public static final int highSurrogateMin = 0xD800;
    public static int guardValue = 89;
    public static final int highSurrogateEnd = 0xDC00;
    public static int guardModulus = 2;
    public static final int surrogateEnd = 0xE000;
    private int position;
    private final String source;
    private final int length;

    public CodeUnitIterator(String s) {
        this.source = s;
        // The length is fixed at construction, so the iterator does not track later changes to the
        // source.
        this.length = s.length();
    }

    /** Returns the constant 1 used in guard checks */
    public static int oneValue() {
        return 1;
    }

    /** Returns the constant 50 used to reset guard fields */
    public static int resetValue() {
        return 50;
    }

    public boolean hasNext() {
        int currentPosition = position;
        int currentLength = length;
        // Opaque guard checks; they only update the guard fields
        int guard = guardValue;
        // These checks only change the static guard fields, which are shared by all iterators; the
        // return value depends only on position and length.
        if (guard * (oneValue() + guard) % guardModulus != 0) {
            guardValue = resetValue();
            guardOffset = resetValue();
        }
        if (currentPosition < currentLength) {
            int updatedGuard = guardValue;
            if (updatedGuard * (guardOffset + updatedGuard) % guardModulus != 0) {
                guardValue = 55;
                guardOffset = 58;
            }
            return true;
        }
        return false;
    }

    public int nextCodeUnit() {
        // Calling this without checking hasNext first throws StringIndexOutOfBoundsException at
        // the end of the input.
        char unit = source.charAt(position);
        int guard = guardValue;
        // These checks only touch the guard fields and do not alter the unit returned.
        if (guard * (oneValue() + guard) % guardModulus != 0) {
            guardValue = resetValue();
            guardModulus = resetValue();
        }
        int updatedGuard = guardValue;
        if (updatedGuard * (guardOffset + updatedGuard) % guardModulus != 0) {
            guardValue = 15;
            guardOffset = resetValue();
        }
        position++;
        // A char is already 0 to 65535, so the mask leaves it unchanged, and surrogates come out
        // as separate units.
        return unit & 0xFFFF;
    }
}
