/*
 * Declares the Retrofit calls for a user's saved payment methods: two save variants that post a
 * PaymentMethodEntity, a plain and a cart-specific listing, and a delete by id. Each takes an
 * Authorization header and the user for {currentUser}. The saves and the delete return Call<Void>,
 * so their response bodies are discarded.
 */
package mx.com.beltario.data.datasource.remote.services.paymentmethod;

import java.util.Map;

import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PaymentMethodApi {

    @POST(PaymentMethodContract.CALL_SAVE_PAYMENTMETHOD_OLD)
    Call<Void> savePaymentMethodOld(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Path("currentUser") String currentUser,
            @Body PaymentMethodEntity body );

    /**
     * The query for this save is fixed in the path constant, so nothing is added per call.
     */
    @POST(PaymentMethodContract.CALL_SAVE_PAYMENTMETHOD)
    Call<Void> savePaymentMethod(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Path("currentUser") String currentUser,
            @Body PaymentMethodEntity body );

    /**
     * The caller supplies the sensor-data header value for each listing request.
     */
    @GET( PaymentMethodContract.CALL_GET_PAYMENTMETHOD_LIST )
    Call<PaymentMethodResponse> getPaymentMethodList(
            @Header("Authorization") String authorization,
            @Path("currentUser") String currentUser,
            @QueryMap Map<String, String> params,
            @Header( "X-acf-sensor-data") String sensorData );

    @DELETE(PaymentMethodContract.CALL_DELETE_PAYMENTMETHOD)
    Call<Void> deletePaymentMethod(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Path("currentUser") String currentUser );

    /**
     * Same path as the plain listing; cartId is appended as its own query parameter beside the map
     * entries.
     */
    @GET( PaymentMethodContract.CALL_GET_PAYMENTMETHOD_LIST_MSI )
    Call<PaymentMethodResponse> getPaymentMethodListMSI(
            @Header("Authorization") String authorization,
            @Path("currentUser") String currentUser,
            @Query("cartId") String cartId,
            @QueryMap Map<String, String> params );
}
