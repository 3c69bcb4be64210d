package mx.com.beltario.ui.controls.categorynavigatorbar;

/**
 * Events a category navigator reports when the category level or either subcategory level opens,
 * closes or is selected, plus a filter-options visibility hook.
 */
public interface ICategoryNavigationCallBack
{
    void onCategoryOpen ();
    void onCategoryClose ();
    void onSubCategoryOpen ();
    void onSubCategoryClose ();
    void onSubCategorySelected ();

    void onSub2CategoryOpen ();
    void onSub2CategoryClose ();
    void onSub2CategorySelected ();

    void visibilityFilterOptions ();
}
