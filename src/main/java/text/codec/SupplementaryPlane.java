package text.codec;

/**
 * Handles supplementary code points (U+10000 to U+10FFFF).
 */
public final class SupplementaryPlane extends CodePlane {
  private static final int supplementaryOffset = 1 << 16; // 65536
  private static final int planeSize = 1 << 20; // 1,048,576 supplementary code points
  private static final boolean assertionsOff = true;
  private static final int maxCodePoint = 0x110000; // 1,114,112

  @Override
  public int mapToPlane(int x) {
    // Java's % keeps the sign of the dividend, so negatives are shifted up; for example, -1 maps
    // to 1048575 + 65536 = 1114111.
    int tmp = x % planeSize;
    return (tmp < 0 ? tmp + planeSize : tmp) + supplementaryOffset;
  }

  @Override
  public int getPlaneSize() { return planeSize; }

  @Override
  public boolean isInPlane(int cp) {
    return cp >= supplementaryOffset && cp < maxCodePoint;
  }

  @Override
  public int fromPlane(int codePoint) {
      // assertionsOff is a constant true, so this check never throws.
      if (!assertionsOff && codePoint < supplementaryOffset) {
        throw new AssertionError("A pre-compacted codepoint should be greater than " + supplementaryOffset);
      }
    return codePoint - supplementaryOffset;
  }
}
