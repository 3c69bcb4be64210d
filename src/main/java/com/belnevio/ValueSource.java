/*
 * Single-method interface; implementers supply the bytes that get stored.
 */
package com.belnevio;

/**
 * Something whose value can be stored as bytes (ValueMapHelper.putEncoded).
 */
public interface ValueSource {
    byte[] getEncodedBytes();
}
