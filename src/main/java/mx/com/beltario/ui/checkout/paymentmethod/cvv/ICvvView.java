/*
 * View type for the security code screen; it declares nothing beyond IView.
 */
package mx.com.beltario.ui.checkout.paymentmethod.cvv;

import mx.com.beltario.ui.base.IView;

public interface ICvvView extends IView {
}
