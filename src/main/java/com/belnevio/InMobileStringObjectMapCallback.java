/*
 * Single-method callback that ends every asynchronous MMEController call, whether the call
 * succeeded or failed.
 */
package com.belnevio;

import java.util.Map;

/**
 * Receives the outcome of an asynchronous SDK call: the result map, or the exception when the call
 * failed (then the map is null).
 */
public interface InMobileStringObjectMapCallback {
    void onComplete(Map<String, Object> map, InMobileException exception);
}
