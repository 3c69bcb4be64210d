/*
 * Declares one Retrofit GET call whose entire request address is supplied per call through the
 * @Url argument.
 */
package mx.com.beltario.data.datasource.remote.services.oficialstore;

import mx.com.beltario.data.entities.oficialstore.ProductListEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DetailStoreApi {

    @GET
    Call<ProductListEntity> getDetailStoreDraf( @Url String url);

}
