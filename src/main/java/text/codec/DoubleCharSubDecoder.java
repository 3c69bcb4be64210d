package text.codec;

/**
 * Decodes strings by subtracting twice the key and index from character codes.
 */
public class DoubleCharSubDecoder extends SingleKeyTransform {

    /**
     * Decodes a string by subtracting a total offset derived from the key and index 
     * from each character code.
     *
     * @param in  The string to decode.
     * @param key The key used for decoding.
     * @return    The decoded string.
     */
    @Override
    public String transform(String in, char key)
    {
        int[] buffer = new int[in.length()];
        CodeUnitReader reader = new CodeUnitReader(in);
        int index = 0;

        while(reader.hasNext()) {
            int codeUnit = reader.readCodeUnit();
            CodePlane plane = CodePlane.planeOf(codeUnit);
            int contracted = plane.fromPlane(codeUnit);
            // The shift is 2 * key + index; for example, key 3 at index 2 gives 8, which is
            // subtracted.
            int shift = key + key;
            shift = shift + index;
            int translated = contracted - shift;
            // A negative translated value is wrapped to the top of the plane by mapToPlane.
            int restored = plane.mapToPlane(translated);
            buffer[index] = restored;
            index = index + 1;
        }

        return new String(buffer, 0, index);
    }
}
