/*
 * Both methods ignore their key and decoder arguments, and a null input comes back as null.
 */
package codec;

/**
 * String-hiding layer used by com.belnevio.tracking.TimingReport. Nothing is decoded: each member
 * returns the string it is given, as given.
 */
public class DecodedUtil {

    public static String decodeString(String in, char key, char decoderId) {
        return in;
    }

    public static String decodeFromTable(String in, char key0, char key1, char decoderId) {
        return in;
    }
}
