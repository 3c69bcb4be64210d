/*
 * A ServiceRequest for calls that return no body, typed as Void; it adds nothing to the base
 * constructor.
 */
package mx.com.beltario.data.datasource.remote.core;

import mx.com.beltario.data.DataCallback;

import retrofit2.Call;

public class ServiceRequestEmpty extends ServiceRequest<Void> {

    public ServiceRequestEmpty(RequestCodeEnum rce, BaseParams params, Call<Void> call, DataCallback callback) {
        super(rce, params, call, callback);
    }
}
