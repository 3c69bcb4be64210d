/*
 * Callbacks a product list view exposes to its controller: add-to-cart outcomes, the adapter's
 * item count and filling in products.
 */
package mx.com.beltario.ui.products;

import java.util.List;

import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.IView;

public interface IGeneralProductListView extends IView {

    void onSucessAddToShoppingCart(GetProductResponse product);
    void onErrorMessageAddToShoppingCart(String error);
    int getItemCountFromAdapter();
    void fillProducts(List<GetProductResponse> products, boolean clean);
}
