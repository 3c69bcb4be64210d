/*
 * Controller for the connection-failure screen; it only passes its view to BaseController.
 */
package mx.com.beltario.ui.connectionfail;

import mx.com.beltario.ui.base.BaseController;

public class ConnectionFailController extends BaseController<IConnectionFailView> {

    ConnectionFailController(IConnectionFailView view) {
        super(view);
    }

}
