package mx.com.beltario.ui.categories.subcategoryresults;

import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.IView;

/**
 * View contract driven by the results controller: product pages with their grid id, a generic
 * error, and whether the last page has been reached.
 */
public interface ISubCategoryResultsView extends IView {
    void onErrorMessageGeneric();

    void fillProducts(SearchProductResponse searchProductResponse, int productGrid);

    void limitData(Boolean limitData);
}
