/*
 * Each public method builds one CheckoutApi call on the current cart and queues it through
 * requestEnqueue with its own RequestCodeEnum, so results arrive later on the DataCallback. The
 * user and cart path values are read from preferencesProvider on every call and never cached, so
 * they follow whatever user is stored at that moment. The methods return nothing and enforce no
 * order between steps; the caller decides the sequence.
 */
package mx.com.beltario.data.datasource.remote.services.checkout;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.checkout.params.CheckoutInvoiceParams;
import mx.com.beltario.data.datasource.remote.services.checkout.params.CheckoutParams;
import mx.com.beltario.data.entities.checkout.PaymentModeResponse;
import mx.com.beltario.data.entities.checkout.PaymentTypeEnum;

import retrofit2.Call;

/**
 * Saves the checkout steps on the signed-in user's current cart.
 */
public class CheckoutService extends GenericService {

    /**
     * Built by the constructor against the main server URL, not the resource server that
     * CategoryService uses.
     */
    private CheckoutApi api;

    public CheckoutService() {
        api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(CheckoutApi.class);
    }

    /**
     * Requires a stored current user; only its email may be missing, and then the path segment is
     * an empty string.
     */
    private String currentUser() {
        return preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
    }

    /**
     * Same rule as currentUser, applied to the cart id of the stored user.
     */
    private String currentCart() {
        return preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
    }

    public void callSaveDeliveryAddress(DataCallback callback, String authorization, CheckoutParams params) {
        Call<Void> call = api.saveDeliveryAddress(authorization, currentUser(), currentCart(), params.getParams());
        // Besides supplying the query map, params is also handed to the request builder.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_DELIVERY_ADDRESS, params, call, callback), this);
    }

    public void callPaymentModeList(DataCallback callback, String authorization) {
        Call<PaymentModeResponse> call = api.getPaymentModeList(authorization, currentUser(), currentCart());
        // buildRequest, not buildEmptyResponseRequest, because this is the one call with a body to
        // parse; no params object applies, so null is passed.
        requestEnqueue(buildRequest(RequestCodeEnum.GET_PAYMENTMODE_LIST, null, call, callback), this);
    }

    public void callSavePaymentCash(DataCallback callback, String authorization) {
        // Cash and TPV share the savePaymentMode endpoint and differ only in the PaymentTypeEnum
        // code and the request code.
        Call<Void> call = api.savePaymentMode(authorization, currentUser(), currentCart(), PaymentTypeEnum.CASH.code);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_PAYMENT_CASH, null, call, callback), this);
    }

    public void callSavePaymentTPV(DataCallback callback, String authorization) {
        Call<Void> call = api.savePaymentMode(authorization, currentUser(), currentCart(), PaymentTypeEnum.CARD_ONRECEIVE.code);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_PAYMENT_TPV, null, call, callback), this);
    }

    /**
     * The caller must already hold the paymentDetailsId of a saved card.
     */
    public void callSavePaymentCreditCard(DataCallback callback, String authorization, String paymentDetailsId) {
        Call<Void> call = api.savePaymentDetails(authorization, currentUser(), currentCart(), paymentDetailsId);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_PAYMENT_CREDITCARD, null, call, callback), this);
    }

    public void callSavePaymentCreditCardOld(DataCallback callback, String authorization, String paymentDetailsId) {
        Call<Void> call = api.savePaymentDetailsOld(authorization, currentUser(), currentCart(), paymentDetailsId);
        // Both card variants report under SAVE_PAYMENT_CREDITCARD, so the callback cannot tell
        // from the code which endpoint answered.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_PAYMENT_CREDITCARD, null, call, callback), this);
    }

    public void callSavePaymentInvoicer(DataCallback callback, String authorization, CheckoutInvoiceParams params) {
        // One params object fills the query map through getParamsInvoicer, the JSON body and the
        // request builder's params; the result reports as SAVE_BILLING_INFO.
        Call<Void> call = api.saveInvoice(authorization, currentUser(), currentCart(), params.getParamsInvoicer(), params);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_BILLING_INFO, params, call, callback), this);
    }
}
