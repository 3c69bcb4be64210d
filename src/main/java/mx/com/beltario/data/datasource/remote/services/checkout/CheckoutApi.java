/*
 * Declares the Retrofit calls of the checkout steps. Every call carries the Authorization header
 * and fills the {currentUser} and {currentCart} placeholders of the CheckoutContract paths. The
 * write steps are PUTs typed Call<Void>, so only the HTTP status reports their outcome. The
 * payment-mode list is the one GET and is parsed into PaymentModeResponse. CheckoutService
 * supplies the user and cart values and enqueues these calls.
 */
package mx.com.beltario.data.datasource.remote.services.checkout;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.services.checkout.params.CheckoutInvoiceParams;
import mx.com.beltario.data.entities.checkout.PaymentModeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The checkout steps of a cart: delivery address, payment mode, card and invoice data.
 */
public interface CheckoutApi {

    /**
     * The address id travels as a query map rather than a body; CheckoutService builds that map
     * with CheckoutParams.getParams().
     */
    @PUT(CheckoutContract.CALL_SAVE_DELIVERY_ADDRESS)
    Call<Void> saveDeliveryAddress(@Header("Authorization") String authorization,
                                   @Path("currentUser") String currentUser,
                                   @Path("currentCart") String currentCart,
                                   @QueryMap Map<String, String> params);

    @GET(CheckoutContract.CALL_GET_PAYMENTMODE_LIST)
    Call<PaymentModeResponse> getPaymentModeList(@Header("Authorization") String authorization,
                                                 @Path("currentUser") String currentUser,
                                                 @Path("currentCart") String currentCart);

    /**
     * paymentModeCode is a single query value; CheckoutService passes a PaymentTypeEnum code here,
     * CASH or CARD_ONRECEIVE.
     */
    @PUT(CheckoutContract.CALL_SAVE_PAYMENT_MODE)
    Call<Void> savePaymentMode(@Header("Authorization") String authorization,
                               @Path("currentUser") String currentUser,
                               @Path("currentCart") String currentCart,
                               @Query("paymentModeCode") String paymentModeCode);

    /**
     * Sends the stored card's paymentDetailsId as a query value, with no body.
     */
    @PUT(CheckoutContract.CALL_SAVE_PAYMENT_DETAILS)
    Call<Void> savePaymentDetails(@Header("Authorization") String authorization,
                                  @Path("currentUser") String currentUser,
                                  @Path("currentCart") String currentCart,
                                  @Query("paymentDetailsId") String paymentDetailsId);

    /**
     * Same shape as savePaymentDetails, but aimed at the paymentdetails_v2 path.
     */
    @PUT(CheckoutContract.CALL_SAVE_PAYMENT_DETAILS_OLD)
    Call<Void> savePaymentDetailsOld(@Header("Authorization") String authorization,
                                     @Path("currentUser") String currentUser,
                                     @Path("currentCart") String currentCart,
                                     @Query("paymentDetailsId") String paymentDetailsId);

    /**
     * The only call with both a query map and a JSON body; CheckoutService passes one
     * CheckoutInvoiceParams object for both.
     */
    @PUT(CheckoutContract.CALL_SAVE_INVOICE)
    Call<Void> saveInvoice(@Header("Authorization") String authorization,
                           @Path("currentUser") String currentUser,
                           @Path("currentCart") String currentCart,
                           @QueryMap Map<String, String> params,
                           @Body CheckoutInvoiceParams body);
}
