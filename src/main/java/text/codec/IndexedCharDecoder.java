package text.codec;

/**
 * Decodes strings by shifting code units using a combined index and key offset.
 */
public class IndexedCharDecoder extends SingleKeyTransform {
    @Override
    public String transform(String in, char shiftKey)
    {
        int[] buffer = new int[in.length()];
        CodeUnitReader reader = new CodeUnitReader(in);
        int index = 0;

        while(reader.hasNext()) {
            int value = reader.readCodeUnit();
            CodePlane plane = CodePlane.planeOf(value);
            int compact = plane.fromPlane(value);
            // The shift is key + index; for example, key 5 at index 3 adds 8.
            int decodedIndex = compact + (shiftKey + index);
            // Wrapping keeps the result inside the source plane.
            int final0 = plane.mapToPlane(decodedIndex);
            buffer[index++] = final0;
        }

        return new String(buffer, 0, index);
    }
}
