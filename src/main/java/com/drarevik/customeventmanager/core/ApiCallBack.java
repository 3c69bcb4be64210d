/*
 * Outcome callbacks for ApiClient; every call carries the request code, so one receiver can serve
 * several kinds of request.
 */
package com.drarevik.customeventmanager.core;

import com.drarevik.customeventmanager.core.dto.ApiDto;
import com.drarevik.customeventmanager.core.dto.ApiError;

/**
 * Receives the outcome of one ApiClient request: a 2xx answer, or anything else (error status or
 * no answer at all).
 */
public interface ApiCallBack {
    void onSuccessResponse(RequestCodeEnum requestCode, ApiDto dto);

    void onErrorResponse(RequestCodeEnum requestCode, ApiError errorDto);
}
