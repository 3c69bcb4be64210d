/*
 * Immutable result handed to ApiCallBack.onSuccessResponse; body is null when the service returned
 * no body.
 */
package com.drarevik.customeventmanager.core.dto;

/**
 * A successful answer of the event service: its HTTP status and the body it sent back.
 */
public class ApiDto {
    private final int statusCode;
    private final String body;

    public ApiDto(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
