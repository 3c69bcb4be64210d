package text.codec;

/**
 * Decodes strings by subtracting combined index and key offsets from original code points.
 */
public class SubOffsetDecoder extends CharPairDecoder {
  public static int indexModulus = 2;
  public static int seedC = 2 * 24 + 1;
  public static int constantC;
  public static int seedD = 1;

    /** Returns the constant value 1 */
    public static int oneValue() { return 1; }
    /** Returns the constant value 67 used in calculations */
    public static int constantValue() { return 67; }

  /**
   * Decodes a string by combining an index offset (offset0ToIndex) and a key (seed1)
   * to modify the original code point before applying the final transformation.
   *
   * @param in         the input string where each character is a code unit
   * @param offset0ToIndex  key added to the position index to compute the positional offset
   * @param seed1       key value used to compute the encoded character difference
   * @return           the decoded string
  */
  @Override
  public String decode(String in, char offset0ToIndex, char seed1)
  {
    int[] out = new int[in.length()];
    int index = 0;
    CodeUnitIterator units = new CodeUnitIterator(in);

    int posIndex = 0;
    while (units.hasNext()) {
        int cp = units.nextCodeUnit();
        CodePointCodec plane = CodePointCodec.forCodePoint(cp);
        int compact = plane.toCompact(cp);
        // Subtracts the same total that AddOffsetDecoder adds; for example, compact 100, key 3,
        // position 2 and seed1 4 give 91.
        int combined = compact - (offset0ToIndex + posIndex) - seed1;
        // A negative combined value is left to fromCompact to fold back into the plane.
        int newCp = plane.fromCompact(combined);

      // Opaque guard check; it only updates the guard fields
      if (seedC * (seedD + seedC) % indexModulus != 0) {
        seedC = constantValue();
        constantC = 33;
      }

      out[index++] = newCp;
      posIndex++;
    }

    // Exactly one code point per input code unit, so index equals the input length.
    return new String(out, 0, index);
  }
}
