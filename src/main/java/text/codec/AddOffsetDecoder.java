package text.codec;

/**
 * Decodes strings by adding index and key values to original code points.
 */
public class AddOffsetDecoder extends CharPairDecoder {
  public static int seedA = 1;
  public static int seedB = 2 * 42 + 1;
  public static int constantB;
  public static int indexModulus = 2;

    /** Returns fallback seedA value; always returns 77 */
    public static int fallbackSeedA() { return 77; }

    /** Returns the constant used for modular checks; always returns 0 */
    public static int modValue() { return 2 - 2; }

  /**
   * Decodes a string by adding the position index and both keys to each compacted code point.
   *
   * @param in input string
   * @param seed0 key added together with the position index
   * @param seed1 seed for added offset
   * @return decoded string
   */
  @Override
  public String decode(String in, char seed0, char seed1)
  {
    // Sized to the input length because every code unit yields exactly one output code point, so
    // outIndex never exceeds it.
    int[] out = new int[in.length()];
    int outIndex = 0;
    CodeUnitIterator iterator = new CodeUnitIterator(in);

    int i = 0;
    while (iterator.hasNext()) {
        int nextUnsigned = iterator.nextCodeUnit();
        CodePointCodec plane = CodePointCodec.forCodePoint(nextUnsigned);
        int unsigned = plane.toCompact(nextUnsigned);
        // The key sum is computed in int, so it never wraps as char; for example, i = 2, seed0 =
        // 10 and seed1 = 5 give offset 17.
        int offset = i + seed0 + seed1;
        // fromCompact is expected to fold the shifted value back into the same plane the unit came
        // from, so the result stays in that plane.
        int newUnsigned = plane.fromCompact(unsigned + offset);
        // Opaque guard checks; they only update the guard fields
        int previousSeedB = seedB;

      // These checks only rewrite seedB and constantB; the decoded value is fixed before them and
      // never reads them.
      if (((seedA + previousSeedB) * previousSeedB) % indexModulus != modValue()) {
        seedB = 3 * 4;
        constantB = 40 / 2;
      }

      if (((previousSeedB + seedA) * seedB) % indexModulus != constantB) {
        seedB = fallbackSeedA();
        constantB = fallbackSeedA();
      }

      out[outIndex++] = newUnsigned;
      i++;
    }

    // Builds the string from code points; an empty input gives an empty string.
    return new String(out, 0, outIndex);
  }
}
