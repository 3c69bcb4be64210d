/*
 * Holds one Retrofit call with the params that built it, its request code and the caller's
 * callback, matching the arguments ServiceCallback's onResponse and onError get back with the
 * answer.
 */
package mx.com.beltario.data.datasource.remote.core;

import mx.com.beltario.data.DataCallback;

import retrofit2.Call;

public class ServiceRequest<ResponseModel> {
    private BaseParams params;
    private Call<ResponseModel> call;
    private RequestCodeEnum RequestCode;
    private DataCallback callback;

    public ServiceRequest(RequestCodeEnum rce, BaseParams params, Call<ResponseModel> call, DataCallback callback) {
        this.params = params;
        this.call = call;
        this.RequestCode = rce;
        this.callback = callback;
    }

    public BaseParams getParams() {
        return params;
    }

    public RequestCodeEnum getRequestCode() {
        return RequestCode;
    }

    public DataCallback getCallback() {
        return callback;
    }

    /**
     * The call is stored unexecuted; a Retrofit Call can be executed only once, so whoever runs it
     * owns that single use.
     */
    public Call<ResponseModel> getCall() {
        return call;
    }
}
