/*
 * Issues store and location requests. Each method turns a params object into a query map, creates
 * the matching StoreApi call, and hands it to requestEnqueue with a request code, the params and
 * the caller's DataCallback. The api field is created from the server Retrofit when the service is
 * constructed.
 */
package mx.com.beltario.data.datasource.remote.services.store;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.store.params.GetStoresParams;
import mx.com.beltario.data.datasource.remote.services.store.params.PredictionParams;
import mx.com.beltario.data.entities.store.LocationByIdResponse;
import mx.com.beltario.data.entities.store.PredictionResponse;
import mx.com.beltario.data.entities.store.StoreResponse;

import retrofit2.Call;

public class StoreService extends GenericService {
    private StoreApi api = getRetrofit("KEY_URL_SERVER",getUrlServer()).create(StoreApi.class);

    public void getStores(GetStoresParams params, DataCallback callback) {
        Call<StoreResponse> call = api.getStores(params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_STORES, params, call, callback), this);
    }

    public void getPredictions(PredictionParams params, DataCallback callback) {
        Call<PredictionResponse> call = api.getPredictions(params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_PREDICTIONS, params, call, callback), this);
    }

    public void getLocationById(PredictionParams params, DataCallback callback) {
        // Takes PredictionParams as getPredictions does, but sends the geocode map of place_id and
        // key instead of the autocomplete map.
        Call<LocationByIdResponse> call = api.getLocationById(params.getParamsGeocode());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_LOCATION_BY_ID, params, call, callback), this);
    }
}
