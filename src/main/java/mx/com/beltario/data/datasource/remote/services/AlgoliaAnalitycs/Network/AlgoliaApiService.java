/*
 * Declares the Retrofit call that posts an analytics event body to the events path, passing the
 * application ID and API key as query parameters.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Network;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AlgoliaApiService {

    @POST("events")
    Call<Void> sendEventAlgolia(@Query("x-algolia-application-id") String appId,
                                    @Query("x-algolia-api-key") String apiKey,@Body RequestBody body);

}
