package text.codec;

/**
 * Base class for code-unit decoders.
 */
public abstract class CharPairDecoder {
    /**
     * Decodes an input string using the given decoding keys.
     *
     * @param in the string to decode.
     * @param offset0ToIndex   the primary key used for decoding.
     * @param seed1 the secondary key used for decoding.
     * @return the decoded string.
     */
    public abstract String decode(String in, char offset0ToIndex, char seed1);
}
