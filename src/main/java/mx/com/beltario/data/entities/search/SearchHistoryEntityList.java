/*
 * Wraps a list of search history entries; the setter stores and the getter returns the same list
 * reference without copying.
 */
package mx.com.beltario.data.entities.search;

import java.util.List;

public class SearchHistoryEntityList {
    private List<SearchHistoryEntity> historyList;

    public List<SearchHistoryEntity> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<SearchHistoryEntity> historyList) {
        this.historyList = historyList;
    }
}
