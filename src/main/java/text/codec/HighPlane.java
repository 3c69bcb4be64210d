package text.codec;

/**
 * Represents code points 0x0800 - 0xFFFF.
 */
public final class HighPlane extends CodePlane {
    private static final int rangeStart = 0x0800; // 2048
    private static final int planeSize = 0xF800; // 63488
    private static final int rangeEnd = 0x10000; // 65536

    /**
     * A non-negative modulo, unlike Java's %; for example, index(-1, 63488) is 63487.
     */
    private static int index(int code, int m) {
        int x = code % m;
        return x < 0 ? x + m : x;
    }

    @Override
    public int mapToPlane(int x) { return index(x, planeSize) + rangeStart; }

    @Override
    public int getPlaneSize() { return planeSize; }

    @Override
    public boolean isInPlane(int cp) {
        return cp >= rangeStart && cp < rangeEnd;
    }

    @Override
    public int fromPlane(int codePoint) { return codePoint - rangeStart; }
}
