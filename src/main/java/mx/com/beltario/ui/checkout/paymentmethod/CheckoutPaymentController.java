/*
 * Wraps checkout and billing service calls for the payment method screen. Each method sends one
 * request with the auth token and this controller as the callback, and onSuccess and onFailed pass
 * the result to the view according to its request code. The billing save first checks the selected
 * info and stops with onErrorData when the invoicer or the usage is missing. A failed
 * set-default-billing-email request is not shown to the user; it is logged instead as a
 * crash-reporting event with the status, message and email.
 */
package mx.com.beltario.ui.checkout.paymentmethod;

import android.os.Bundle;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.services.billing.BillingService;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingParams;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingRegimeUsageParams;
import mx.com.beltario.data.datasource.remote.services.checkout.CheckoutService;
import mx.com.beltario.data.datasource.remote.services.checkout.params.CheckoutInvoiceParams;
import mx.com.beltario.data.entities.billing.BillingUsageRegimeEntity;
import mx.com.beltario.data.entities.checkout.PaymentModeResponse;
import mx.com.beltario.ui.base.BaseController;

public class CheckoutPaymentController extends BaseController<ICheckoutPaymentView> {

    private CheckoutService checkoutService;
    private BillingService billingService;

    CheckoutPaymentController(ICheckoutPaymentView view) {
        super(view);
        checkoutService = new CheckoutService();
        billingService = new BillingService();
    }

    void getPaymentModeList() {
        checkoutService.callPaymentModeList(this, getAuthorizationToken());
    }

    void savePaymentDetailCash() {
        checkoutService.callSavePaymentCash(this, getAuthorizationToken());
    }

    void savePaymentDetailTPV() {
        checkoutService.callSavePaymentTPV(this, getAuthorizationToken());
    }

    /**
     * Sends the selected payment method entity's id, so that entity must already be set in the
     * info object.
     */
    void savePaymentDetailCredirCard(PaymentMethodSelectedInfo paymentMethodSelectedInfoRef) {
        checkoutService.callSavePaymentCreditCard(this, getAuthorizationToken(), paymentMethodSelectedInfoRef.getPaymentMethodEntity().getId());
    }

    /**
     * Takes the same input as the method above and differs only in the service call it uses.
     */
    void savePaymentDetailCredirCardOld(PaymentMethodSelectedInfo paymentMethodSelectedInfoRef) {
        checkoutService.callSavePaymentCreditCardOld(this, getAuthorizationToken(), paymentMethodSelectedInfoRef.getPaymentMethodEntity().getId());
    }

    void setDefaultBillingEmail(String billingEmail) {
        billingService.setDefaultBillingEmail(this, getAuthorizationToken(), getContentTypeform(), billingEmail);
    }

    /**
     * The lookup is keyed by the given rfc. The answer comes back to onSuccess as GET_CFDI_USAGE
     * and fills the fiscal regime on the view.
     */
    void getCfdiUsageData(String rfc) {
        BillingRegimeUsageParams params = new BillingRegimeUsageParams();
        params.setRfc(rfc);
        billingService.getCfdiUsage(this, getAuthorizationToken(), params);
    }

    /**
     * Always asks for an invoice. For example, with an invoicer and usage set, it sends the
     * billing email, the usage and regime codes, and the invoicer's rfc.
     */
    void saveBillingData(PaymentMethodSelectedInfo paymentMethodSelectedInfoRef) {
        if(paymentMethodSelectedInfoRef.getInvoicer() == null){
            this.getView().onErrorData();
            return;
        }

        CheckoutInvoiceParams params = new CheckoutInvoiceParams();
        params.setIncludeInvoice(true);
        params.setInvoiceMail(paymentMethodSelectedInfoRef.getBillingEmail());
        if(paymentMethodSelectedInfoRef.getUsageListEntity() == null){
            this.getView().onErrorData();
            return;
        }
        params.setCfdi(paymentMethodSelectedInfoRef.getUsageListEntity().getCode());
        // The regime entity is read here without a check, so it must be set before this call as
        // well.
        params.setRegime(paymentMethodSelectedInfoRef.getRegimeListEntity().getCode());
        params.setRfc(paymentMethodSelectedInfoRef.getInvoicer().getRfc());
        checkoutService.callSavePaymentInvoicer(this, getAuthorizationToken(), params);
    }

    @Override
    public void onSuccess(DataSource data) {
        super.onSuccess(data);
        // After the base handling, request codes not listed here are ignored.
        switch (data.getRequestCode()) {
            case GET_PAYMENTMODE_LIST:
                getView().fillPaymentModeList((PaymentModeResponse) data.getResponse());
                break;
            case SAVE_PAYMENT_CASH:
            case SAVE_PAYMENT_CREDITCARD:
            case SAVE_PAYMENT_TPV:
                getView().successSavePayment();
                break;
            case SAVE_BILLING_INFO:
                getView().successSaveBilling();
                break;
            case GET_CFDI_USAGE:
                getView().fillFiscalRegime((BillingUsageRegimeEntity) data.getResponse());
                break;
            case SET_DEFAULT_BILLING_EMAIL:
                getView().successSetDefaultEmail();
                break;
        }
    }

    @Override
    public void onFailed(DataSource data) {
        super.onFailed(data);
        // Each listed failure shows the generic error message, except the default-email failure,
        // which is only logged.
        switch (data.getRequestCode()) {
            case GET_PAYMENTMODE_LIST:
                getView().onErrorMessageGeneric();
                CrashWorker.log("GET_PAYMENTS");
            case SAVE_PAYMENT_CASH:
            case SAVE_PAYMENT_CREDITCARD:
            case SAVE_PAYMENT_TPV:
            case SAVE_BILLING_INFO:
            case GET_CFDI_USAGE:
                getView().onErrorMessageGeneric();
                break;
            case SET_DEFAULT_BILLING_EMAIL:
                this.analyticsSetBillingEmailError(data);
                break;
        }
    }

    /**
     * When data or its response is null, the event is still logged, but with an empty bundle. The
     * email is added only when params exist, and they are assumed to be BillingParams.
     */
    public void analyticsSetBillingEmailError(DataSource data){
        Bundle bundle = new Bundle();
        if(data != null && data.getResponse() != null) {
            bundle.putString("code", String.valueOf(data.getResponse().getStatusCode()));
            bundle.putString("msg", data.getResponse().getErrorMessage());
            bundle.putString("App", "Android-Gloogle");
            if(data.getParams() != null) {
                bundle.putString("email", ((BillingParams) data.getParams()).getEmail());
            }
        }
        CrashWorker.logWithParams("CHECKOUT_SET_BILLING_EMAIL_ERROR",bundle);
    }
}
