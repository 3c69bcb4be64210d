/*
 * Listener that SPSearchView notifies; the view holds at most one and skips every call while none
 * is set.
 */
package mx.com.beltario.ui.search.control;

/**
 * Events of the general search view: editing starts, the history is shown or hidden, the text
 * changes (suggestions), a search is confirmed, the focus changes, or the barcode search is asked
 * for.
 */
public interface ISPSearchCallBack {
    void onStartSearch();

    void onHistoryShow();

    void onHistoryHide();

    void onSuggestSearch(String pattern);

    void onCompleteSearch(String pattern);

    void onFocusChanged(boolean hasFocus);

    void onStartBarCodeSearch();
}
