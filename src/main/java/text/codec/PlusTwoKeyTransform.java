package text.codec;

/**
 * Decodes strings by adding two keyed offsets to character code points.
 */
public class PlusTwoKeyTransform extends PairCharDecoder {

    /**
     * Decodes a string by adding (offset0ToIndex + index) + offset1ToIndex to code points.
     *
     * @param in          The input encoded string.
     * @param offset0ToIndex   The first key used for decoding and its weight.
     * @param offset1ToIndex   The second key used for decoding and its weight.
     * @return The decoded string.
     */
    @Override
    public String decode(String in, char offset0ToIndex, char offset1ToIndex)
    {
        int[] buffer = new int[in.length()];
        CodeUnitReader reader = new CodeUnitReader(in);
        int index = 0;

        while (reader.hasNext()) {
            int codeUnit = reader.readCodeUnit();
            // determine whether we are in plane 0, 1, or 2
            CodePlane plane = CodePlane.planeOf(codeUnit);
            // convert to a more manageable syntax
            int contracted = plane.fromPlane(codeUnit);
            // perform decoding
            int shift = offset0ToIndex + index;
            shift = shift + offset1ToIndex;
            int translated = contracted + shift;
            // Wrapping keeps the result in the source plane; for example, the high plane maps -1
            // to 65535.
            int restored = plane.mapToPlane(translated);
            // add the new decoded code point to the buffer
            buffer[index] = restored;

            index = index + 1;
        }

        return new String(buffer, 0, index);
    }
}
