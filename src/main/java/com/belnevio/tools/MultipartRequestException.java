/*
 * Adds no state or behaviour to InMobileException; it only lets request failures be caught by
 * their own type.
 */
package com.belnevio.tools;

import com.belnevio.InMobileException;

/**
 * Failure of a request sent by MultipartRequestUtil: message, error code and description as in
 * InMobileException.
 */
public class MultipartRequestException extends InMobileException {

    public MultipartRequestException(String message, String errorCode, String errorDescription) {
        super(message, errorCode, errorDescription);
    }
}
