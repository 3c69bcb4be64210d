/*
 * Handles logout for the account screen by destroying the stored session and then telling the view
 * that logout succeeded.
 */
package mx.com.beltario.ui.account;

import mx.com.beltario.ui.base.BaseController;

public class AccountController extends BaseController<IAccountView> {

    public AccountController(IAccountView view) {
        super(view);
    }

    public void doLogout() {
        getPreferences().destroySession();
        getView().onLogoutSuccess();
    }
}
