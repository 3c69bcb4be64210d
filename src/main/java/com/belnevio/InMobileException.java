/*
 * Checked exception that carries three strings: the message kept by Exception, a mutable error
 * code and a fixed description. prependCode lets each layer that passes the exception on add its
 * own code in front. getJsonString turns all three into JSON for logging or returning.
 */
package com.belnevio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error reported by the SDK: a message (the status code text, e.g. one of MMEConstants), an error
 * code and a description. getMessage() returns the message, so callers can compare it with the
 * MMEConstants values.
 */
public class InMobileException extends Exception {

    /**
     * Not final because prependCode rewrites it.
     */
    private String errorCode;
    private final String errorDescription;

    public InMobileException(String message, String errorCode, String errorDescription) {
        super(message);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    /** Puts the given code in front of the error code, naming the step where the error passed. */
    public void prependCode(String code) {
        // Null parts count as empty: prependCode("A") on code "B" gives "AB", and on a null code
        // it gives "A".
        errorCode = (code == null ? "" : code) + (errorCode == null ? "" : errorCode);
    }

    /** The message, error code and description as one JSON object. */
    public String getJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", getMessage());
            json.put("errorCode", errorCode);
            json.put("errorDescription", errorDescription);
        } catch (JSONException ignored) {
            // put only fails for non-finite numbers
        }
        // JSONObject.put drops a key whose value is null, so a missing code or description simply
        // does not appear in the output.
        return json.toString();
    }
}
