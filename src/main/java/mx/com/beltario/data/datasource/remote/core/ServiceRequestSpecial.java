/*
 * Same shape as ServiceRequestEmpty, a Void-typed ServiceRequest; only its distinct type sets the
 * two apart.
 */
package mx.com.beltario.data.datasource.remote.core;

import mx.com.beltario.data.DataCallback;

import retrofit2.Call;

public class ServiceRequestSpecial extends ServiceRequest<Void> {

    public ServiceRequestSpecial(RequestCodeEnum rce, BaseParams params, Call<Void> call, DataCallback callback) {
        super(rce, params, call, callback);
    }
}
