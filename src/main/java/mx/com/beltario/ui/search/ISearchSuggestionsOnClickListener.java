/*
 * Callback for a tap on a search suggestion, together with its list position.
 */
package mx.com.beltario.ui.search;

import mx.com.beltario.data.entities.product.SuggestionDTO;

public interface ISearchSuggestionsOnClickListener {
    void onItemClick(SuggestionDTO entity, Integer Position);
}
