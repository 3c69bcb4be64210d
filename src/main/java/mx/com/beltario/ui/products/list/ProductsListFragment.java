/*
 * Shows product results for categories page by page in a RecyclerView that switches between a
 * two-column grid and a vertical list, using SearchResultAdapter for the items. The grid or list
 * choice is read from and saved to the controller's categories-results preference. The
 * OnGetMoreProductsListener given to newInstance is asked for the first page when the adapter is
 * empty, and pages come back through fillProducts, which replaces or appends items, toggles the
 * empty-result text and reports the count to a SubCategoryResultsFragment parent. Item taps and
 * add-to-cart check connectivity first and open the connection-failure screen when offline.
 */
package mx.com.beltario.ui.products.list;

import android.os.Bundle;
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
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.products.GeneralProductListFragment;
import mx.com.beltario.ui.products.OnGetMoreProductsListener;
import mx.com.beltario.ui.search.results.ISearchResultOnClickListener;
import mx.com.beltario.ui.search.results.SearchResultAdapter;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.NetworkUtils;
import mx.com.beltario.utils.ProductResponseUtils;

public class ProductsListFragment extends GeneralProductListFragment {

    RecyclerView recyclerViewProducts;
    private List<GetProductResponse> products = new ArrayList<>();
    private SearchResultAdapter productsListdAdapter;
    private LoaderModal loaderModal;
    /**
     * Public and true by default. initView overwrites it with the saved preference, so until then
     * initNavigationBar sees grid mode.
     */
    public boolean isGridView= true;
    /**
     * Set only by newInstance; after the framework recreates the fragment it is null, and initView
     * makes no initial request.
     */
    private OnGetMoreProductsListener callback;

    public static ProductsListFragment newInstance(Bundle bundle, OnGetMoreProductsListener callback) {
        ProductsListFragment productsFragment = new ProductsListFragment();
        productsFragment.callback=callback;
        productsFragment.setArguments(bundle);
        return productsFragment;
    }

    /**
     * Shows the cart and search actions plus the option for switching to the layout not in use,
     * based on the current isGridView value.
     */
    @Override
    public void initNavigationBar() {

        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
        if(isGridView)
        {
            navigationBar.showOption(R.id.action_viewaslist);
            navigationBar.hideOption(R.id.action_viewasgrid);
        }else
        {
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
     * Reuses the view already built when getView() is non-null; otherwise it inflates
     * fragment_products_list without attaching it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if(getView()==null)
            return inflater.inflate(R.layout.fragment_products_list, container, false);
        else return getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Reads the preference before the adapter is built, because both the adapter's grid flag and
     * the layout manager depend on it. It needs the view to exist for findViewById.
     */
    private void initView() {
        recyclerViewProducts = Objects.requireNonNull(getView()).findViewById(R.id.recycler_products_list);
        isGridView=getController().isPreferenceGridViewCategoriesResults();
        productsListdAdapter = new SearchResultAdapter(getContext(), products, productOnClickListener, isGridView);

        if(isGridView)recyclerViewProducts.setLayoutManager(new GridLayoutManager(getContext(), 2));
        else recyclerViewProducts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recyclerViewProducts.setAdapter(productsListdAdapter);
        // Asks for the first page only when the adapter is empty and a listener exists. Results
        // arrive later through fillProducts.
        if(productsListdAdapter.getItemCount()==0 && callback!=null) callback.getProducts();
    }

    private ISearchResultOnClickListener productOnClickListener = new ISearchResultOnClickListener() {

        @Override
        public void onItemClick(GetProductResponse product) {
            // Offline taps go straight to the connection-failure screen: no loader is shown and no
            // request is made.
            if(!NetworkUtils.isNetworkAvailable(getActivity())){
                ConnectionFailActivity.startConnectFailActivity(getActivity());
                return;
            }

            if (getActivity() instanceof IMainActivity){
                // The modal is stopped in both outcomes, and on success the detail screen opens
                // only after the modal's completion callback.
                loaderModal.showModal(ProductsListFragment.this);
                getController().getProductInfo(product.getCode(), new DataCallback() {
                    @Override
                    public void onSuccess(DataSource data) {
                        loaderModal.stopAnimation(new ICompleteCallback() {
                            @Override
                            public void onComplete() {
                                // Checks the activity again because the fragment may have been
                                // detached during the request. The response goes to the detail
                                // screen as Gson JSON under PRODUCT_BUNDLE_ID.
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
                        // Returns without an alert when the fragment has lost its context by the
                        // time the request fails.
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
        public void addToFavorite(GetProductResponse product, ImageView imgAddFavoriteCarItem) {
            ProductResponseUtils.changeFavoriteState(getActivity(),product, imgAddFavoriteCarItem);
        }

        @Override
        public void refreshFavoriteState(GetProductResponse product, ImageView imgAddFavoriteCarItem) {
            ProductResponseUtils.refreshFavoriteState(getActivity(),product.getCode(), imgAddFavoriteCarItem);
        }

        @Override
        public void onAddCarItemClick(GetProductResponse product) {
            // Same connectivity check as item taps, done before the price is looked at.
            if(!NetworkUtils.isNetworkAvailable(getActivity())){
                ConnectionFailActivity.startConnectFailActivity(getActivity());
                return;
            }

            // Adds one unit only when a price value exists; otherwise the price-not-found message
            // is shown.
            if (product != null && product.getPrice() != null && product.getPrice().getValue() != null) {
                getController().addToShoppingCart(product, 1,requireActivity());
            } else
                onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
        }
    };

    /**
     * Rebuilds the layout manager for isGridView and switches the menu option to the other layout.
     * It sets the adapter's grid flag, then re-sets and notifies the adapter so visible items are
     * rebound in the new style.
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

        productsListdAdapter.setGrid(isGridView);
        recyclerViewProducts.setAdapter(productsListdAdapter);
        productsListdAdapter.notifyDataSetChanged();
    }

    /**
     * clearPages true replaces the items with this page and judges emptiness from it. False
     * appends and judges from the adapter's new total. Example: an empty appended page on top of
     * 12 items keeps the list visible with 12.
     */
    @Override
    public void fillProducts(List<GetProductResponse> promotions, boolean clearPages) {
        if(clearPages){
            showEmptyScreen(promotions.isEmpty());
            productsListdAdapter.setItems(promotions);
        }
        else{
            productsListdAdapter.addPage(promotions);
            showEmptyScreen(productsListdAdapter.getItemCount()==0);
        }

        // Sends the parent the adapter's total after this call, for example 12 plus an appended 8
        // gives 20.
        if(getParentFragment()!=null && getParentFragment() instanceof SubCategoryResultsFragment){
            SubCategoryResultsFragment resultsFragment = (SubCategoryResultsFragment) getParentFragment();
            if(productsListdAdapter!=null){
                resultsFragment.updateResultsCount(productsListdAdapter.getItemCount());
            }
        }

    }

    /**
     * Swaps visibility between the RecyclerView and the empty-result text, and does nothing once
     * the view is gone.
     */
    private void showEmptyScreen(boolean showEmptyScreen){
        if(showEmptyScreen){
            if(getView()!=null) {
                RecyclerView recycler = getView().findViewById(R.id.recycler_products_list);
                recycler.setVisibility(View.GONE);
                getView().findViewById(R.id.text_empty_result).setVisibility(View.VISIBLE);
            }
        }else {
            if(getView()!=null) {
                RecyclerView recycler = getView().findViewById(R.id.recycler_products_list);
                recycler.setVisibility(View.VISIBLE);
                getView().findViewById(R.id.text_empty_result).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Depends on the adapter that initView builds.
     */
    @Override
    public int getItemCountFromAdapter(){
        return productsListdAdapter.getItemCount();
    }

    @Override
    public void clearPagesFromAdapter(){
        productsListdAdapter.clearPages();
    }

    @Override
    public void onViewAsGrid() {
        // Ignored when not attached. The preference is saved before reloading, so the next
        // initView picks the same mode.
        if(!isAdded())return;

        getController().savePreferenceGridViewCategoriesResults(true);
        isGridView=true;
        reloadView();
    }

    @Override
    public void onViewAsList() {
        // Saves the list preference, clears the flag and rebuilds the layout, in the same order as
        // onViewAsGrid.
        if(!isAdded())return;

        getController().savePreferenceGridViewCategoriesResults(false);
        isGridView=false;
        reloadView();
    }
}
