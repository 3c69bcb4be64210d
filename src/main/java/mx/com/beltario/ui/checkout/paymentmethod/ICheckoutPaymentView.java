/*
 * Callbacks for the payment method screen that CheckoutPaymentController results drive: data to
 * display, confirmations for each save, and the generic and missing-data errors.
 */
package mx.com.beltario.ui.checkout.paymentmethod;

import mx.com.beltario.data.entities.billing.BillingUsageRegimeEntity;
import mx.com.beltario.data.entities.checkout.PaymentModeResponse;
import mx.com.beltario.ui.base.IView;

public interface ICheckoutPaymentView extends IView {
    void fillPaymentModeList(PaymentModeResponse data);

    void successSavePayment();

    void successSaveBilling();

    void successSetDefaultEmail();

    void fillFiscalRegime(BillingUsageRegimeEntity usageRegime);

    void onErrorMessageGeneric();

    void successSaveCreditCardPayment();

    void onErrorData();
}
