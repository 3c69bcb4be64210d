/*
 * Callback the payment mode list uses to report the payment mode the user tapped.
 */
package mx.com.beltario.ui.checkout.paymentmethod.paymentmode;

import mx.com.beltario.data.entities.checkout.PaymentModeEntity;

public interface IListPaymentModeOnClickListener {
    void selectedPaymentMethod(PaymentModeEntity paymentModeEntity);

}
