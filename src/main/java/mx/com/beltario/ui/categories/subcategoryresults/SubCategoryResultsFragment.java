/*
 * Shows product results for a category path (category, subcategory and second subcategory) that
 * arrives as Gson JSON in the fragment arguments, and lets the user sort and page through them. On
 * first inflation it binds the shared MainActivity CategoryNavigatorBar to a
 * CategoryNavigationCallBack and puts the bar in the deepest state. The callback then asks this
 * fragment for child list fragments and searches through the get*ListFragment methods. Every load
 * follows one path: getMoreData or a list callback picks a level, generateProductList* shows the
 * loader and asks the controller to search with a type id, and the controller answers through
 * fillProducts, which updates the header and hands the products to the grid for that type. The
 * isNewSearch flag is set when the sort order changes and cleared after the next response or
 * error. The MainActivity breadcrumb stays visible while this view exists.
 */
package mx.com.beltario.ui.categories.subcategoryresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.category.SubCategoryEntity;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.controls.categorynavigatorbar.CategoryNavigatorBar;
import mx.com.beltario.ui.controls.categorynavigatorbar.EnumCategoryBarState;
import mx.com.beltario.ui.controls.orderesults.IOrderResultsControllerListener;
import mx.com.beltario.ui.controls.orderesults.OrderResultsController;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.products.GeneralProductListFragment;
import mx.com.beltario.ui.products.OnGetMoreProductsListener;
import mx.com.beltario.ui.products.list.ProductsListFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;

/**
 * Serves two roles: the view the controller reports back to (fillProducts, limitData,
 * onErrorMessageGeneric), and the container the navigation callback asks for list fragments and
 * searches.
 */
public class SubCategoryResultsFragment extends BaseFragment<SubCategoryResultsController>
        implements ISubCategoryResultsView, ICategoryResultContainer {

    public static final String TAG = "SubCategoryResultsFragment";

    /**
     * The three entities are set only in onCreate, and only when arguments exist;
     * subCategoryEntity2 is the deepest level and supplies the controller's selected category and
     * the title.
     */
    private SubCategoryEntity subCategoryEntity;
    private SubCategoryEntity subCategoryEntity2;
    private CategoryEntity categoryEntity;

    /**
     * Sort key sent with every search; it starts as "relevance" and is replaced whenever the order
     * control reports a new choice, so later page loads keep that order.
     */
    private String orderQuery = "relevance";
    /**
     * Passed as the second argument to the grid's fillProducts; it is true only between a reorder
     * and the next response or error.
     */
    private boolean isNewSearch = false;
    private boolean limit = false;

    private LinearLayout stats;
    private OrderResultsController orderResultsController;
    private CategoryNavigatorBar categoryNavigatorBar;
    private LoaderModal loaderModal;

    private CategoryNavigationCallBack navigationCallBack;

    public SubCategoryResultsFragment() {
    }

    /**
     * The arguments should hold JSON strings under the BundleIDEnum CATEGORY, SUBCATEGORY and
     * SUBCATEGORY2 names, which onCreate parses.
     */
    public static SubCategoryResultsFragment newInstance(Bundle args) {
        SubCategoryResultsFragment subCategoryResultsFragment = new SubCategoryResultsFragment();
        subCategoryResultsFragment.setArguments(args);
        return subCategoryResultsFragment;
    }

    @Override
    protected SubCategoryResultsController initController() {
        return new SubCategoryResultsController(this);
    }

    @Override
    public void initNavigationBar() {
        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
        // Only the layout opposite to the saved preference is offered: with a grid preference the
        // menu shows "view as list" and hides "view as grid".
        if(getController().isPreferenceGridViewCategoriesResults()){
            navigationBar.showOption(R.id.action_viewaslist);
            navigationBar.hideOption(R.id.action_viewasgrid);
        } else {
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
        }
        navigationBar.setTitle(R.string.label_searchresult_title);

        navigationBar.setBackEnabled(true);
        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is created before the arguments are read, so it exists for any search started
        // later.
        loaderModal = new LoaderModal();
        if (getArguments() != null) {
            String strObj2 = getArguments().getString(BundleIDEnum.SUBCATEGORY2.name(), null);
            // Gson returns null for a null string, so a missing key leaves that entity null.
            subCategoryEntity2 = new Gson().fromJson(strObj2, SubCategoryEntity.class);

            String strObj = getArguments().getString(BundleIDEnum.SUBCATEGORY.name(), null);
            subCategoryEntity = new Gson().fromJson(strObj, SubCategoryEntity.class);

            String strObj1 = getArguments().getString(BundleIDEnum.CATEGORY.name(), null);
            categoryEntity = new Gson().fromJson(strObj1, CategoryEntity.class);
            // Analytics tag: each name is upper-cased, passed through ControlUtils.removeAccents
            // and joined with "|" in category, subcategory, second-subcategory order.
            SFEventTag.viewCategory(ControlUtils.removeAccents(categoryEntity.getText().toUpperCase()) + "|" + ControlUtils.removeAccents(subCategoryEntity.getName().toUpperCase()) + "|" + ControlUtils.removeAccents(subCategoryEntity2.getName().toUpperCase()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When a view already exists it is returned unchanged and none of the bar or listener
        // setup below runs again.
        if (getView() == null) {
            // Inflate the layout for this fragment
            View v = inflater.inflate(R.layout.fragment_subcategory_results, container, false);
            // The navigator bar is a static control owned by MainActivity, not part of this
            // layout, so its callback and entities are rebound here on every inflation.
            categoryNavigatorBar = MainActivity.categoryNavigatorBar;
            stats = v.findViewById(R.id.search_stats);
            MainActivity.breadcrumb.setVisibility(View.VISIBLE);
            // The callback must be set before any search can return, because getMoreData,
            // fillProducts and the view switches all reach the grids through it.
            navigationCallBack = new CategoryNavigationCallBack(this, categoryNavigatorBar);
            categoryNavigatorBar.setCallBack(navigationCallBack);
            categoryNavigatorBar.initialize(categoryEntity, subCategoryEntity, subCategoryEntity2);
            // The screen opens with the deepest level selected, so the first load goes to
            // generateProductList2 with type 4. A state change refreshes the bar itself; the bar
            // keeps its state between screens, so an unchanged state is refreshed here.
            if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYSELECTED2) {
                categoryNavigatorBar.refreshViewForState();
            } else {
                categoryNavigatorBar.setCategoryBarState(EnumCategoryBarState.SUBCATEGORYSELECTED2);
            }
            // Order listener and selected subcategory title
            initView(v);
            getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Resultados de Subcategoria");
            return v;
        }
        return getView();
    }

    @Override
    public void onDestroyView() {
        // The breadcrumb is hidden in both onDestroyView and onDetach, and the check guards
        // against the static field being null.
        if (MainActivity.breadcrumb != null) {
            MainActivity.breadcrumb.setVisibility(View.GONE);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (MainActivity.breadcrumb != null) {
            MainActivity.breadcrumb.setVisibility(View.GONE);
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public SubCategoryEntity getSubCategoryEntity() {
        return subCategoryEntity;
    }
    public SubCategoryEntity getSubCategoryEntity2() {
        return subCategoryEntity2;
    }

    public void initView(View v) {
        if (v != null) {
            // On a new sort order, the page counter and the current list are cleared before
            // getMoreData, so the reload starts from an empty list with the new orderQuery.
            orderResultsController = new OrderResultsController(v, new IOrderResultsControllerListener() {
                @Override
                public void searchProductsOrdered(String q) {
                    orderQuery = q;
                    isNewSearch = true;
                    clearPageCounter();
                    navigationCallBack.clearProductList(getChildFragmentManager());
                    getMoreData();
                }
            });
        }
        // The controller is set to search by category, with the second subcategory's id and name
        // as the selection.
        getController().setIsCategory(true);
        getController().setCategorySelected(subCategoryEntity2.getId());
        getController().setCategoryNameSelected(subCategoryEntity2.getName());
        TextView tvSuggest = v.findViewById(R.id.tv_suggest_value);
        tvSuggest.setText(subCategoryEntity2.getName());
    }

    /**
     * Restores the title to the second subcategory name and blanks the count; it does nothing once
     * the view is gone.
     */
    public void resetName() {
        if (getView() != null) {
            TextView tvSuggest = getView().findViewById(R.id.tv_suggest_value);
            if (subCategoryEntity2 != null) {
                tvSuggest.setText(subCategoryEntity2.getName());
            }
            TextView tvTotalResult = getView().findViewById(R.id.tv_total_results);
            tvTotalResult.setText("");
        }
    }

    @Override
    public GeneralProductListFragment getGeneralListFragment() {
        // Each factory returns a new ProductsListFragment whose "get more" callback searches one
        // level; orderQuery is read when the callback runs, not when the fragment is created.
        return ProductsListFragment.newInstance(new Bundle(), new OnGetMoreProductsListener() {
            @Override
            public void getProducts() {
                generateProductList(orderQuery);
            }
        });
    }

    @Override
    public GeneralProductListFragment getCategoryListFragment() {
        return ProductsListFragment.newInstance(new Bundle(), new OnGetMoreProductsListener() {
            @Override
            public void getProducts() {
                // The category is taken from the bar at load time, so it follows the bar's current
                // selection.
                generateProductList(categoryNavigatorBar.getCategorySelected(), orderQuery);
            }
        });
    }

    @Override
    public GeneralProductListFragment getSubCategoryListFragment() {
        return ProductsListFragment.newInstance(new Bundle(), new OnGetMoreProductsListener() {
            @Override
            public void getProducts() {
                generateProductList(categoryNavigatorBar.getSubCategorySelected(), orderQuery);
            }
        });
    }

    @Override
    public GeneralProductListFragment getSubCategoryListFragment2() {
        return ProductsListFragment.newInstance(new Bundle(), new OnGetMoreProductsListener() {
            @Override
            public void getProducts() {
                generateProductList2(categoryNavigatorBar.getSubCategorySelected2(), orderQuery);
            }
        });
    }

    @Override
    public void generateProductList(String order) {
        // Each generateProductList variant shows the loader and starts a search tagged with a type
        // id; that id comes back as Tipo in fillProducts, which stops the loader, as does
        // onErrorMessageGeneric.
        loaderModal.showModal(this);
        getController().searchProducts(CategoryNavigationCallBack.ID_PRODUCTLIST_GENERAL, order);
    }
    @Override
    public void generateProductList(CategoryEntity category, String order) {
        loaderModal.showModal(this);
        getController().searchProducts(category.getId(), CategoryNavigationCallBack.ID_PRODUCTLIST_CATEGORY, order);
    }
    @Override
    public void generateProductList(SubCategoryEntity subCategory, String order) {
        loaderModal.showModal(this);
        getController().searchProducts(subCategory.getId(), CategoryNavigationCallBack.ID_PRODUCTLIST_SUBCATEGORY, order);
    }
    @Override
    public void generateProductList2(SubCategoryEntity subCategory2, String order) {
        loaderModal.showModal(this);
        getController().searchProducts(subCategory2.getId(), CategoryNavigationCallBack.ID_PRODUCTLIST_SUBCATEGORY2, order);
    }

    @Override
    public void clearPageCounter(){
        getController().clearPageCounter();
    }

    @Override
    public void clearStats(boolean visible){
        // A true argument shows the stats row and false removes it from layout.
        if(visible){
            stats.setVisibility(View.VISIBLE);
        } else {
            stats.setVisibility(View.GONE);
        }
    }

    @Override
    public void visibilityFilterOptions() {
        // orderResultsController exists only if initView received a non-null view.
        orderResultsController.visibilityFilterOptions();
    }

    @Override
    public void onScrollBottomReached() {
        // Reaching the end of the list loads the next page for whatever level the bar is on.
        getMoreData();
    }

    private void getMoreData() {
        // State to search: CATEGORYCLOSE loads general results, but only while the general grid
        // holds 25 items or fewer (26 items starts no request). SUBCATEGORYCLOSE loads by
        // category. SUBCATEGORYSELECTED and SUBCATEGORYCLOSE2 both load by subcategory (type 3),
        // and SUBCATEGORYSELECTED2 loads type 4. Any other state starts nothing.
        if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.CATEGORYCLOSE) {
            if (navigationCallBack.getProductsGeneralGridFragment().getItemCountFromAdapter() <= 25) {
                generateProductList(orderQuery);
            }
        } else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYCLOSE) {
            generateProductList(categoryNavigatorBar.getCategorySelected(), orderQuery);
        } else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYSELECTED) {
            generateProductList(categoryNavigatorBar.getSubCategorySelected(), orderQuery);
        }  else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYCLOSE2) {
            generateProductList(categoryNavigatorBar.getSubCategorySelected(), orderQuery);
        } else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYSELECTED2) {
            generateProductList2(categoryNavigatorBar.getSubCategorySelected2(), orderQuery);
        }
    }

    @Override
    public void fillProducts(SearchProductResponse searchProductResponse, int Tipo) {
        // The loader is stopped before the view check, so it stops even when the response arrives
        // after the view is gone.
        loaderModal.stopAnimation();
        if (getView() != null) {
            if (searchProductResponse != null && searchProductResponse.getProducts() != null) {
                TextView tvTotalResult = getView().findViewById(R.id.tv_total_results);
                TextView tvSuggest = getView().findViewById(R.id.tv_suggest_value);
                // The header defaults to the category text, and each subcategory state replaces it
                // with the name of the level it shows; CATEGORYCLOSE keeps the category text.
                String text = categoryNavigatorBar.getCategorySelected().getText();
                if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYSELECTED) {
                    text = categoryNavigatorBar.getSubCategorySelected().getName();
                } else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYSELECTED2) {
                    text = categoryNavigatorBar.getSubCategorySelected2().getName();
                } else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYCLOSE2) {
                    text = categoryNavigatorBar.getSubCategorySelected().getName();
                } else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYCLOSE) {
                    text = categoryNavigatorBar.getCategorySelected().getText();
                }
                tvSuggest.setText(text);

                // The count is the size of this response's list only; for example, 20 products
                // shows "20 " followed by the search_results string. updateResultsCount can
                // overwrite it.
                tvTotalResult.setText(searchProductResponse.getProducts().size() + " " + getActivity().getString(R.string.search_results));
                TextView tvTotalResultMenu =  getView().findViewById(R.id.tv_suggest_value);
            }
        }

        // Tipo routes the response to the grid that matches the search level. 1 is general, 2 is
        // category, 3 is subcategory and 4 is the second subcategory. This runs even when the view
        // is gone; a null response delivers nothing.
        if (searchProductResponse == null) {
            isNewSearch = false;
        } else if (Tipo == CategoryNavigationCallBack.ID_PRODUCTLIST_GENERAL) {
            navigationCallBack.getProductsGeneralGridFragment().fillProducts(searchProductResponse.getProducts(), isNewSearch);
        } else if (Tipo == CategoryNavigationCallBack.ID_PRODUCTLIST_CATEGORY) {
            navigationCallBack.getProductsCategoryGridFragment().fillProducts(searchProductResponse.getProducts(), isNewSearch);
        } else if (Tipo == CategoryNavigationCallBack.ID_PRODUCTLIST_SUBCATEGORY){
            navigationCallBack.getProductsSubCategoryGridFragment().fillProducts(searchProductResponse.getProducts(), isNewSearch);
        }
        else if (Tipo == CategoryNavigationCallBack.ID_PRODUCTLIST_SUBCATEGORY2){
            navigationCallBack.getProductsSubCategory2GridFragment().fillProducts(searchProductResponse.getProducts(), isNewSearch);
        }
        // Cleared after every response, so only the first response after a reorder is passed on as
        // new.
        isNewSearch = false;
    }
    /**
     * Writes a count supplied by the caller into the same total-results view that fillProducts
     * uses; it is skipped when there is no view.
     */
    public void updateResultsCount(int count) {
        if (getView() != null) {
            TextView tvTotalResultMenu = getView().findViewById(R.id.tv_total_results);
            tvTotalResultMenu.setText(count + " " + getActivity().getString(R.string.search_results));
        }
    }
    @Override
    public void limitData(Boolean isLimit){
        // Stores the controller's limit flag.
        limit = isLimit;
    }

    @Override
    public void onErrorMessageGeneric() {
        // An error stops the loader and ends the new-search phase before the alert; requireNonNull
        // throws if the fragment has no activity.
        loaderModal.stopAnimation();
        isNewSearch = false;
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, Objects.requireNonNull(getActivity()).getString(R.string.text_error_server), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is marked as a category search again on every resume.
        getController().setIsCategory(true);
    }

    @Override
    public void onViewAsGrid() {
        // Ignored while the fragment is not added. Otherwise the last fragment in the container's
        // child manager (the newest one added) gets the switch, but only if it is a
        // ProductsListFragment.
        if (!isAdded()) {
            return;
        }
        if (navigationCallBack != null && navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().size() > 0) {
            BaseFragment lastFragment = (BaseFragment) navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().get(navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().size() - 1);
            if (lastFragment instanceof ProductsListFragment) {
                lastFragment.onViewAsGrid();
            }
        }
    }

    @Override
    public void onViewAsList() {
        // Mirrors onViewAsGrid: only the newest child fragment, and only a ProductsListFragment,
        // is switched to list layout.
        if (!isAdded()) {
            return;
        }
        if (navigationCallBack != null && navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().size() > 0) {
            BaseFragment lastFragment = (BaseFragment) navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().get(navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().size() - 1);
            if (lastFragment instanceof ProductsListFragment) {
                lastFragment.onViewAsList();
            }
        }
    }
}
