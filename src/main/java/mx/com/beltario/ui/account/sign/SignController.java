/*
 * Binds an ISignView to BaseController for the sign screen and adds no behavior of its own.
 */
package mx.com.beltario.ui.account.sign;

import mx.com.beltario.ui.base.BaseController;

/*
 * Controller SignController
 */
public class SignController extends BaseController<ISignView> {

    public SignController(ISignView view) {
        super(view);
    }
}
