/*
 * Immutable result handed to ApiCallBack.onErrorResponse. ApiClient also uses -1 when no event
 * service URL is set, with a message naming the setting.
 */
package com.drarevik.customeventmanager.core.dto;

/**
 * A failed request: the HTTP status (-1 when no answer came) and the service's or the transport's
 * message.
 */
public class ApiError {
    private final int statusCode;
    private final String message;

    public ApiError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
