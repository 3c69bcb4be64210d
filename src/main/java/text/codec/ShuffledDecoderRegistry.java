package text.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Registry for decoding obfuscated strings; uses multiple decoder implementations,
 * shuffled with a fixed seed, to decode strings based on decoder indices and keys.
 */
public class ShuffledDecoderRegistry
{
  private static ArrayList<PairCharDecoder> stringDecoders;
  private static ArrayList<SingleKeyTransform> codeDecoders;
  private static int shuffleSeed = 105;
  /**
   * True means not yet built; the first decode call builds and shuffles both lists.
   */
  public static boolean initialized = true;

  /** Initializes tables only once */
  private static synchronized void initTables() {
    if (initialized) {
      initialized = false;

      codeDecoders = new ArrayList<>(7);
      stringDecoders   = new ArrayList<>(4);

      // The shuffle reorders this exact list, so adding or reordering entries changes which
      // decoder each ID selects.
      codeDecoders.add(new MinusShiftTransform());
      codeDecoders.add(new DoubleCharSubDecoder());
      codeDecoders.add(new TripleKeyTransform());
      codeDecoders.add(new IndexedCharDecoder());
      codeDecoders.add(new PlusShiftTransform());
      codeDecoders.add(new TripleCharShiftDecoder());

      stringDecoders.add(new MixedTwoKeyTransform());
      stringDecoders.add(new IndexMinusKeyDecoder());
      stringDecoders.add(new MinusTwoKeyTransform());
      stringDecoders.add(new PlusTwoKeyTransform());

      // Each list gets its own Random with the same seed, so both permutations depend only on
      // shuffleSeed and list size.
      Collections.shuffle(codeDecoders, new Random(shuffleSeed));
      Collections.shuffle(stringDecoders, new Random(shuffleSeed));
    }
  }

  /**
   * Sets the shuffle seed used when initializing decoder tables. Only seeds in 0..128 are accepted;
   * out-of-range values are treated as 0.
   *
   * @param seed new shuffle seed value
   */
  public static void setShuffleSeed(int seed) {
    shuffleSeed = (seed <= 128 && seed >= 0) ? seed : 0;
  }

  /**
   * Decodes a string with one of the single-key decoders.
   *
   * @param in - string
   * @param index - key that determines how much a single code unit was shifted
   * @param decoderID - index of the decoder in the shuffled list
   * @return - decoded string, or an empty string on failure
   */
  public static String decodeString(String in, char index, char decoderID)
  {
      String out = ShuffledDecoderRegistry.decodeWithCodeDecoder(in, index, decoderID);
      out = out.intern();
      return out;
  }

  private static String decodeWithCodeDecoder(String in, char index, char decoderID)
  {
    initTables();
    String out = "";
    try {
      // Any failure, including an ID of 6 or more, returns an empty string instead of throwing.
      out = codeDecoders.get(decoderID).transform(in, index);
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
    String r = decodeWithStringDecoder(in, offset0ToIndex, offset1ToIndex, decoderID);
    r = r.intern();
    return r;
  }

  private static String decodeWithStringDecoder(String in, char offset0ToIndex, char offset1ToIndex,
                                                char decoderID)
  {
    initTables();
    String out = "";
    try {
      // Only IDs 0 to 3 are valid; anything else ends in the empty-string fallback.
      out = stringDecoders.get(decoderID).decode(in, offset0ToIndex, offset1ToIndex);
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

  public static String decodeName(String in, char key, char decoderID) {
    return in;
  }

  public static String decodeNameFromTable(String in, char key0, char key1, char decoderID) {
    return in;
  }

  public static String decodeFromPair(String in, char key0, char key1) {
    return in;
  }

  public static String decodeKeyed(String in, char key0, char key1, char decoderID) {
    return in;
  }
}
