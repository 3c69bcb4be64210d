/*
 * Two row callbacks from the payment method list, one for choosing a method and one for its MSi
 * edit action, each given that row's entity.
 */
package mx.com.beltario.ui.paymentmethods;

import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;

/**
 * Row actions raised by ListPaymentMethodAdapter; each passes the whole payment method.
 */
public interface IListPaymentMethodOnClickListener {

    void selectedPaymentMethod(PaymentMethodEntity paymentMethodEntity);

    void onEditMSi(PaymentMethodEntity paymentMethodEntity);
}
