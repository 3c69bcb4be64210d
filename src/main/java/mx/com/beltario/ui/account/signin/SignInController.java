/*
 * Binds an ISignInView to BaseController for the sign-in modal and adds no behavior of its own.
 */
package mx.com.beltario.ui.account.signin;

import mx.com.beltario.ui.base.BaseController;

/*
 * Controller SignInController
 */
public class SignInController extends BaseController<ISignInView> {

    public SignInController(ISignInView view) {
        super(view);
    }
}
