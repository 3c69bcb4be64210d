/*
 * View contract the account controller calls once logout has finished.
 */
package mx.com.beltario.ui.account;

import mx.com.beltario.ui.base.IView;

public interface IAccountView extends IView {

    void onLogoutSuccess();

}
