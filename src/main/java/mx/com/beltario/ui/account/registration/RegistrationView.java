/*
 * Callbacks the registration controller uses to report results, read string resources and end the
 * flow.
 */
package mx.com.beltario.ui.account.registration;

import mx.com.beltario.ui.base.IView;

public interface RegistrationView extends IView {

    void onRegistrationSuccess();

    void onShowErrorMessageRegistration(String message);

    String getStringValue(int id);

    void complete();
}
