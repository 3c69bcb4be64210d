/*
 * Receives a chosen quantity, or a request to open free quantity entry.
 */
package mx.com.beltario.ui.shoppingcart;

public interface IQuantityDialog {
    void updateQuantity(int quantity);
    void showAnotherQuantityDialog();
}
