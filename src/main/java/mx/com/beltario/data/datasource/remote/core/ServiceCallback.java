/*
 * Contract for reporting a finished remote call: each method gets the request code and caller's
 * DataCallback back, so one receiver can route many kinds of answer.
 */
package mx.com.beltario.data.datasource.remote.core;

import java.util.ArrayList;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.entities.ResponseEntity;

public interface ServiceCallback {
    void onResponse(RequestCodeEnum rce, BaseParams params, ResponseEntity response, DataCallback callback);
    void onError(RequestCodeEnum rce, BaseParams params, ResponseEntity response, DataCallback callback);
    void onListResponse(RequestCodeEnum rce, ArrayList response, DataCallback callback);
}
