/*
 * Declares four callbacks: list view, grid view, search and back.
 */
package mx.com.beltario.ui.controls.navigationbar;

public interface INavigationCallback {
    void onViewAsList();
    void onViewAsGrid();
    void onSearch();
    void onBack();
}
