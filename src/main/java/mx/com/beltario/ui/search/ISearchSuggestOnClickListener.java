/*
 * Callback for a tap on a suggested product, together with its adapter position.
 */
package mx.com.beltario.ui.search;

import mx.com.beltario.data.entities.product.GetProductResponse;

public interface ISearchSuggestOnClickListener {
    void onItemClick(GetProductResponse entity, int adapterPosition);
}
