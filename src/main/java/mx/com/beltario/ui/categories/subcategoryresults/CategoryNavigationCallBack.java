/*
 * Decides which child fragment fills the container's fragment_container slot as the category
 * navigator bar opens and closes its category levels. Each callback resets the container's paging
 * and may call clearStats. It then replaces the slot with either a product grid taken from the
 * container or a picker fragment kept in this class. The category list picker, first subcategory
 * picker and second subcategory picker are created lazily and then reused. Their click listeners
 * report the chosen entity back to the navigator bar. The container and bar given to the
 * constructor are shared by every callback.
 */
package mx.com.beltario.ui.categories.subcategoryresults;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.category.SubCategoryEntity;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.categories.list.CategoryListFragment;
import mx.com.beltario.ui.categories.list.ICategoryOnClickListener;
import mx.com.beltario.ui.categories.secondsubcategory.ISub2CategoryOnClickListener;
import mx.com.beltario.ui.categories.secondsubcategory.Sub2CategoryFragment;
import mx.com.beltario.ui.categories.subcategory.ISubCategoryOnClickListener;
import mx.com.beltario.ui.categories.subcategory.SubCategoryFragment;
import mx.com.beltario.ui.controls.categorynavigatorbar.CategoryNavigatorBar;
import mx.com.beltario.ui.controls.categorynavigatorbar.ICategoryNavigationCallBack;
import mx.com.beltario.ui.products.GeneralProductListFragment;

public class CategoryNavigationCallBack implements ICategoryNavigationCallBack {
    /**
     * Identifiers for the four product-list levels, from the general list down to the second
     * subcategory level.
     */
    public static final int ID_PRODUCTLIST_GENERAL = 1;
    public static final int ID_PRODUCTLIST_CATEGORY = 2;

    public static final int ID_PRODUCTLIST_SUBCATEGORY = 3;

    public static final int ID_PRODUCTLIST_SUBCATEGORY2 = 4;


    /**
     * Host whose child fragment manager and product-list grids every callback works through.
     */
    private ICategoryResultContainer categoryResultContainer;
    /**
     * Product grids cached from the container: the general one is fetched once and then reused,
     * while the category and subcategory grids are fetched again on each callback that shows them.
     */
    private GeneralProductListFragment productsGeneralGridFragment;
    private GeneralProductListFragment productsCategoryGridFragment;
    private GeneralProductListFragment productsSubCategoryGridFragment;

    private GeneralProductListFragment productsSub2CategoryGridFragment;

    /**
     * Picker fragments built lazily in the open callbacks and kept so that reopening a level can
     * reuse them.
     */
    private CategoryListFragment categoryListFragment;
    private SubCategoryFragment subCategoryFragment;
    private Sub2CategoryFragment sub2CategoryFragment;
    /**
     * Holds the current category and subcategory selections that the callbacks read and that the
     * pickers' listeners update.
     */
    private CategoryNavigatorBar categoryNavigatorBar;



    public CategoryNavigationCallBack(ICategoryResultContainer categoryResultContainer, CategoryNavigatorBar categoryNavigatorBar) {
        this.categoryResultContainer = categoryResultContainer;
        this.categoryNavigatorBar = categoryNavigatorBar;

    }

    /**
     * Returns to the general product list; the general grid is taken from the container only the
     * first time and reused afterwards.
     */
    @Override
    public void onCategoryClose() {
        if(getProductsGeneralGridFragment()==null){
            productsGeneralGridFragment = categoryResultContainer.getGeneralListFragment();
        }

        categoryResultContainer.clearPageCounter();
        // For a SubCategoryResultsFragment, stats are cleared with true when its first subcategory
        // entity has no subcategories. They are cleared with false when that list is non-empty and
        // the second entity's list is also non-empty. In every other case clearStats is not called
        // here.
        if (categoryResultContainer instanceof SubCategoryResultsFragment) {

            SubCategoryResultsFragment categoryResultsFragment = (SubCategoryResultsFragment) categoryResultContainer;
            List<SubCategoryEntity> subCategoryEntities = categoryResultsFragment.getSubCategoryEntity().getSubcategories();


            if (subCategoryEntities.isEmpty()) {
                categoryResultContainer.clearStats(true);
            } else if (!categoryResultsFragment.getSubCategoryEntity2().getSubcategories().isEmpty()) {

                categoryResultContainer.clearStats(false);
            }
        }


        /**
         genera la vista General
         */
        categoryResultContainer.getChildFragmentManager().
                 beginTransaction()
                 .replace(R.id.fragment_container,
                        getProductsGeneralGridFragment())
                 .commit();

    }

    public ICategoryResultContainer getCategoryResultContainer() {
        return categoryResultContainer;
    }

    /**
     * Shows the category picker, which is built once with an empty bundle; paging reset and
     * clearStats(false) happen on every call before the picker replaces the slot.
     */
    @Override
    public void onCategoryOpen() {
        if (getCategoryListFragment() == null) {
            categoryListFragment = CategoryListFragment.
                    newInstance(new Bundle());

            // Picking a category only records it in the navigator bar.
            getCategoryListFragment().setCategoryListener(new ICategoryOnClickListener() {
                @Override
                public void onItemClick(CategoryEntity categoryEntity) {
                    categoryNavigatorBar.setCategorySelected(categoryEntity);
                }
            });
        }

        categoryResultContainer.clearPageCounter();
        categoryResultContainer.clearStats(false);

        categoryResultContainer.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        getCategoryListFragment())
                .commit();
    }

    /**
     * Goes back to the selected category's product grid. The grid is taken fresh from the
     * container and tagged with the selected category's text, which requires the bar to have a
     * category selected.
     */
    @Override
    public void onSubCategoryClose() {
        productsCategoryGridFragment = categoryResultContainer.getCategoryListFragment();
        getProductsCategoryGridFragment().setTAG(categoryNavigatorBar.getCategorySelected().getText());
        categoryResultContainer.clearPageCounter();
        categoryResultContainer.clearStats(true);


        /**
         genera la vista de  productos de las categorias
         */
        categoryResultContainer.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        getProductsCategoryGridFragment())
                .commit();
    }

    /**
     * Shows the first-level subcategory picker for the bar's selected category.
     */
    @Override
    public void onSubCategoryOpen() {
        CategoryEntity categoryEntity = categoryNavigatorBar.getCategorySelected();



        // The picker is rebuilt only when none exists or it belongs to a different category id, so
        // switching category rebuilds it while returning to the same category reuses it.
        if (getSubCategoryFragment() == null ||
                !getSubCategoryFragment().getCategoryEntity().getId().equals(categoryEntity.getId())) {
            Bundle bundle = new Bundle();
            // The category reaches the picker as Gson JSON under the CATEGORY bundle key.
            bundle.putString(BundleIDEnum.CATEGORY.name(), new Gson().toJson(categoryEntity));
            subCategoryFragment = SubCategoryFragment.
                    newInstance(bundle);


            getSubCategoryFragment().setSubCategoryListener(new ISubCategoryOnClickListener() {
                @Override
                public void onItemClick(SubCategoryEntity subCategoryEntity) {
                    categoryNavigatorBar.setSubCategorySelected(subCategoryEntity);
                }
            });
        }

        categoryResultContainer.clearPageCounter();
        // Same stats rule as onCategoryClose; the check below may then add clearStats(false).
        if (categoryResultContainer instanceof SubCategoryResultsFragment) {

            SubCategoryResultsFragment categoryResultsFragment = (SubCategoryResultsFragment) categoryResultContainer;
            List<SubCategoryEntity> subCategoryEntities = categoryResultsFragment.getSubCategoryEntity().getSubcategories();


            if (subCategoryEntities.isEmpty()) {
                categoryResultContainer.clearStats(true);
            } else if (!categoryResultsFragment.getSubCategoryEntity2().getSubcategories().isEmpty()) {

                categoryResultContainer.clearStats(false);
            }
        }
        // Example: an empty first entity list followed by a category with subcategories ends with
        // clearStats(true) and then clearStats(false), in that order.
        if( !categoryEntity.getSubcategories().isEmpty()) {
            categoryResultContainer.clearStats(false);
        }

        categoryResultContainer.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        getSubCategoryFragment())
                .commit();
    }

    /**
     * Shows the chosen subcategory's products; the container's subcategory grid is fetched again
     * and tagged with the selected category's text before paging reset and clearStats(true).
     */
    @Override
    public void onSubCategorySelected() {
        productsSubCategoryGridFragment = categoryResultContainer.getSubCategoryListFragment();
        getProductsSubCategoryGridFragment().setTAG(categoryNavigatorBar.getCategorySelected().getText());
        categoryResultContainer.clearPageCounter();
        categoryResultContainer.clearStats(true);


        /**
         genera la lista de productos de subcategoria
         */
        categoryResultContainer.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        getProductsSubCategoryGridFragment())
                .commit();

    }

    /**
     * Returns from the second level to the first subcategory's product grid. It uses the same
     * container grid as onSubCategorySelected but tags it with the selected subcategory's name.
     */
    @Override
    public void onSub2CategoryClose() {
        productsSubCategoryGridFragment = categoryResultContainer.getSubCategoryListFragment();
        getProductsSubCategoryGridFragment().setTAG(categoryNavigatorBar.getSubCategorySelected().getName());
        categoryResultContainer.clearPageCounter();
        categoryResultContainer.clearStats(true);


        /**
         genera la vista de  productos de las categorias
         */
        categoryResultContainer.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        getProductsSubCategoryGridFragment())
                .commit();
    }

    /**
     * Shows the second-level picker, built from both the selected category and the selected
     * subcategory.
     */
    @Override
    public void onSub2CategoryOpen() {
        CategoryEntity categoryEntity = categoryNavigatorBar.getCategorySelected();

        SubCategoryEntity subCategoryEntity = categoryNavigatorBar.getSubCategorySelected();



        // A new picker, and its clearStats(false), is made only when none exists or the existing
        // picker's entity id differs from the selected category's id; otherwise the existing
        // picker is shown again without clearing stats.
        if (getSubCategory2Fragment() == null ||
                !getSubCategory2Fragment().getSubbcategoryEntity().getId().equals(categoryEntity.getId())) {
            Bundle bundle = new Bundle();
            // Both entities travel as Gson JSON, under the SUBCATEGORY and CATEGORY keys.
            bundle.putString(BundleIDEnum.SUBCATEGORY.name(), new Gson().toJson(subCategoryEntity));

            bundle.putString(BundleIDEnum.CATEGORY.name(), new Gson().toJson(categoryEntity));


            sub2CategoryFragment = Sub2CategoryFragment.
                    newInstance(bundle);


            // The listener records the picked entity as the bar's second-level selection.
            getSubCategory2Fragment().setSubCategoryListener(new ISub2CategoryOnClickListener() {
                @Override
                public void onItemClick(SubCategoryEntity subCategoryEntity) {
                    categoryNavigatorBar.setSubCategorySelected2(subCategoryEntity);
                }
            });

            categoryResultContainer.clearStats(false);
        }


        // Paging is reset on every open, whether or not the picker was rebuilt.
        categoryResultContainer.clearPageCounter();
        categoryResultContainer.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        getSubCategory2Fragment())
                .commit();
    }

    /**
     * Shows products for the second-level selection, tagging the container's second-level grid
     * with that selection's name.
     */
    @Override
    public void onSub2CategorySelected() {
        productsSub2CategoryGridFragment = categoryResultContainer.getSubCategoryListFragment2();
        getProductsSubCategory2GridFragment().setTAG(categoryNavigatorBar.getSubCategorySelected2().getName());
        categoryResultContainer.clearPageCounter();
        categoryResultContainer.clearStats(true);


        /**
         genera la lista de productos de subcategoria
         */
        categoryResultContainer.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        getProductsSubCategory2GridFragment())
                .commit();

    }


    /**
     * Passes the filter-options toggle straight to the container.
     */
    @Override
    public void visibilityFilterOptions() {
        categoryResultContainer.visibilityFilterOptions();
    }

    public GeneralProductListFragment getProductsGeneralGridFragment() {
        return productsGeneralGridFragment;
    }

    public GeneralProductListFragment getProductsCategoryGridFragment() {
        return productsCategoryGridFragment;
    }

    public GeneralProductListFragment getProductsSubCategoryGridFragment() {
        return productsSubCategoryGridFragment;
    }

    public GeneralProductListFragment getProductsSubCategory2GridFragment() {
        return productsSub2CategoryGridFragment;
    }

    private CategoryListFragment getCategoryListFragment() {
        return categoryListFragment;
    }

    private SubCategoryFragment getSubCategoryFragment() {
        return subCategoryFragment;
    }
    private Sub2CategoryFragment getSubCategory2Fragment() {
        return sub2CategoryFragment;
    }

    /**
     * Clears loaded pages only when the first fragment held by the given manager is a product
     * grid. A null or empty fragment list, or any other first fragment, leaves everything as it
     * is.
     */
    public void clearProductList(FragmentManager fragmentManager) {
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            Fragment fragment = fragmentManager.getFragments().get(0);
            if (fragment instanceof GeneralProductListFragment) {
                ((GeneralProductListFragment) fragment).clearPagesFromAdapter();
            }
        }
    }
}
