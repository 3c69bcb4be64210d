/*
 * Callback for a tap on a category search row, receiving that row's product.
 */
package mx.com.beltario.ui.search;

import mx.com.beltario.data.entities.product.GetProductResponse;

public interface ISearchCategoryOnClickListener {
    void onItemClick(GetProductResponse entity);
}
