/*
 * View contract for the connection-failure screen; it adds nothing to IView.
 */
package mx.com.beltario.ui.connectionfail;

import mx.com.beltario.ui.base.IView;

public interface IConnectionFailView extends IView {
}
