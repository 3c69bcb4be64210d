package mx.com.beltario.ui.account.signin;

import mx.com.beltario.ui.base.IView;

/*
 * Interface SignInView
 */
public interface ISignInView extends IView {

}
