/*
 * Both methods return in unchanged and ignore every char argument, so callers get back exactly the
 * text they pass.
 */
package decoder;

/**
 * String-hiding layer for method names (com.belnevio.MMEUtilities). Nothing is decoded: each member
 * returns the string it is given, as given.
 */
public class MethodNameDecoder {

    public static String decode(String in, char key, char decoderId) {
        return in;
    }

    public static String decodeKeyed(String in, char key0, char key1, char decoderId) {
        return in;
    }
}
