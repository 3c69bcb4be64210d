package mx.com.beltario.ui.account.loginfrag;

import mx.com.beltario.ui.base.IView;

/**
 * Interfaz usada por la implementacion del controlador
 * para pintar en la vista
 **/
public interface LoginView extends IView {

    /**
     * The text may be null or raw server text; implementations decide whether to show it.
     */
    void showMessageError(String message);

    void onLoginSuccess();
}
