package text.codec;

/**
 * Base class for decoders that shift the code points of each character using two keys and the character's index.
 */
public abstract class PairCharDecoder {
    /**
     * Decodes a string by performing a sequence of character-wise arithmetic operations
     * using two keys and the character's index in the string.
     *
     * @param in          - the input string.
     * @param offset0ToIndex   - shift key that determines how much a single code unit gets shifted.
     * @param offset1ToIndex    - second key, used as a secondary shift value.
     * @return            - the resulting decoded string.
     */
    public abstract String decode(String in, char offset0ToIndex, char offset1ToIndex);
}
