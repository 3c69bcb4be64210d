/*
 * A typed lookup over one JSON object: the caller names the expected class, and a value of another
 * type is treated exactly like an absent one, with optional logging.
 */
package com.melvalor.android.internal;

import com.melvalor.android.internal.util.Logger;

import org.json.JSONObject;

/**
 * The SDK's settings by key. A key that is unset, or holds another type than asked for, reads as
 * null, and the caller uses its default.
 */
public class Config {

    private final JSONObject values;

    public Config(JSONObject values) {
        this.values = values;
    }

    public Object objectForKey(Class<?> type, String key, boolean logIfMissing) {
        // isNull is true both for a missing key and for a JSON null, so both read as null instead
        // of returning the JSONObject.NULL marker.
        Object value = values.isNull(key) ? null : values.opt(key);
        // There is no conversion: an Integer stored where a String is asked for gives null.
        if (value != null && type.isInstance(value)) {
            return value;
        }
        if (logIfMissing) {
            Logger.log(4000, "Config", null, "No ", type.getSimpleName(), " set for ", key);
        }
        return null;
    }
}
