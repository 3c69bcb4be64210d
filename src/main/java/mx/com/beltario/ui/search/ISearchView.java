/*
 * View contract for search results: a first page with its filter flag, further pages, and an error
 * message.
 */
package mx.com.beltario.ui.search;

import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.IView;

public interface ISearchView extends IView {
    void fillsProductSuggest(SearchProductResponse entity, boolean completeFilter);

    void fillsProductSuggestPaggin(SearchProductResponse entity);

    void handleSearchProductError(String message);
}
