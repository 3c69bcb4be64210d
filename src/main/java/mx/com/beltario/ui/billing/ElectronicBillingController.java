/*
 * Controller with no members beyond its raw-typed BaseController, accepting any IView.
 */
package mx.com.beltario.ui.billing;

import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.base.IView;

public class ElectronicBillingController extends BaseController {
    public ElectronicBillingController(IView view) {
        super(view);
    }
}
