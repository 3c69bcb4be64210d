/*
 * Wraps org.json reads and writes so callers never handle JSONException. All reads go through one
 * private lookup, value, which turns a null object, a null key, an absent key or a JSON null into
 * plain null. Each typed getter then returns the value only if it already has the wanted type, so
 * strings are never converted. A failed write is logged as a warning and leaves the target as it
 * was.
 */
package com.melvalor.android.internal.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json access without checked exceptions: getters give null for a missing key or a value of
 * another type, writers log what they cannot write.
 */
public final class JSONUtil {

    private static final String TAG = "JSONUtil";

    private JSONUtil() {
    }

    /** Puts the value under the key; a null value removes the key. */
    public static void put(JSONObject json, String key, Object value) {
        // org.json rejects some values with JSONException, such as a NaN or infinite Double; the
        // object then keeps what it held before, and only a warning is logged.
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.log(2000, TAG, e, "Could not put ", key);
        }
    }

    /** Appends the value; a null value is skipped when skipNull is set. */
    public static void arrayPut(JSONArray array, Object value, boolean skipNull) {
        if (value == null && skipNull) {
            return;
        }
        // With skipNull false, a null becomes JSONObject.NULL, so its slot still counts: putting
        // a, null, b gives length 3, while skipNull true gives length 2.
        array.put(value == null ? JSONObject.NULL : value);
    }

    public static JSONObject jsonObjectFromString(String text) {
        // Null input returns null without a log line; only text that fails to parse as an object
        // is logged.
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            Logger.log(2000, TAG, e, "Not a JSON object");
            return null;
        }
    }

    public static String getString(JSONObject json, String key) {
        Object value = value(json, key);
        // Only a real String passes, so a number stored under the key gives null here rather than
        // its text.
        return value instanceof String ? (String) value : null;
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        Object value = value(json, key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        Object value = value(json, key);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public static Double getDouble(JSONObject json, String key) {
        Object value = value(json, key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    public static Integer getInteger(JSONObject json, String key) {
        Object value = value(json, key);
        // Any Number is accepted and narrowed, so 3.9 gives 3; a numeric string such as "3" is not
        // a Number and gives null.
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    public static Long getLong(JSONObject json, String key) {
        Object value = value(json, key);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public static JSONObject arrayGetJSONObject(JSONArray array, int index) {
        // optJSONObject gives null for an index out of range or an entry that is not an object, so
        // callers get null instead of an exception.
        return array == null ? null : array.optJSONObject(index);
    }

    private static Object value(JSONObject json, String key) {
        // isNull is true both for a missing key and for JSONObject.NULL, so both read as absent.
        if (json == null || key == null || json.isNull(key)) {
            return null;
        }
        return json.opt(key);
    }
}
