/*
 * Callbacks from the delete sheet: delete one product, or delete all products.
 */
package mx.com.beltario.ui.shoppingcart;

public interface IDeleteDialog {
    void deleteProduct();
    void deleteAllProducts();
}
