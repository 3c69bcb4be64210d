/*
 * Pairs a Retrofit call returning a list with its request code and callback, so the list can later
 * be reported under that code. Only code in this package can create one or read its call.
 */
package mx.com.beltario.data.datasource.remote.core;

import java.util.List;

import mx.com.beltario.data.DataCallback;

import retrofit2.Call;

public class ServiceListRequest<ResponseModel>{
    private Call<List<ResponseModel>> callList;
    private RequestCodeEnum RequestCode;
    private DataCallback callback;

    ServiceListRequest(RequestCodeEnum rce, Call<List<ResponseModel>> callList, DataCallback callback) {
        this.callList = callList;
        this.RequestCode = rce;
        this.callback = callback;
    }

    public RequestCodeEnum getRequestCode() {
        return RequestCode;
    }

    public DataCallback getCallback() {
        return callback;
    }

    Call<List<ResponseModel>> getCallList() {
        return callList;
    }
}
