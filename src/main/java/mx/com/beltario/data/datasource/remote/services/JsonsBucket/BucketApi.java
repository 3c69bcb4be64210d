/*
 * Declares a GET whose full URL is supplied on each call, returning the JSON bucket configuration
 * entity.
 */
package mx.com.beltario.data.datasource.remote.services.JsonsBucket;

import mx.com.beltario.data.datasource.configuration.entities.JsonsBucketEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface BucketApi {

    @GET
    Call<JsonsBucketEntity> getJsonBucket (@Url String url);

}
