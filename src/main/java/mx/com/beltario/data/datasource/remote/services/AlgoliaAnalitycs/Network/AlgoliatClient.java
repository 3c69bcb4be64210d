/*
 * Caches one Retrofit and rebuilds it when asked for a different base URL; the method is
 * synchronized, so concurrent callers share a single build.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Retrofit for the Algolia Insights API, one per base URL.
 */
public class AlgoliatClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient(String baseUrl) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // No converter factory is added, so services built from it can use only Retrofit's
            // built-in types, such as RequestBody and Void.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}
