/*
 * Tests whether a string has content and caps field text at MAX_FIELD_LENGTH characters, logging a
 * warning whenever it cuts.
 */
package com.melvalor.android.internal.util;

/**
 * String checks for item fields.
 */
public final class StringUtil {

    /** Longest text sent for one field; longer values are cut to this length. */
    public static final int MAX_FIELD_LENGTH = 1000;

    private StringUtil() {
    }

    /** True for a non-null string with something other than white space. */
    public static boolean isValid(String value) {
        // trim removes leading and trailing white space first, so "  " is not valid while " a "
        // is.
        return value != null && !value.trim().isEmpty();
    }

    /** The value cut to MAX_FIELD_LENGTH characters (logged when cut); null stays null. */
    public static String truncate(String fieldName, String value) {
        // A 1500-character title returns its first 1000 characters and logs "Truncating title from
        // 1500 to 1000 characters"; a value of exactly 1000 characters comes back unchanged.
        if (value == null || value.length() <= MAX_FIELD_LENGTH) {
            return value;
        }
        Logger.log(2000, "StringUtil", null, "Truncating ", fieldName, " from ",
                value.length(), " to ", MAX_FIELD_LENGTH, " characters");
        return value.substring(0, MAX_FIELD_LENGTH);
    }
}
