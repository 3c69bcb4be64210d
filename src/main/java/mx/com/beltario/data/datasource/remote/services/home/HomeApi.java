/*
 * Two GETs against URLs supplied at call time, one parsed as home info and one as a dynamic
 * landing; Retrofit resolves a relative @Url against the base URL.
 */
package mx.com.beltario.data.datasource.remote.services.home;

import mx.com.beltario.data.entities.home.HomeInfoResponse;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicLandingEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HomeApi {

    @GET
    Call<HomeInfoResponse> getHomeInfo (@Url String url);

    @GET
    Call<DynamicLandingEntity> getDynamicLanding (@Url String url);
}
