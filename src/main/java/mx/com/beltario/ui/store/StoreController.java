/*
 * Builds request parameters for the store screen, sends them through one StoreService with itself
 * as callback, and forwards results to IStoreView. Successes are dispatched by request code to one
 * handler per response type. Null or unsuccessful responses are dropped without telling the view.
 * A failure of any request reports an empty error message.
 */
package mx.com.beltario.ui.store;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.store.StoreService;
import mx.com.beltario.data.datasource.remote.services.store.params.GetStoresParams;
import mx.com.beltario.data.datasource.remote.services.store.params.PredictionParams;
import mx.com.beltario.data.entities.store.LocationByIdResponse;
import mx.com.beltario.data.entities.store.PredictionResponse;
import mx.com.beltario.data.entities.store.StoreResponse;
import mx.com.beltario.ui.base.BaseController;

public class StoreController extends BaseController<IStoreView> {

    private StoreService service;

    StoreController(IStoreView view) {
        super(view);
        this.service = new StoreService();
    }

    void getStoresByLatLng(String key,double latitude, double longitude) {
        GetStoresParams params = new GetStoresParams();
        // The key is sent as the query of the stores request, together with the coordinates.
        params.setQuery(key);
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        service.getStores(params, this);
    }

    void getPredictions(String apy_key, String query, double latitude, double longitude) {
        PredictionParams params = new PredictionParams();
        params.setKey(apy_key);
        params.setQuery(query);
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        service.getPredictions(params, this);
    }

    void getLocationById(String api_key, String place_id){
        // Reuses PredictionParams but fills only the key and place id; the query and coordinates
        // stay unset.
        PredictionParams params = new PredictionParams();
        params.setKey(api_key);
        params.setPlaceID(place_id);
        service.getLocationById(params, this);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // Request codes other than these three are ignored.
        switch (dataSource.getRequestCode()) {
            case GET_STORES:
                handleResponseStores((StoreResponse) dataSource.getResponse());
                break;
            case GET_PREDICTIONS:
                handleResponsePreditions((PredictionResponse) dataSource.getResponse());
                break;
            case GET_LOCATION_BY_ID:
                handleResponseLocationById((LocationByIdResponse) dataSource.getResponse());
                break;
        }
    }

    private void handleResponseStores(StoreResponse responce) {
        // A null or unsuccessful response produces no callback at all, so the view receives
        // neither data nor an error.
        if (responce!=null && responce.isSuccessful()) {
            getView().onSucessStores(responce);
        }
    }

    private void handleResponseLocationById(LocationByIdResponse response){
        if (response!=null && response.isSuccessful())
            getView().onSucessLocationById(response);
    }

    private void handleResponsePreditions(PredictionResponse responce) {
        if (responce!=null && responce.isSuccessful()) {
            getView().onSucessPreditions(responce);
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        // The message is always an empty string, so the view cannot tell which request failed or
        // why.
        getView().onShowErrorMessage("");
    }
}
