/*
 * Runs the promotions screen: a banner, a category navigator bar whose CategoryNavigationCallBack
 * hosts grid or list child fragments, and a sort control, all fed with discounted products by
 * PromotionsController. Scrolling to the bottom, a child fragment's load-more listener or a sort
 * change leads to the generateProductList variant that matches the bar's selection. Each variant
 * shows the loader and calls the matching controller overload with a grid id. The controller
 * answers through fillRandomPromotions or handleGetPromotionsError, which stop the loader and pass
 * products to the child fragment for that id. ordersQuery and isNewSearch are shared state that
 * every request and fill reads.
 */
package mx.com.beltario.ui.promotions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.category.SubCategoryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.categories.subcategoryresults.CategoryNavigationCallBack;
import mx.com.beltario.ui.categories.subcategoryresults.ICategoryResultContainer;
import mx.com.beltario.ui.controls.categorynavigatorbar.CategoryNavigatorBar;
import mx.com.beltario.ui.controls.categorynavigatorbar.EnumCategoryBarState;
import mx.com.beltario.ui.controls.orderesults.IOrderResultsControllerListener;
import mx.com.beltario.ui.controls.orderesults.OrderResultsController;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.products.GeneralProductListFragment;
import mx.com.beltario.ui.products.OnGetMoreProductsListener;
import mx.com.beltario.ui.products.grid.ProductsGridFragment;
import mx.com.beltario.ui.products.list.ProductsListFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.GlideApp;

public class PromotionsFragment extends BaseFragment<PromotionsController> implements IPromotionsView, ICategoryResultContainer {
  public static final String TAG = "PromotionsFragment";
  /**
   * Arguments key; when true, the navigation bar shows its back button.
   */
  public static final String IS_BACK = "isBack";
  private static final String BANNER_NAME = ConfigurationFactory.getConfiguration().getBannerName();
  /**
   * Requests are skipped once the target list holds this many products.
   */
  private static final int MAX_PRODUCT_NUMBER = ConfigurationFactory.getConfiguration().getPromotionsMaxProductsToShow();
  private CategoryNavigationCallBack navigationCallBack;
  private OrderResultsController orderResultsController;

  private CategoryNavigatorBar categoryNavigatorBar;
  private LoaderModal loaderModal;
  /**
   * Current sort passed to every request. It starts empty in upgrade mode, where the controller
   * does not replace it, and as "relevance" otherwise.
   */
  private String ordersQuery = ConfigurationFactory.getConfiguration().isUpgrade() ? "" : "relevance";
  /**
   * Set by a sort change so the next fill is flagged as a new search; cleared after any fill or
   * error.
   */
  private boolean isNewSearch = false;
  private boolean isBack = false;
  private ImageView banner;

  public PromotionsFragment() {

  }

  public static PromotionsFragment newInstance(Bundle arguments) {
    PromotionsFragment promotionsFragment = new PromotionsFragment();
    promotionsFragment.setArguments(arguments);
    return promotionsFragment;
  }

  @Override
  protected PromotionsController initController() {
    return new PromotionsController(this);
  }

  /**
   * Empty arguments make IS_BACK read as false, so the back button stays off.
   */
  public static PromotionsFragment newInstance() {
    PromotionsFragment promotionsFragment = new PromotionsFragment();
    promotionsFragment.setArguments(new Bundle());
    return promotionsFragment;
  }

  @Override
  public void initNavigationBar() {
    AppBarLayout.LayoutParams params =
        (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
    // The toolbar scrolls away with content, reappears on any upward scroll and snaps fully in or
    // out.
    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);

    navigationBar.resetMenu();

    // Shows exactly one of the two layout actions, chosen by the saved preference; true, as saved
    // by onViewAsGrid, shows the grid action and hides the list one.
    if (getController().isPreferenceGridViewPromotions()) {
      navigationBar.showOption(R.id.action_viewasgrid);
      navigationBar.hideOption(R.id.action_viewaslist);
    } else {
      navigationBar.showOption(R.id.action_viewaslist);
      navigationBar.hideOption(R.id.action_viewasgrid);
    }

    navigationBar.setTitle(getContext().getString(R.string.title_promotions));
    navigationBar.showOption(R.id.action_car);
    navigationBar.setGeneralSearchVisibled(true);

    showBottomNavigationBar();
  }

  @Override
  protected String setFragmentTag() {
    return TAG;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loaderModal = new LoaderModal();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Reuses the view already created, so returning to this fragment keeps the inflated layout
    // instead of inflating a new one.
    if (getView() == null) {
      return inflater.inflate(R.layout.fragment_promotions, container, false);
    }
    return getView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getArguments() != null) {
      isBack = getArguments().getBoolean(IS_BACK);
    }
    // isBack is read from the arguments each time the view is created.
    if (isBack)  navigationBar.setBackEnabled(true);
    else navigationBar.setBackEnabled(false);

    banner = view.findViewById(R.id.banner);

    categoryNavigatorBar = view.findViewById(R.id.categoryNavigatorBar);
    // Must exist before initViews, because its sort listener and every later request use
    // navigationCallBack.
    navigationCallBack = new CategoryNavigationCallBack(this, categoryNavigatorBar);
    categoryNavigatorBar.setCallBack(navigationCallBack);

    initViews(view);

    // Registers the analytics screen name each time the view is created.
    getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Ofertas");
  }

  private void initViews(View view) {
    String urlImgBanner = getController().getUrlImgBanner();
    // Falls back to the generica drawable when the banner URL fails to load.
    GlideApp.with(getContext())
        .load(urlImgBanner)
        .error(R.drawable.generica)
        .into(banner);

    // Starts in the closed-category state, which getMoreData maps to the general product list.
    categoryNavigatorBar.setCategoryBarState(EnumCategoryBarState.CATEGORYCLOSE);

    if(view != null) {
      // The sort listener clears the shown list and the controller's page cursors before fetching,
      // so the new sort starts from page 0 in the same view.
      orderResultsController = new OrderResultsController(view, new IOrderResultsControllerListener() {
        @Override
        public void searchProductsOrdered(String sort) {
          isNewSearch = true;
          navigationCallBack.clearProductList(getChildFragmentManager());
          ordersQuery = sort;
          getController().clearPageCounter();
          getMoreData();
        }});
    }
  }

  @Override
  public void fillRandomPromotions(List<GetProductResponse> productList, int productGrid) {
    // The loader is stopped before the isAdded check, so it does not keep spinning when the
    // fragment was detached during the request.
    loaderModal.stopAnimation();
    if (!isAdded()) return;

    // In upgrade mode each fill rebuilds the sort control with the sort options from the latest
    // response that had products.
    if (ConfigurationFactory.getConfiguration().isUpgrade() && getView() != null)
      orderResultsController = new OrderResultsController(getView(), new IOrderResultsControllerListener() {
        @Override
        public void searchProductsOrdered(String sort) {
          isNewSearch = true;
          navigationCallBack.clearProductList(getChildFragmentManager());
          ordersQuery = sort;
          getController().clearPageCounter();
          getMoreData();
        }}, getController().getSortEntities());

    // productGrid is the id the request was started with; any other value fills nothing.
    switch (productGrid){
      case CategoryNavigationCallBack.ID_PRODUCTLIST_GENERAL:
        navigationCallBack.getProductsGeneralGridFragment().fillProducts(productList,isNewSearch);
        break;
      case CategoryNavigationCallBack.ID_PRODUCTLIST_CATEGORY:
        navigationCallBack.getProductsCategoryGridFragment().fillProducts(productList,isNewSearch);
        break;
      case CategoryNavigationCallBack.ID_PRODUCTLIST_SUBCATEGORY:
        navigationCallBack.getProductsSubCategoryGridFragment().fillProducts(productList, isNewSearch);
        break;
      case CategoryNavigationCallBack.ID_PRODUCTLIST_SUBCATEGORY2:
        navigationCallBack.getProductsSubCategory2GridFragment().fillProducts(productList, isNewSearch);
        break;
    }

    // Cleared so later fills from scrolling are not flagged as new searches.
    isNewSearch = false;
  }

  @Override
  public void handleGetPromotionsError(String message) {
    loaderModal.stopAnimation();
    if (!isAdded()) return;
    // The service message is not shown; a generic server error alert is displayed instead.
    isNewSearch = false;
    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, getContext().getString(R.string.text_error_server), null);
  }

  @Override
  public void generateProductList(String sort) {
    // Requests only when the general grid exists and holds fewer than MAX_PRODUCT_NUMBER items;
    // otherwise neither the loader nor a request starts.
    if (navigationCallBack != null && navigationCallBack.getProductsGeneralGridFragment() != null &&
            navigationCallBack.getProductsGeneralGridFragment().getItemCountFromAdapter() < MAX_PRODUCT_NUMBER) {
      // The loader is stopped later by fillRandomPromotions or handleGetPromotionsError.
      loaderModal.showModal(this);
      getController().generateRandomPromotions(CategoryNavigationCallBack.ID_PRODUCTLIST_GENERAL, sort);
    }
  }

  @Override
  public void generateProductList(CategoryEntity categoryEntity, String sort) {
    // Same guard as generateProductList(String), checked against the category grid.
    if (navigationCallBack != null && navigationCallBack.getProductsCategoryGridFragment() != null
        && navigationCallBack.getProductsCategoryGridFragment().getItemCountFromAdapter() < MAX_PRODUCT_NUMBER) {
      loaderModal.showModal(this);
      getController().generateRandomPromotions(categoryEntity, CategoryNavigationCallBack.ID_PRODUCTLIST_CATEGORY, sort);
    }
  }

  @Override
  public void generateProductList(SubCategoryEntity subCategoryEntity, String sort) {
    if (navigationCallBack != null && navigationCallBack.getProductsSubCategoryGridFragment() != null &&
            navigationCallBack.getProductsSubCategoryGridFragment().getItemCountFromAdapter() < MAX_PRODUCT_NUMBER) {
      loaderModal.showModal(this);
      getController().generateRandomPromotions(subCategoryEntity, CategoryNavigationCallBack.ID_PRODUCTLIST_SUBCATEGORY, sort);
    }
  }

  @Override
  public void generateProductList2(SubCategoryEntity subCategoryEntity, String sort) {
    // Any exception from the fragment lookup or from the request is caught and ignored, so the
    // call then loads nothing.
    try {
      if (navigationCallBack.getProductsSubCategory2GridFragment().getItemCountFromAdapter() < MAX_PRODUCT_NUMBER) {
        loaderModal.showModal(this);
        getController().generateRandomPromotions(subCategoryEntity, CategoryNavigationCallBack.ID_PRODUCTLIST_SUBCATEGORY2, sort);
      }
    }catch (Exception ex){

    }
  }

  @Override
  public GeneralProductListFragment getGeneralListFragment() {
    // Each factory's load-more listener requests the next page for the current selection and
    // ordersQuery.
    return ProductsGridFragment.newInstance(new Bundle(), getController(), new OnGetMoreProductsListener() {
      @Override
      public void getProducts() {
        generateProductList(ordersQuery);
      }});
  }

  @Override
  public GeneralProductListFragment getCategoryListFragment() {
    return ProductsGridFragment.newInstance(new Bundle(), getController(), new OnGetMoreProductsListener() {
      @Override
      public void getProducts() {
        generateProductList(categoryNavigatorBar.getCategorySelected(), ordersQuery);
      }});
  }

  @Override
  public GeneralProductListFragment getSubCategoryListFragment() {
    return ProductsGridFragment.newInstance(new Bundle(), getController(), new OnGetMoreProductsListener() {
      @Override
      public void getProducts() { generateProductList(categoryNavigatorBar.getSubCategorySelected(), ordersQuery);
      }
    });
  }

  @Override
  public GeneralProductListFragment getSubCategoryListFragment2() {
    // The second-level subcategory uses a list fragment created without the controller.
    return ProductsListFragment.newInstance(new Bundle(), new OnGetMoreProductsListener() {
      @Override
      public void getProducts() { generateProductList2(categoryNavigatorBar.getSubCategorySelected2(), ordersQuery);
      }
    });
  }

  @Override
  public void clearStats(boolean isStatsNeeded) {
  }

  @Override
  public void clearPageCounter() {
    getController().clearPageCounter();
  }

  @Override
  public void visibilityFilterOptions() {
      // Requires onViewCreated to have run, since orderResultsController is created there.
      orderResultsController.visibilityFilterOptions();
  }

  @Override
  public void onScrollBottomReached() {
    getMoreData();
  }

  /**
   * Maps the bar's state to a request. A closed category uses the general list, and a selected
   * category or first-level subcategory uses its own list. Both second-level states use
   * generateProductList2, with SUBCATEGORYCLOSE2 passing the first-level selection. Any other
   * state starts nothing.
   */
  private void getMoreData(){
    if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.CATEGORYCLOSE){
      // generateProductList repeats the check with <, so exactly MAX_PRODUCT_NUMBER items starts
      // no request.
      if(navigationCallBack.getProductsGeneralGridFragment().getItemCountFromAdapter() <= MAX_PRODUCT_NUMBER)
        generateProductList(ordersQuery);
    }
    else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYCLOSE)
      generateProductList(categoryNavigatorBar.getCategorySelected(), ordersQuery);
    else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYSELECTED)
      generateProductList(categoryNavigatorBar.getSubCategorySelected(), ordersQuery);
    else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYCLOSE2)
      generateProductList2(categoryNavigatorBar.getSubCategorySelected(), ordersQuery);
    else if (categoryNavigatorBar.getCategoryBarState() == EnumCategoryBarState.SUBCATEGORYSELECTED2)
      generateProductList2(categoryNavigatorBar.getSubCategorySelected2(), ordersQuery);
  }

  @Override
  public void onViewAsGrid() {
    if (!isAdded()) return;
    // The preference is saved even when no grid fragment is showing.
    getController().savePreferenceGridViewPromotions(true);

    // Only the most recently added child of the result container is switched, and only if it is a
    // ProductsGridFragment.
    if (navigationCallBack != null && navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().size() > 0) {
      BaseFragment currentFragment = (BaseFragment) navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().get(navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().size() - 1);
      if (currentFragment instanceof ProductsGridFragment) {
        currentFragment.onViewAsGrid();
      }
    }
  }

  @Override
  public void onViewAsList() {
    if (!isAdded()) return;
    // Mirror of onViewAsGrid, saving false.
    getController().savePreferenceGridViewPromotions(false);

    if (navigationCallBack != null && navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().size() > 0) {
      BaseFragment currentFragment = (BaseFragment) navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().get(navigationCallBack.getCategoryResultContainer().getChildFragmentManager().getFragments().size() - 1);
      if (currentFragment instanceof ProductsGridFragment) {
        currentFragment.onViewAsList();
      }
    }
  }
}
