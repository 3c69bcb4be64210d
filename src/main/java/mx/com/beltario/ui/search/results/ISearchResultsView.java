/*
 * Declares the callbacks a search results screen receives: a search error message, add-to-cart
 * success or failure, and a SearchProductResponse to display along with an isEmpy flag.
 */
package mx.com.beltario.ui.search.results;

import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.IView;

public interface ISearchResultsView extends IView {
    public void handleSearchProductError(String message);
    public void onSucessAddToShoppingCart(GetProductResponse product);
    public void onErrorMessageAddToShoppingCart(String message);
    public void fillsProductSearch(SearchProductResponse response, boolean isEmpy);
}
