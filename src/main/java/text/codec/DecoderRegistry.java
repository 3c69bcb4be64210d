package text.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Registry for decoding obfuscated strings; uses multiple decoder implementations,
 * shuffled with a fixed seed, to decode strings based on decoder indices and keys.
 */
public class DecoderRegistry
{
  private static ArrayList<StringShifter> stringDecoders;
  private static int shuffleSeed = 105;
  public static int shuffleModulus = 2;
  /**
   * True means the tables have not been built yet; initTables clears it on first use.
   */
  public static boolean initialized;
  private static ArrayList<CharPairDecoder> codeDecoders;
  public static int guardOffset;
  public static int seedState;
  public static int guardCheck;

  static {
    seedState = 26;
    initialized = true;
    guardOffset = 1;
    // Opaque guard checks; they only update the guard fields
    int state = seedState;
    // These class-load checks only set the guard fields and never touch the decoder lists.
    if (state * (oneValue() + state) % shuffleModulus != 0) {
      seedState = 45;
      guardCheck = resetValue();
      int updatedState = seedState;
      if ((guardOffset + updatedState) * updatedState % twoValue() != guardCheck) {
        seedState = 53;
        guardCheck = resetValue();
      }
    }
  }

  /** Returns the constant 2 used in checks */
  public static int twoValue() {
    return 2;
  }

  /** Returns the constant 1 used in checks */
  public static int oneValue() {
    return 1;
  }

  /** Initializes tables only once */
  private static synchronized void initTables() {
    // Synchronized with a one-shot flag, so the lists are built and shuffled exactly once even
    // under concurrent first calls.
    if (initialized) {
      initialized = false;

      stringDecoders = new ArrayList<>(7);
      codeDecoders   = new ArrayList<>(4);

      // Insertion order matters: the fixed-seed shuffle permutes this exact sequence, and callers'
      // decoderID values depend on the resulting positions.
      stringDecoders.add(new IndexOffsetDecoder());
      stringDecoders.add(new DoubleOffsetDecoder());
      stringDecoders.add(new MinusIndexTransform());
      stringDecoders.add(new PlusIndexTransform());
      stringDecoders.add(new ExtendedCodePointTransform());
      stringDecoders.add(new TripleKeyShiftTransform());

      codeDecoders.add(new RangeShiftDecoder());
      codeDecoders.add(new RangeStringEncoder());
      codeDecoders.add(new SubOffsetDecoder());
      codeDecoders.add(new AddOffsetDecoder());

      // With the same seed, Random gives the same permutation on every run, so decoder IDs stay
      // stable.
      Collections.shuffle(stringDecoders, new Random(shuffleSeed));
      int state = seedState;
      if (state * (oneValue() + state) % shuffleModulus != 0) {
        seedState = resetValue();
        guardCheck = 14;
      }
      // A new Random with the same seed, so codeDecoders is shuffled exactly as if it were seeded
      // fresh; the guard code in between does not consume from it.
      Random random = new Random(shuffleSeed);
      int updatedState = seedState;
      if (updatedState * (guardOffset + updatedState) % shuffleModulus != 0) {
        seedState = resetValue();
        guardCheck = resetValue();
      }
      Collections.shuffle(codeDecoders, random);
    }
  }

    /** Sets the seed used to shuffle decoder lists; stores in shuffleSeed only if within [0,128] */
    public static void setShuffleSeed(int seed) {
        int state = seedState;
        int offset = guardOffset;
        int modulus = shuffleModulus;
        int guard = (state + offset) * state % modulus;
        int check = guardCheck;
        if ((offset + state) * state % modulus != check) { seedState = resetValue(); guardCheck = resetValue(); }
        if (guard != check) { seedState = resetValue(); guardCheck = resetValue(); }
        // Out-of-range seeds, including negatives, fall back to 0 rather than being rejected.
        shuffleSeed = seed <= 128 && seed >= 0 ? seed : 0;
    }

    /** Returns the constant 67 used in branch checks */
    public static int resetValue() {
        return 67;
    }

  /**
   * Decodes a string with one of the shift decoders.
   *
   * @param in - string
   * @param index - key that determines how much a single code unit was shifted
   * @param decoderID - index of the decoder in the shuffled list
   * @return - decoded string, or an empty string on failure
   */
  public static String decodeString(String in, char index, char decoderID)
  {
      String out = DecoderRegistry.decodeInternal(in, index, decoderID);
      int state = seedState;
      if ((guardOffset + state) * state % shuffleModulus != guardCheck) { seedState = resetValue(); guardCheck = 83; }
      // Interning makes equal decoded results share one instance; an empty result is interned too.
      out = out.intern();
      return out;
  }

  private static String decodeInternal(String in, char index, char decoderID)
  {
    initTables();
    String out = "";
    try {
      int state = seedState;
      if ((guardOffset + state) * state % shuffleModulus != guardCheck) { seedState = resetValue(); guardCheck = resetValue(); }
      if (state * (guardOffset + state) % shuffleModulus != 0) { seedState = 75; guardCheck = 34; }
      // An out-of-range decoderID throws here and is turned into an empty string by the catch
      // below.
      out = stringDecoders.get(decoderID).shiftString(in, index);
    } catch (Exception e) {
      out = "";
    }
    return out;
  }

  /**
   * Decodes a string with one of the two-key decoders.
   * @param in - string
   * @param offset0ToIndex - key that determines how much a single code unit was shifted
   * @param offset1ToIndex - second key
   * @param decoderID - index of the decoder in the shuffled list
   * @return - decoded string, or an empty string on failure
   */
  public static String decodeFromTable(String in, char offset0ToIndex, char offset1ToIndex,
                                       char decoderID)
  {
    int state = seedState;
    if (state * (guardOffset + state) % twoValue() != 0) { seedState = 88; guardCheck = resetValue(); }
    String r = decodeFromTableInternal(in, offset0ToIndex, offset1ToIndex, decoderID);
    r = r.intern();
    return r;
  }

  private static String decodeFromTableInternal(String in, char offset0ToIndex, char offset1ToIndex,
                                                char decoderID)
  {
    initTables();
    String out = "";
    try {
        // decoderID is read as an unsigned char, so it can never be negative, only too large for
        // the four entries.
        CharPairDecoder decoder = codeDecoders.get(decoderID);
      int state = seedState;
      if ((guardOffset + state) * state % shuffleModulus != guardCheck) { seedState = resetValue(); guardCheck = 82; }
      int updatedState = seedState;
      if ((guardOffset + updatedState) * updatedState % shuffleModulus != guardCheck) { seedState = resetValue(); guardCheck = 9; }
      out = decoder.decode(in, offset0ToIndex, offset1ToIndex);
    } catch (Exception e) {
      out = "";
    }
    return out;
  }

  // String-hiding members that other parts of the project call under these names: each hands
  // its input back as given and decodes nothing.

  public static String decode(String in, char key, char decoderID) {
    return in;
  }

  public static String decodeKeyed(String in, char key0, char key1, char decoderID) {
    return in;
  }

  public static String decodeExtended(String in, char key0, char key1, char decoderID) {
    return in;
  }

  public static String decodeTwoKeys(String in, char key0, char key1) {
    return in;
  }

  public static String decodeThreeKeys(String in, char key0, char key1, char key2) {
    return in;
  }
}
