/*
 * Adds no state to InMobileException; MMEController raises it for missing initiate, delta-request
 * and server URL arguments.
 */
package com.belnevio;

/**
 * Thrown when a required parameter is missing or empty.
 */
public class InvalidParameterException extends InMobileException {

    public InvalidParameterException(String message, String errorCode, String errorDescription) {
        super(message, errorCode, errorDescription);
    }
}
