/*
 * Single callback asking the implementer to load products.
 */
package mx.com.beltario.ui.products;

public interface OnGetMoreProductsListener {
    void getProducts();
}
