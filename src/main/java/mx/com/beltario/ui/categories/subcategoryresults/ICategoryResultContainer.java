/*
 * Contract for the fragment that hosts category results. CategoryNavigationCallBack relies on it
 * for paging resets, stats clearing, one product grid per level and the child fragment manager
 * whose slot it swaps.
 */
package mx.com.beltario.ui.categories.subcategoryresults;

import androidx.fragment.app.FragmentManager;

import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.category.SubCategoryEntity;
import mx.com.beltario.ui.products.GeneralProductListFragment;

public interface ICategoryResultContainer {
    /**
     * Overloads build a list for a category, for a subcategory, or by sort field alone;
     * generateProductList2 takes a subcategory with a sort field.
     */
    void generateProductList(CategoryEntity categorySelected,String sortField);
    void generateProductList(SubCategoryEntity subCategorySelected, String sortField);
    void generateProductList(String sortField);

    void generateProductList2(SubCategoryEntity subCategorySelected, String sortField);
    GeneralProductListFragment getGeneralListFragment();

    GeneralProductListFragment getCategoryListFragment();

    GeneralProductListFragment getSubCategoryListFragment();

    GeneralProductListFragment getSubCategoryListFragment2();
    void clearStats(boolean isCategory);

    void clearPageCounter();

    void visibilityFilterOptions();
    FragmentManager getChildFragmentManager();
}
