/*
 * Declares Retrofit GET calls for stores, place predictions and place geocoding, each taking its
 * query parameters from a map. The absolute paths in StoreServiceContract make Retrofit bypass the
 * base URL for the two Google Maps calls.
 */
package mx.com.beltario.data.datasource.remote.services.store;

import java.util.Map;

import mx.com.beltario.data.entities.store.LocationByIdResponse;
import mx.com.beltario.data.entities.store.PredictionResponse;
import mx.com.beltario.data.entities.store.StoreResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface StoreApi {
    @GET(StoreServiceContract.CALL_GET_STORES)
    Call<StoreResponse> getStores(@QueryMap Map<String, String> map);

    @GET(StoreServiceContract.CALL_GET_PREDICTIONS)
    Call<PredictionResponse> getPredictions(@QueryMap Map<String, String> map);

    @GET(StoreServiceContract.CALL_GET_LOCATION_BY_ID)
    Call<LocationByIdResponse> getLocationById(@QueryMap Map<String, String> map);
}
