/*
 * Callbacks the controller uses to report the outcome of a recovery request.
 */
package mx.com.beltario.ui.account.forgotpassfrag;

import mx.com.beltario.ui.base.IView;

public interface ForgotPasswordView extends IView {
    void onRequestPasswordSuccess();

    void onShowErrorMessage(String error);
}
