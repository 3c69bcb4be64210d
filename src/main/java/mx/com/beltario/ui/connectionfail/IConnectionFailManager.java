/*
 * Contract for code that can show the network error view.
 */
package mx.com.beltario.ui.connectionfail;

public interface IConnectionFailManager {
    void showErrorNetworkView();
}
