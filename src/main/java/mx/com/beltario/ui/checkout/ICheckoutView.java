/*
 * How CheckoutController reports the outcome of the delivery-address save to its view.
 */
package mx.com.beltario.ui.checkout;

import mx.com.beltario.ui.base.IView;

public interface ICheckoutView extends IView {
    void onSuccessSaveAddressCheckout();

    void onFailedShowMessage();
}
