/*
 * Declares the Retrofit endpoints for the delivery step of checkout: inventory check, delivery
 * schedule in two response shapes, delivery modes, registering the chosen mode, and a CMS warning
 * text. Each cart-scoped method takes the Authorization header value and fills the {currentUser}
 * and {currentCart} segments of a DeliveryContract path. It then adds the query entries from a
 * map. Calling a method only builds a Call, and DeliveryService is the one that enqueues it.
 */
package mx.com.beltario.data.datasource.remote.services.checkout.delivery;

import java.util.Map;

import mx.com.beltario.data.entities.checkout.AvailableScheduleResponse;
import mx.com.beltario.data.entities.checkout.AvailableScheduleResponseV2;
import mx.com.beltario.data.entities.checkout.CheckInventoryResponse;
import mx.com.beltario.data.entities.checkout.WarningMessageResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DeliveryApi {

    @GET(DeliveryContract.CALL_CHECK_INVENTORY)
    Call<CheckInventoryResponse> callCheckInventory(@Header("Authorization") String bearer,
                                                    @Path("currentUser") String idUser,
                                                    @Path("currentCart") String idCart,
                                                    @QueryMap Map<String, String> params);

    /**
     * Takes the same path variables as the inventory check, but the service fills the map from
     * getScheduleParams, which carries delivery code, date and the fields value.
     */
    @GET(DeliveryContract.CALL_GET_HOURS_TO_DELIVERY)
    Call<AvailableScheduleResponse> callGetAvailableSchedule(@Header("Authorization") String bearer,
                                                    @Path("currentUser") String idUser,
                                                    @Path("currentCart") String idCart,
                                                    @QueryMap Map<String, String> params);


    /**
     * Differs from callGetAvailableSchedule only in its path and response type; it sends the same
     * query map.
     */
    @GET(DeliveryContract.CALL_GET_HOURS_TO_DELIVERY_V2)
    Call<AvailableScheduleResponseV2> callGetAvailableScheduleV2(@Header("Authorization") String bearer,
                                                                 @Path("currentUser") String idUser,
                                                                 @Path("currentCart") String idCart,
                                                                 @QueryMap Map<String, String> params);

    /**
     * Shares its path with callCheckInventory, so both reach the same endpoint with the same query
     * map.
     */
    @GET(DeliveryContract.CALL_GET_DELIVERY_MODES)
    Call<CheckInventoryResponse> callGetDeliveryModes(@Header("Authorization") String bearer,
                                                      @Path("currentUser") String idUser,
                                                      @Path("currentCart") String idCart,
                                                      @QueryMap Map<String, String> params);

    /**
     * A PUT with no body: the chosen mode travels as a query entry, and the Void type means no
     * response body is converted.
     */
    @PUT(DeliveryContract.CALL_REGISTER_DELIVERY_MODE)
    Call<Void> registerDeliveryMode(@Header("Authorization") String bearer,
                                    @Path("currentUser") String idUser,
                                    @Path("currentCart") String idCart,
                                    @QueryMap Map<String, String> params);

    /**
     * Sends no Authorization header and no user or cart segments; the component id is the only
     * query value.
     */
    @GET(DeliveryContract.CALL_GET_24HRS_MESSAGE)
    Call<WarningMessageResponse> getNotAvailableMessage(@Query("componentIds") String id);
}
