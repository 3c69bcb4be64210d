/*
 * Callbacks the password-recovery controller uses to report success or failure.
 */
package mx.com.beltario.ui.account.forgotpass;

import mx.com.beltario.ui.base.IView;

public interface IForgotPasswordView extends IView {
    void onRequestPasswordSuccess();
    void onShowErrorMessage(String message);
}
