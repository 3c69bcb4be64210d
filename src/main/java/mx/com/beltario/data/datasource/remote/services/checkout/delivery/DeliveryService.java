/*
 * Turns delivery requests from the app into enqueued Retrofit calls. Most methods read the
 * signed-in user's email and cart from preferencesProvider for the URL path and take the query map
 * from one of DeliveryParams's builders. Each method then wraps the Call with a RequestCodeEnum
 * value and the caller's DataCallback through GenericService, and hands it to requestEnqueue
 * together with this service. The methods return nothing, so results reach the caller only through
 * that callback.
 */
package mx.com.beltario.data.datasource.remote.services.checkout.delivery;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.checkout.delivery.params.DeliveryParams;
import mx.com.beltario.data.entities.checkout.AvailableScheduleResponse;
import mx.com.beltario.data.entities.checkout.AvailableScheduleResponseV2;
import mx.com.beltario.data.entities.checkout.CheckInventoryResponse;
import mx.com.beltario.data.entities.checkout.WarningMessageResponse;

import retrofit2.Call;

public class DeliveryService extends GenericService {

    /**
     * Built once per service instance from the server URL that GenericService supplies, and shared
     * by every method here.
     */
    private DeliveryApi api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(DeliveryApi.class);


    public void callCheckInventory(DataCallback dataCallback, String bearer, DeliveryParams params) {
        // A null email or cart is replaced by an empty string, since Retrofit throws on a null
        // @Path value; the request is then still built instead of failing.
        Call<CheckInventoryResponse> call = api.callCheckInventory(bearer, preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "", preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "", params.getParams());
        // Tags this request with CHECK_INVENTORY and passes the params object to buildRequest
        // along with the Call and callback.
        requestEnqueue(buildRequest(RequestCodeEnum.CHECK_INVENTORY, params, call, dataCallback), this);
    }

    public void callGetAvailableSchedule(DataCallback dataCallback, String bearer, DeliveryParams params) {
        // Relies on code and date being set on params, because getScheduleParams reads them; it
        // also replaces whatever map an earlier getter built on the same params object.
        Call<AvailableScheduleResponse> call = api.callGetAvailableSchedule(bearer, preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "" , preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "", params.getScheduleParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_AVAILABLE_SCHEDULE, params, call, dataCallback), this);
    }

    public void callGetAvailableScheduleV2(DataCallback dataCallback,
                                           String bearer,
                                           DeliveryParams params) {
        Call<AvailableScheduleResponseV2> call = api.callGetAvailableScheduleV2(bearer,
                                                                                preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "",
                                                                                preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "",
                                                                                params.getScheduleParams());
        // Uses the same GET_AVAILABLE_SCHEDULE code as the first schedule call, so both are tagged
        // alike and differ only in the response type delivered.
        requestEnqueue(buildRequest(RequestCodeEnum.GET_AVAILABLE_SCHEDULE, params, call, dataCallback), this);
    }

    public void callGetDeliveryModes(DataCallback dataCallback, String bearer, DeliveryParams params) {
        // Reaches the same endpoint with the same query as callCheckInventory; only the
        // GET_DELIVERY_MODES code differs.
        Call<CheckInventoryResponse> call = api.callGetDeliveryModes(bearer, preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "" , preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "", params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_DELIVERY_MODES, params, call, dataCallback), this);
    }

    public void registerDeliveryMode(DataCallback dataCallback, String bearer, DeliveryParams params) {
        // Relies on mode being set on params, which getDeliveryModeParams sends as deliveryModeId.
        Call<Void> call = api.registerDeliveryMode(bearer, preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "" , preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "", params.getDeliveryModeParams());
        // Uses buildEmptyResponseRequest because the Call carries Void, so there is no body to
        // convert.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.REGISTER_DELIVERY_MODE, params, call, dataCallback), this);
    }

    public void callGetNotAvaibleMessage(DataCallback dataCallback, DeliveryParams params, boolean isForeign) {
        // Uses no bearer or user data. When isForeign is true the plural component id is sent, and
        // when false the singular one.
        Call<WarningMessageResponse> call = api.getNotAvailableMessage(params.getComponentIdParam(isForeign));
        // params is passed to buildRequest, but none of its maps are used by this call.
        requestEnqueue(buildRequest(RequestCodeEnum.GET_NOTAVAILABEL_MESSAGE, params, call, dataCallback), this);
    }

}
