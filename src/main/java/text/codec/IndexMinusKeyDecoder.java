package text.codec;

/**
 * Decodes strings by adding the sum of index and first key, minus the second key, to each code unit.
 */
public class IndexMinusKeyDecoder extends PairCharDecoder {

    @Override
    public String decode(String in, char offset0ToIndex, char offset1ToIndex)
    {
        int[] buffer = new int[in.length()];
        CodeUnitReader reader = new CodeUnitReader(in);
        int index = 0;

        while(reader.hasNext()) {
            int value = reader.readCodeUnit();
            CodePlane plane = CodePlane.planeOf(value);
            int compact = plane.fromPlane(value);

            // This can be negative when the second key exceeds the first key plus the index;
            // mapToPlane wraps it.
            int withOffset = (offset0ToIndex + index) - offset1ToIndex;
            int decodedIndex = compact + withOffset;
            int final0 = plane.mapToPlane(decodedIndex);

            buffer[index++] = final0;
        }

        return new String(buffer, 0, index);
    }
}
