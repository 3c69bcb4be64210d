/*
 * Each instance owns one map. appendParameter overwrites an existing key and stores a boolean as
 * "true" or "false".
 */
package mx.com.beltario.data.datasource.remote.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the request params: subclasses fill the shared map with appendParameter and hand it to
 * Retrofit as a query or field map.
 */
public class BaseParams {

    /**
     * Transient, so that params sent as a JSON body carry only their own fields.
     */
    protected transient Map<String, String> paramsMap = new HashMap<>();

    protected void appendParameter(String key, String value) {
        paramsMap.put(key, value);
    }

    protected void appendParameter(String key, boolean value) {
        paramsMap.put(key, String.valueOf(value));
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller show up in later calls.
     */
    public Map<String, String> getParams() {
        return paramsMap;
    }
}
