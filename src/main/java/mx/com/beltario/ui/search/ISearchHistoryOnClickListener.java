/*
 * Callbacks for a search-history row: selecting the entry, or deleting it.
 */
package mx.com.beltario.ui.search;

import mx.com.beltario.data.entities.search.SearchHistoryEntity;

public interface ISearchHistoryOnClickListener {
    void onItemClick(SearchHistoryEntity entity);
    void onDeleteItem(SearchHistoryEntity entity);
}
