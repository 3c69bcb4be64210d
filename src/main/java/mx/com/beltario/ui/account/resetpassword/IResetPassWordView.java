/*
 * Callbacks the password-reset controller uses to report reset success, reset failure and token
 * failure.
 */
package mx.com.beltario.ui.account.resetpassword;

import mx.com.beltario.ui.base.IView;

public interface IResetPassWordView extends IView {

    void onSuccessResetPassWord();
    void onFailedResetPassword(String errorMessage);

    void onFailedGetAuthorizationToken();

}
