/*
 * Callbacks OficialStoreDataController uses to deliver search pages, search errors and add-to-cart
 * success; fillsProductSearch gets a null response when no further page remains.
 */
package mx.com.beltario.ui.oficialstores.oficialstoredetails;

import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.IView;

public interface IOficialStoreDataView extends IView {
    void fillsProductSearch(SearchProductResponse response, boolean isClean);
    void onErrorMessageAddToShoppingCart(String message);
    void onSucessAddToShoppingCart(GetProductResponse item);
    void handleSearchProductError(String message);
}
