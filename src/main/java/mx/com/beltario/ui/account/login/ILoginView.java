/*
 * Callbacks a login screen implements so its controller can report errors, sign-in, user
 * information, the current cart and basic-token results.
 */
package mx.com.beltario.ui.account.login;

import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.ui.base.IView;

public interface ILoginView extends IView {

    void showMessageError(String message);

    void onLoginSuccess();

    void onInfoSuccess();

    void onGetCurrentCart(boolean shouldFinish);

    void onBasicTokenSucces(BasicAuthResponseEntity response);
}
