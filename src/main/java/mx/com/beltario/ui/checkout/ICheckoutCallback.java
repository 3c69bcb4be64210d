/*
 * Declares the events that checkout screens send to the flow: choices made at each step (address,
 * delivery slot, billing email, payment method, invoicer, final payment details), requests to open
 * sub-screens for new or edited addresses, billing and payment methods, returns from those
 * sub-screens, jumps to a given step, finishing checkout, and enabling or disabling the payment
 * button. CheckoutFragment registers an implementation with the main activity.
 */
package mx.com.beltario.ui.checkout;

import android.os.Bundle;

import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.billing.Invoicer;
import mx.com.beltario.data.entities.checkout.CheckoutStepsEnum;
import mx.com.beltario.data.entities.checkout.DeliveryTypeEnum;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.ui.checkout.paymentmethod.PaymentMethodSelectedInfo;

public interface ICheckoutCallback {
    void onShippingAddressSelected(AddressEntity addressEntity);

    void onDeliverySelected(DeliveryTypeEnum deliveryTypeEnum, String dateDelivery, String timeDelivery, String formattedDate);

    void onBillingEmailSelected(String email);

    void onPaymentSelected(PaymentMethodEntity entity);

    void onBillingSelected(Invoicer invoicer);

    void onPaymentMethodInfoSelected(PaymentMethodSelectedInfo info);

    void onAddBillingInfo();

    void onAddNewPaymentInfo();

    void goToStep(CheckoutStepsEnum step);

    void onBackBillingSelect();

    void onBackAddNewPayment();

    void onBackAddNewShippingAddress();

    void onInitAddNewBilling();

    void onInitEditShippingAddress(Bundle bundle);

    void onInitAddNewShippingAddress();

    void onBackAddNewBilling();

    void onBack();

    void onFinalizeCheckout();

    void onEditMSI(PaymentMethodEntity entity);

    void onUpdatePaymentInfo(PaymentMethodEntity entity);

    void disableButton();

    void enableButton();
}
