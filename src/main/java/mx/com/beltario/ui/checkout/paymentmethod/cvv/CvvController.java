/*
 * Binds the security code screen's view to the base controller and adds no behaviour of its own.
 */
package mx.com.beltario.ui.checkout.paymentmethod.cvv;

import mx.com.beltario.ui.base.BaseController;

public class CvvController extends BaseController<ICvvView> {
    public CvvController(ICvvView view) {
        super(view);
    }
}
