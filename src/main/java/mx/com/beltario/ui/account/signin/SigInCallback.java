/*
 * Three notifications a sign-in flow sends; SigInModal implements all of them.
 */
package mx.com.beltario.ui.account.signin;

public interface SigInCallback {

    void onLoginSuccess();

    void onRequestPasswordSuccess();

    void onCancel();
}
