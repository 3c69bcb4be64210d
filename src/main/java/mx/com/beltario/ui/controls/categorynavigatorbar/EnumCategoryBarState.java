/*
 * Enumerates category bar states: none, category open or closed, and two subcategory levels.
 */
package mx.com.beltario.ui.controls.categorynavigatorbar;

public enum EnumCategoryBarState
{
    NONE,
    CATEGORYCLOSE,
    CATEGORYOPEN,
    SUBCATEGORYCLOSE,
    SUBCATEGORYOPEN,
    SUBCATEGORYSELECTED,
    SUBCATEGORYCLOSE2,
    SUBCATEGORYOPEN2,
    SUBCATEGORYSELECTED2
}
