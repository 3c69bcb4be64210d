package text.codec;

/**
 * Decodes strings by shifting code units with a triple-weighted key and index.
 */
public class TripleCharShiftDecoder extends SingleKeyTransform {

    /**
     * Decodes a string by shifting each code unit based on three times the provided key
     * and the index of the code unit.
     *
     * @param in       := string
     * @param shiftKey := key that determines how much a single code unit was shifted
     * @return         := decoded string
     */
    @Override
    public String transform(String in, char shiftKey)
    {
        int[] buffer = new int[in.length()];
        CodeUnitReader reader = new CodeUnitReader(in);
        int index = 0;

        while (reader.hasNext()) {
            int codeUnit = reader.readCodeUnit();
            CodePlane plane = CodePlane.planeOf(codeUnit);
            int contracted = plane.fromPlane(codeUnit);
            // The shift is 3 * key + index; for example, key 2 at index 1 gives 7.
            int shift = shiftKey + shiftKey;
            shift = shift + shiftKey;
            shift = shift + index;
            int translated = contracted + shift;
            // mapToPlane wraps overflow back into the same plane, so the output never leaves the
            // plane of the input unit.
            int restored = plane.mapToPlane(translated);
            // The loop counter doubles as the write position, one slot per input unit.
            buffer[index] = restored;
            index = index + 1;
        }

        return new String(buffer, 0, index);
    }
}
