/*
 * Shows product results page by page in a RecyclerView that switches between a two-column grid and
 * a vertical list, with the choice kept as a preference in a PromotionsController. newInstance
 * hands in the controller and an OnGetMoreProductsListener. Once the view exists, initView builds
 * the adapter and, when it holds no items, asks the listener for products, which arrive later
 * through fillProducts. fillProducts replaces or appends items, toggles the empty-result text and
 * reports the total to a SubCategoryResultsFragment parent. Item taps load product details behind
 * a loader modal and open the detail screen, and the grid and list menu actions save the
 * preference and rebuild the layout through reloadView.
 */
package mx.com.beltario.ui.products.grid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.categories.subcategoryresults.SubCategoryResultsFragment;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.products.GeneralProductListFragment;
import mx.com.beltario.ui.products.OnGetMoreProductsListener;
import mx.com.beltario.ui.promotions.PromotionsController;
import mx.com.beltario.ui.promotions.PromotionsFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ProductResponseUtils;

public class ProductsGridFragment extends GeneralProductListFragment {

    /**
     * Starts empty and is the list the adapter is built with in initView, so on a first view
     * creation the adapter reports no items and initView requests products.
     */
    private List<GetProductResponse> products = new ArrayList<>();
    private ProductsGridAdapter productsGridAdapter;
    RecyclerView recyclerViewProducts;
    private LoaderModal loaderModal;
    /**
     * Set only by newInstance, so a fragment the system recreates has it null and initView then
     * makes no initial request.
     */
    private OnGetMoreProductsListener callback;
    /**
     * Reads and stores the grid or list preference. It is set by newInstance, or taken from a
     * PromotionsFragment parent in initView when null.
     */
    private PromotionsController controller;
    /**
     * Follows the controller's preference after initNavigationBar or initView, and decides the
     * layout that reloadView builds.
     */
    private boolean isGridView= true;


    /**
     * Callback and controller are assigned directly on the instance, so only the bundle is
     * restored when the framework recreates the fragment.
     */
    public static ProductsGridFragment newInstance(Bundle bundle, PromotionsController controller,
                                                   OnGetMoreProductsListener callback) {
        ProductsGridFragment productsFragment = new ProductsGridFragment();
        productsFragment.callback=callback;
        productsFragment.setArguments(bundle);
        productsFragment.controller=controller;
        return productsFragment;
    }

    @Override
    public void initNavigationBar() {

        navigationBar.resetMenu();
        navigationBar.showOption(R.id.action_car);
        navigationBar.setGeneralSearchVisibled(true);
        // The menu offers the layout the screen is not in: in grid mode the list option is visible
        // and the grid option hidden, and the reverse in list mode.
        if(controller.isPreferenceGridViewPromotions())
        {
            isGridView=true;
            navigationBar.showOption(R.id.action_viewaslist);
            navigationBar.hideOption(R.id.action_viewasgrid);
        }else
        {
            isGridView=false;
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
        }
        showBottomNavigationBar();

    }

    @Override
    protected String setFragmentTag() {
        return getTAG();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderModal= new LoaderModal();
    }

    /**
     * Returns the existing view when getView() is non-null; otherwise it inflates
     * fragment_products_grid without attaching it, because the framework attaches the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if(getView()==null)
            return inflater.inflate(R.layout.fragment_products_grid, container, false);
        else return getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Must run after the view exists, because it finds the RecyclerView through getView().
     * onViewCreated is its caller here.
     */
    private void initView(){
        // A fragment the system recreates has no controller: it takes its parent's.
        if(controller==null && getParentFragment() instanceof PromotionsFragment)
            controller=((PromotionsFragment) getParentFragment()).getController();
        recyclerViewProducts = Objects.requireNonNull(getView()).findViewById(R.id.recycler_products_grid);
        // The layout manager and the adapter's isGridView flag come from the same saved
        // preference: two columns for grid, a vertical list otherwise.
        if(controller.isPreferenceGridViewPromotions())
        {
            isGridView=true;
            recyclerViewProducts.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }else
        {
            isGridView=false;
            recyclerViewProducts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }

        productsGridAdapter = new ProductsGridAdapter(getContext(), products, productOnClickListener, isGridView);
        recyclerViewProducts.setAdapter(productsGridAdapter);
        // Requests products only when the adapter is empty and a listener was given. The results
        // come back asynchronously through fillProducts.
        if(productsGridAdapter.getItemCount()==0 && callback!=null)callback.getProducts();
    }

    /**
     * Handlers the adapter calls for taps on a product card, its cart button and its favorite
     * icon.
     */
    private IProductOnClickListener productOnClickListener = new IProductOnClickListener() {
        @Override
        public void onItemClick(GetProductResponse product) {
            if (getActivity() instanceof IMainActivity){
                // The modal is shown before the request and stopped in both outcomes. On success,
                // navigation waits for the modal's completion callback.
                loaderModal.showModal(ProductsGridFragment.this);
                getController().getProductInfo(product.getCode(), new DataCallback() {
                    @Override
                    public void onSuccess(DataSource data) {
                        loaderModal.stopAnimation(new ICompleteCallback() {
                            @Override
                            public void onComplete() {
                                // Checks the activity again because the fragment may have been
                                // detached while the request ran. The response is serialized with
                                // Gson under PRODUCT_BUNDLE_ID for the detail screen.
                                if (getActivity() instanceof IMainActivity){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(data.getResponse()));
                                    ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(DataSource data) {
                        loaderModal.stopAnimation();
                        // Stops the modal first, then returns without an alert when the fragment
                        // no longer has a context to show it in.
                        if (getContext() == null) return;
                        AlertFactory.showGenericAlert(getContext(),
                                true,
                                R.string.text_alert,
                                Objects.requireNonNull(getContext()).getString(R.string.text_error_server),
                                null);
                    }
                });
            }
        }

        @Override
        public void onAddCarItemClick(GetProductResponse product) {
            // Adds exactly one unit, and only when the product has a price value; the
            // click_add_to_cart analytic is logged first. Without a price, the price-not-found
            // message is shown instead.
            if (product != null && product.getPrice() != null && product.getPrice().getValue() != null) {
                getController().registerAnalytic(mFirebaseAnalytics,"click_add_to_cart",null);
                getController().addToShoppingCart(product, 1,requireActivity());
            } else
                onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));

        }

        @Override
        public void onFavouriteClick(GetProductResponse product, ImageView imgAddFavoriteCarItem) {
            ProductResponseUtils.changeFavoriteState(getActivity(),product, imgAddFavoriteCarItem);
        }

        @Override
        public void refreshFavoriteState(GetProductResponse product, ImageView imgAddFavoriteCarItem) {
            ProductResponseUtils.refreshFavoriteState(getActivity(),product.getCode(), imgAddFavoriteCarItem);
        }

        @Override
        public void onClickButtonMore(String url) {
            if(!TextUtils.isEmpty(url)) {
            }
        }
    };

    /**
     * With clearPages true the page replaces the adapter's items; with false it is appended.
     * Example: with 20 items shown, an empty page and clearPages false keeps the list visible, but
     * an empty page with clearPages true shows the empty-result text.
     */
    @Override
    public void fillProducts(List<GetProductResponse> promotions, boolean clearPages) {
        if(clearPages){
            // When replacing, emptiness is judged from the incoming page. When appending, it is
            // judged from the adapter's total after the append.
            showEmptyScreen(promotions.isEmpty());
            productsGridAdapter.setItems(promotions);
        }
        else {
            productsGridAdapter.addPage(promotions);
            showEmptyScreen(productsGridAdapter.getItemCount() == 0);
        }
        // Reports the adapter's total after this call, so 20 shown plus an appended page of 10
        // reports 30.
        if(getParentFragment()!=null && getParentFragment() instanceof SubCategoryResultsFragment){
            SubCategoryResultsFragment resultsFragment = (SubCategoryResultsFragment) getParentFragment();
            if(productsGridAdapter!=null){
                resultsFragment.updateResultsCount(productsGridAdapter.getItemCount());
            }
        }
    }

    /**
     * Swaps visibility between the RecyclerView and the empty-result text. It does nothing when
     * the view is gone, for example when a page arrives after the view was destroyed.
     */
    private void showEmptyScreen(boolean showEmptyScreen){
        if(showEmptyScreen){
            if(getView()!=null) {
                RecyclerView recycler = getView().findViewById(R.id.recycler_products_grid);
                recycler.setVisibility(View.GONE);
                getView().findViewById(R.id.text_empty_result).setVisibility(View.VISIBLE);
            }
        }else {
            if(getView()!=null) {
                RecyclerView recycler = getView().findViewById(R.id.recycler_products_grid);
                recycler.setVisibility(View.VISIBLE);
                getView().findViewById(R.id.text_empty_result).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCountFromAdapter(){
        // Returns 0 when the adapter has not been built yet by initView, because the resulting
        // exception is caught.
        try {
            return productsGridAdapter.getItemCount();
        }catch (Exception ex){
            return 0;
        }
    }

    @Override
    public void clearPagesFromAdapter(){
        productsGridAdapter.clearPages();
    }


    /**
     * Installs a new layout manager that matches isGridView and tells the adapter which item style
     * to use. It then sets the adapter again and notifies a full change, so existing items are
     * rebound in the new style. It needs initView to have run.
     */
    public void reloadView() {

        if(isGridView){
            navigationBar.showOption(R.id.action_viewaslist);
            navigationBar.hideOption(R.id.action_viewasgrid);
            recyclerViewProducts.setLayoutManager(new GridLayoutManager(getContext(), 2));

        }else {
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
            recyclerViewProducts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }

        productsGridAdapter.setGridView(isGridView);
        recyclerViewProducts.setAdapter(productsGridAdapter);
        productsGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewAsGrid() {
        // Ignored when the fragment is not attached. The preference is saved before reloading, so
        // a later initView or initNavigationBar reads the same mode.
        if(!isAdded())return;

        controller.savePreferenceGridViewPromotions(true);
        isGridView=true;
        reloadView();
    }

    @Override
    public void onViewAsList() {
        // Same order as onViewAsGrid: save the list preference, update the flag, then rebuild the
        // layout.
        if(!isAdded())return;

        controller.savePreferenceGridViewPromotions(false);
        isGridView=false;
        reloadView();
    }
}
