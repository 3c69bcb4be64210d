package mx.com.beltario.ui.account.sign;

import mx.com.beltario.ui.base.IView;

/*
 * Interface SignView
 */
public interface ISignView extends IView {

}
