/*
 * Shows the products of one store passed in as JSON arguments, with sorting and a grid or list
 * layout. refreshData asks the controller for the store's product id list and keeps it in
 * productListEntity. getInfo then fetches each id's details in turn: it appends each result to
 * searchProductResponseInit's product list, drops the head id and calls itself again. When no ids
 * are left, it builds the adapter and the result count. That one product list is shared by the
 * adapter, the grid and list toggles and the sort options, which reorder it in place.
 */
package mx.com.beltario.ui.oficialstores.oficialstoredetails;

import static com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS;
import static com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL;
import static com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.entities.oficialstore.ProductListEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.oficialstores.oficialstore.OficialStoresModel;
import mx.com.beltario.ui.search.results.ISearchResultOnClickListener;
import mx.com.beltario.ui.search.results.SearchResultAdapter;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.NetworkUtils;
import mx.com.beltario.utils.ProductResponseUtils;

public class OficialStoreDataFragment extends BaseFragment<OficialStoreDataController> implements IOficialStoreDataView {

    public static final String TAG = "OficialStoreDataFragment";
    /**
     * Same text as TAG, so onCreate's lookup under TAG reads the same argument key as this name.
     */
    public static final String BUNDLE_ID = "OficialStoreDataFragment";

    private TextView totalResultsText;
    private RecyclerView recyclerViewResults;
    /**
     * Starts as a list. The two toggle methods change it, and every SearchResultAdapter built
     * later takes it at construction, which is why the toggles rebuild the adapter.
     */
    private boolean isGrid = false;
    private SearchResultAdapter searchResultAdapter;
    private LoaderModal loaderModal;
    /**
     * Only its product list is used. getInfo fills it, the sort options reorder it, and
     * refreshData clears it before each load.
     */
    private SearchProductResponse searchProductResponseInit;
    private ImageView imgBrand;
    private TextView txtTitleStore;
    private TextView txtTitleSection;
    private OficialStoresModel model;
    private ImageView iconOrder;
    private ViewGroup layoutOrder;
    private TextView priceDescOrder;
    private TextView priceAscOrder;
    private TextView alphabeticDescOrder;
    private TextView alphabeticAscOrder;
    /**
     * Queue of product ids still to fetch. It stays null until the list request succeeds, and each
     * getInfo callback removes its head.
     */
    private ProductListEntity productListEntity =  null;

    public static OficialStoreDataFragment newInstance(Bundle arguments) {
        OficialStoreDataFragment fragment = new OficialStoreDataFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected OficialStoreDataController initController() {
        return new OficialStoreDataController(this);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void initNavigationBar() {

        // These flags make the toolbar scroll off with the content, come back on any upward scroll
        // and snap fully open or shut.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)
                navigationBar.getToolbar().getLayoutParams();
        layoutParams.setScrollFlags(SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS | SCROLL_FLAG_SNAP);

        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.setTitle("Resultados");
        navigationBar.showOption(R.id.action_search);
        navigationBar.showOption(R.id.action_car);

        // Only the option that switches to the other layout is offered, so in grid mode the menu
        // shows "view as list".
        if (isGrid) {
            navigationBar.hideOption(R.id.action_viewasgrid);
            navigationBar.showOption(R.id.action_viewaslist);
        } else {
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
        }
        showBottomNavigationBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh, empty holder per fragment instance. Its pagination, sorts and suggestion fields
        // stay null because only the product list is read later.
        searchProductResponseInit = new SearchProductResponse();
        searchProductResponseInit.setPaginationEntity(null);
        searchProductResponseInit.setSorts(null);
        searchProductResponseInit.setSuggestionEntity(null);
        searchProductResponseInit.setProducts(new ArrayList<>());

        // Gson returns null for null input, so with no arguments the model is null. initViews and
        // refreshData both read the model.
        String json = (getArguments() != null) ? getArguments().getString(this.TAG) : null;
        setModel(new Gson().fromJson(json, OficialStoresModel.class));

        loaderModal = new LoaderModal();

        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)
                                                navigationBar.getToolbar().getLayoutParams();
        layoutParams.setScrollFlags(SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS | SCROLL_FLAG_SNAP);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // If the fragment already holds a view, it is returned rather than inflated again, and
        // only the toolbar flags are reapplied.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_oficial_store_details, container, false);
        }

        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)
                navigationBar.getToolbar().getLayoutParams();
        layoutParams.setScrollFlags(SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS | SCROLL_FLAG_SNAP);

        return getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // initViews must run first because refreshData writes to the views it finds.
        initViews(view);

        refreshData();

        getController().registerScreenName(mFirebaseAnalytics, getActivity(),
                                                            "Resultado de Busqueda");
    }

    // Loads the store products one at a time, consuming the pending list until it is empty
    public void getInfo(String id) {


        // The id passed in is always the current head of the queue, which is why both callbacks
        // remove index 0 after handling it.
        getController().getProductInfo(id, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {

                try {

                    // If this cast or the add throws, control goes to the catch, which still drops
                    // the head so the chain keeps going.
                    GetProductResponse objProduct = (GetProductResponse) dataSource.getResponse();

                    searchProductResponseInit.getProducts().add(objProduct);

                    // For example, the queue [A, B, C] becomes [B, C] here after A's details are
                    // added, and the chain next requests B.
                    productListEntity.getProductList().remove(0);

                    // The chain ends here. A new adapter is built over the accumulated list, and
                    // the count uses the singular label only when exactly one product arrived: 3
                    // products give "3" plus the plural label.
                    if (productListEntity.getProductList().size() == 0) {

                        loaderModal.stopAnimation();

                        if (searchProductResponseInit != null) {
                            searchResultAdapter = new SearchResultAdapter(getContext(),
                                    searchProductResponseInit.getProducts(),
                                    searchResultOnClickListener, isGrid);

                            recyclerViewResults.setAdapter(searchResultAdapter);

                            int totalResults = searchProductResponseInit.getProducts().size();
                            String textresults = (totalResults == 1) ? getString(R.string.label_searchresult_result)
                                    : getString(R.string.label_searchresult_results);

                            totalResultsText.setText(String.format("%d %s", totalResults, textresults));

                            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)
                                    navigationBar.getToolbar().getLayoutParams();
                            layoutParams.setScrollFlags(SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS | SCROLL_FLAG_SNAP);

                        }

                    } else {

                        // Each request is issued from the previous callback, so products load
                        // strictly one after another, in queue order.
                        getInfo(productListEntity.getProductList().get(0));

                    }

                } catch (Exception e) {

                    // The exception is only logged. Which of the steps above threw decides whether
                    // the head still has to be dropped.
                    Log.w("Error", "Sigue");

                    // An empty queue here means the head was already removed before the failure.
                    // The screen is built from what was collected, and the method returns without
                    // removing anything.
                    int can = productListEntity.getProductList().size();

                    if (can == 0) {

                        loaderModal.stopAnimation();

                        if (searchProductResponseInit != null) {
                            searchResultAdapter = new SearchResultAdapter(getContext(),
                                    searchProductResponseInit.getProducts(),
                                    searchResultOnClickListener, isGrid);

                            recyclerViewResults.setAdapter(searchResultAdapter);

                            int totalResults = searchProductResponseInit.getProducts().size();
                            String textresults = "";

                            try {

                                 // The label and count update sit in their own try, so a failure
                                 // there still lets the adapter and toolbar flags stand.
                                 textresults = (totalResults == 1)
                                        ? getString(R.string.label_searchresult_result)
                                        : getString(R.string.label_searchresult_results);

                                totalResultsText.setText(String.format("%d %s", totalResults, textresults));

                            } catch (Exception e2) {
                                Log.w("Error", "Evita crash" + ((e2.getLocalizedMessage() != null) ? e2.getLocalizedMessage() : ""));
                            }
                            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)
                                    navigationBar.getToolbar().getLayoutParams();
                            layoutParams.setScrollFlags(SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS | SCROLL_FLAG_SNAP);
                        }

                        return;

                    }

                    // The head was not removed before the failure, so it is dropped now and that
                    // product is left out of the results.
                    productListEntity.getProductList().remove(0);

                    if (productListEntity.getProductList().size() == 0) {

                        loaderModal.stopAnimation();

                        if (searchProductResponseInit != null) {
                            searchResultAdapter = new SearchResultAdapter(getContext(),
                                    searchProductResponseInit.getProducts(),
                                    searchResultOnClickListener, isGrid);

                            recyclerViewResults.setAdapter(searchResultAdapter);

                            int totalResults = searchProductResponseInit.getProducts().size();
                            String textresults = "";

                            try {

                                textresults = (totalResults == 1)
                                        ? getString(R.string.label_searchresult_result)
                                        : getString(R.string.label_searchresult_results);

                                totalResultsText.setText(String.format("%d %s", totalResults, textresults));

                            } catch (Exception e2) {
                                Log.w("Error", "Evita crash" + ((e2.getLocalizedMessage() != null) ? e2.getLocalizedMessage() : ""));
                            }
                            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)
                                    navigationBar.getToolbar().getLayoutParams();
                            layoutParams.setScrollFlags(SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS | SCROLL_FLAG_SNAP);
                        }

                    } else {

                        getInfo(productListEntity.getProductList().get(0));

                    }

                }

            }

            @Override
            public void onFailed(DataSource dataSource) {

                // A failed detail request does not end the chain. The loop below drops that id and
                // moves on to the next one.
                loaderModal.stopAnimation();

                try {

                    // Failure for one id removes it like a success would, just without adding a
                    // product. With [A, B], a failure on A leaves [B] and B is requested next.
                    productListEntity.getProductList().remove(0);

                    if (productListEntity.getProductList().size() == 0) {

                        loaderModal.stopAnimation();

                        if (searchProductResponseInit != null) {
                            searchResultAdapter = new SearchResultAdapter(getContext(),
                                    searchProductResponseInit.getProducts(),
                                    searchResultOnClickListener, isGrid);

                            recyclerViewResults.setAdapter(searchResultAdapter);

                            int totalResults = searchProductResponseInit.getProducts().size();
                            String textresults = (totalResults == 1)
                                    ? getString(R.string.label_searchresult_result)
                                    : getString(R.string.label_searchresult_results);

                            totalResultsText.setText(String.format("%d %s", totalResults, textresults));
                            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)
                                    navigationBar.getToolbar().getLayoutParams();
                            layoutParams.setScrollFlags(SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS | SCROLL_FLAG_SNAP);
                        }

                    } else {

                        getInfo(productListEntity.getProductList().get(0));

                    }

                } catch (Exception e) {

                    Log.w("Error", "Sigue");

                    // Same rule as in onSuccess: if the head was already removed there is nothing
                    // left to drop. Otherwise drop the head and continue, so one bad product never
                    // stalls the queue.
                    if (productListEntity.getProductList().size() == 0) {
                        return;
                    }
                    // The id whose request failed is dropped here before the chain moves on to the
                    // next id.
                    productListEntity.getProductList().remove(0);

                    if (productListEntity.getProductList().size() == 0) {

                        loaderModal.stopAnimation();

                        if (searchProductResponseInit != null) {
                            searchResultAdapter = new SearchResultAdapter(getContext(),
                                    searchProductResponseInit.getProducts(),
                                    searchResultOnClickListener, isGrid);

                            recyclerViewResults.setAdapter(searchResultAdapter);

                            int totalResults = searchProductResponseInit.getProducts().size();
                            String textresults = (totalResults == 1)
                                    ? getString(R.string.label_searchresult_result)
                                    : getString(R.string.label_searchresult_results);

                            totalResultsText.setText(String.format("%d %s", totalResults, textresults));
                            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)
                                    navigationBar.getToolbar().getLayoutParams();
                            layoutParams.setScrollFlags(SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS | SCROLL_FLAG_SNAP);
                        }

                    } else {

                        getInfo(productListEntity.getProductList().get(0));

                    }

                }

            }
        });

    }
    /**
     * Looks up every view and wires the order icon and the four sort options to one shared click
     * listener. The sort panel starts hidden.
     */
    private void initViews(View view) {
        totalResultsText = view.findViewById(R.id.tv_total_results);
        recyclerViewResults = view.findViewById(R.id.recycler_searchresults);
        txtTitleStore = view.findViewById(R.id.txtTitleStore);
        txtTitleSection = view.findViewById(R.id.txtTitleSection);
        imgBrand = view.findViewById(R.id.imgBrand);
        iconOrder = (ImageView) view.findViewById(R.id.icon_order);
        iconOrder.setOnClickListener(clickListener);
        layoutOrder = (ViewGroup) view.findViewById(R.id.layout_orders);
        layoutOrder.setVisibility(View.GONE);
        priceDescOrder = (TextView) view.findViewById(R.id.tv_order_price_desc);
        priceDescOrder.setOnClickListener(clickListener);
        priceAscOrder = (TextView) view.findViewById(R.id.tv_order_price_asc);
        priceAscOrder.setOnClickListener(clickListener);
        alphabeticDescOrder = (TextView) view.findViewById(R.id.tv_order_alphabetic_desc);
        alphabeticDescOrder.setOnClickListener(clickListener);
        alphabeticAscOrder = (TextView) view.findViewById(R.id.tv_order_alphabetic_asc);
        alphabeticAscOrder.setOnClickListener(clickListener);

        recyclerViewResults.setHasFixedSize(true);
        recyclerViewResults.setNestedScrollingEnabled(false);

        // The controller is put in category mode with the store title as the category name. The
        // "-99" value is passed as it stands.
        getController().setIsCategory(true);
        getController().setCategorySelected("-99");
        getController().setCategoryNameSelected(model.getTitleStore());
    }

    /**
     * Applies the current layout mode, then starts a new load. It runs on every onViewCreated, so
     * a recreated view reloads the store.
     */
    private void refreshData() {
        if (isGrid) {
            recyclerViewResults.setLayoutManager(new GridLayoutManager(getContext(), 2));
            navigationBar.hideOption(R.id.action_viewasgrid);
            navigationBar.showOption(R.id.action_viewaslist);
        } else {
            recyclerViewResults.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            navigationBar.showOption(R.id.action_viewasgrid);
            navigationBar.hideOption(R.id.action_viewaslist);
        }

        // Cleared first so a reload does not append products to those from an earlier load.
        searchProductResponseInit.getProducts().clear();
        // The loader stays up across the whole getInfo chain. Only an empty or missing product
        // list, a failed list request, or the end of the chain stops it.
        loaderModal.showModal(this);
        // The model's JSON store value is sent as the request body. The controller answers through
        // the DataCallback below.
        getController().getProducts(getModel().getJsonStore(), new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {

                // The response is stored in the field so that getInfo can consume it as a queue
                // across its callbacks.
                productListEntity = (ProductListEntity) dataSource.getResponse();

                if (productListEntity != null) {

                    if (productListEntity.getProductList().size() != 0) {
                        // Only the first id is requested here. getInfo walks the rest of the queue
                        // by calling itself from its callbacks.
                        getInfo(productListEntity.getProductList().get(0));
                    } else {
                        loaderModal.stopAnimation();
                    }

                } else {
                    loaderModal.stopAnimation();
                }

                // Runs on every successful response, including when the entity is null or empty.
                // Gson then stores the text "null" or an empty list.
                getController().setProductsStore(new Gson().toJson(productListEntity));

            }

            @Override
            public void onFailed(DataSource dataSource) {

                loaderModal.stopAnimation();
            }

        });

        // The header is filled right away while the product requests are still running. If the
        // image fails to load, the generic image is shown.
        txtTitleStore.setText(model.getTitleStore());

        Glide
            .with(getContext())
            .load(model.getImageStore())
            .error(R.drawable.img_generica)
            .into(imgBrand);
    }

    @Override
    public void fillsProductSearch(SearchProductResponse searchResultResponse, boolean isFirstPage) {
        loaderModal.stopAnimation();
        if (!isAdded()) {
            return;
        }

        if (searchResultResponse != null && searchResultResponse.getProducts() != null) {
            if (isFirstPage) {
                searchResultAdapter.setItems(searchResultResponse.getProducts());
            } else {
                searchResultAdapter.addPage(searchResultResponse.getProducts());
            }

        }

    }

    @Override
    public void handleSearchProductError(String errorMessage) {
        loaderModal.stopAnimation();
        if (!isAdded()) {
            return;
        }

        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert
                , Objects.requireNonNull(getContext()).getString(R.string.text_error_server), null);
    }

    @Override
    public void onViewAsGrid() {
        // The mode is stored before the isAdded check, so even when detached the choice carries
        // over to later adapters and to initNavigationBar.
        isGrid = true;

        if (!isAdded()) {
            return;
        }

        // Two columns. The adapter is rebuilt over the same product list because the layout mode
        // is fixed when an adapter is constructed.
        recyclerViewResults.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (searchProductResponseInit != null) {
            searchResultAdapter = new SearchResultAdapter(getContext(),
                    searchProductResponseInit.getProducts(),
                    searchResultOnClickListener, isGrid);
            recyclerViewResults.setAdapter(searchResultAdapter);
        }
        // The menu then offers only the switch back to list view.
        navigationBar.showOption(R.id.action_viewaslist);
        navigationBar.hideOption(R.id.action_viewasgrid);
    }

    @Override
    public void onViewAsList() {
        // Same as onViewAsGrid but for a single vertical column: the flag is stored first, and the
        // view work is skipped when detached.
        isGrid = false;

        if (!isAdded()) {
            return;
        }

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerViewResults.setLayoutManager(linearLayoutManager);

        if (searchProductResponseInit != null) {
            searchResultAdapter = new SearchResultAdapter(getContext(),
                    searchProductResponseInit.getProducts(),
                    searchResultOnClickListener, isGrid);
            recyclerViewResults.setAdapter(searchResultAdapter);
        }

        navigationBar.showOption(R.id.action_viewasgrid);
        navigationBar.hideOption(R.id.action_viewaslist);
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse getProductResponse) {
        // The analytics event carries the product code only when one is present. The toast and
        // cart count refresh happen either way.
        if (getProductResponse != null && getProductResponse.getCode() != null) {
            Bundle cod = new Bundle();
            cod.putString("code", getProductResponse.getCode());
            getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", cod);
        }

        AlertFactory.showToastRounded(getActivity(),
                ControlEnum.SUCCESS,
                getString(R.string.desc_add_car),
                16, 0, 0);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String errorMessage) {
        // An empty message is replaced with the generic server error text, so the alert is never
        // blank.
        if (errorMessage.isEmpty()) {
            errorMessage = getString(R.string.text_error_server);
        }

        AlertFactory.showGenericAlert(getActivity(), false,
                R.string.text_alert, errorMessage, null);
        navigationBar.refreshShoppingCartQuantity();
    }

    /**
     * Handles taps coming from SearchResultAdapter rows: opening details, favorites and adding to
     * the cart.
     */
    private ISearchResultOnClickListener searchResultOnClickListener = new ISearchResultOnClickListener() {
        @Override
        public void onItemClick(GetProductResponse product) {

            // With no network, the connection failure screen opens and nothing is requested.
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ConnectionFailActivity.startConnectFailActivity(getActivity());
                return;
            }

            // Details are only fetched when the host activity can navigate. Otherwise the tap does
            // nothing.
            if (getActivity() instanceof IMainActivity) {
                loaderModal.showModal(OficialStoreDataFragment.this);
                getController().getProductInfo(product.getCode(), new DataCallback() {
                    @Override
                    public void onSuccess(DataSource dataSource) {
                        // Navigation waits for the loader's stop animation to finish, and the
                        // activity is checked again at that point because the fragment may have
                        // been detached meanwhile.
                        loaderModal.stopAnimation(new ICompleteCallback() {
                            @Override
                            public void onComplete() {
                                if (getActivity() instanceof IMainActivity) {
                                    Bundle bundle = new Bundle();

                                    Gson gson = new Gson();
                                    // The full detail response travels to the detail screen as
                                    // JSON under this key.
                                    bundle.putString(
                                        "PRODUCT_BUNDLE_ID",
                                        gson.toJson(dataSource.getResponse())
                                    );

                                    ((IMainActivity)getActivity())
                                            .gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(DataSource dataSource) {
                        // The loader is stopped before the alert so the two do not overlap.
                        loaderModal.stopAnimation();
                        AlertFactory.showGenericAlert(getContext(), true
                                , R.string.text_alert
                                , Objects.requireNonNull(getContext()).getString(R.string.text_error_server)
                                , null);
                    }
                });
            }
        }

        @Override
        public void addToFavorite(GetProductResponse product, ImageView imgFav) {
            // Favorite state handling is delegated. The row passes its own icon view so it can be
            // updated in place.
            ProductResponseUtils.changeFavoriteState(getActivity(), product, imgFav);
        }

        @Override
        public void refreshFavoriteState(GetProductResponse product, ImageView imgFav) {
            ProductResponseUtils.refreshFavoriteState(getActivity(), product.getCode(), imgFav);
        }

        @Override
        public void onAddCarItemClick(GetProductResponse product) {

            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ConnectionFailActivity.startConnectFailActivity(getActivity());
                return;
            }

            // Products without a price value are rejected here. The cart needs that value.
            if (product == null
                    || product.getPrice() == null
                    || product.getPrice().getValue() == null) {

                onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                return;
            }

            getController()
                    .registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
            // Always adds a quantity of one. The result comes back through
            // onSucessAddToShoppingCart or onErrorMessageAddToShoppingCart.
            getController().addToShoppingCart(product, 1,
                    OficialStoreDataFragment.this.requireActivity());
        }
    };

    public OficialStoresModel getModel() {
        return model;
    }

    public void setModel(OficialStoresModel model) {
        this.model = model;
    }

    /**
     * Case-insensitive by uppercasing both names, so "apple" and "APPLE" compare equal.
     */
    public static Comparator<GetProductResponse> orderNameDes = new Comparator<GetProductResponse>() {
        @Override
        public int compare(GetProductResponse o1, GetProductResponse o2) {

            String name1 = o1.getName().toUpperCase();
            String name2 = o2.getName().toUpperCase();

            // The arguments are swapped against orderNameAsc, which gives Z to A order.
            return name2.compareTo(name1);
        }
    };

    public static Comparator<GetProductResponse> orderNameAsc = new Comparator<GetProductResponse>() {
        @Override
        public int compare(GetProductResponse o1, GetProductResponse o2) {

            String name1 = o1.getName().toUpperCase();
            String name2 = o2.getName().toUpperCase();

            //ascending order
            return name1.compareTo(name2);

        }
    };

    /**
     * Shared by both price comparators and by nothing else here.
     */
    private static boolean hasNoPrice(GetProductResponse p) {
        return p.getPrice() == null || p.getPrice().getValue() == null;
    }

    /**
     * Descending by price value. Products without a price or value are placed last.
     */
    public static Comparator<GetProductResponse> priceDesc = new Comparator<GetProductResponse>() {
        @Override
        public int compare(GetProductResponse o1, GetProductResponse o2) {

            if (hasNoPrice(o1) || hasNoPrice(o2)) {
                // Reached when one or both products lack a price. Boolean.compare(false, true) is
                // -1, so a priced product comes before an unpriced one, and two unpriced products
                // compare equal.
                return Boolean.compare(hasNoPrice(o1), hasNoPrice(o2));
            }
            return o2.getPrice().getValue().compareTo(o1.getPrice().getValue());
        }
    };

    /**
     * Low to high. It uses the same Boolean check as priceDesc, so products without a price also
     * go last here, not first.
     */
    public static Comparator<GetProductResponse> priceAsc = new Comparator<GetProductResponse>() {
        @Override
        public int compare(GetProductResponse o1, GetProductResponse o2) {

            if (hasNoPrice(o1) || hasNoPrice(o2)) {
                return Boolean.compare(hasNoPrice(o1), hasNoPrice(o2));
            }
            //ascending order
            return o1.getPrice().getValue().compareTo(o2.getPrice().getValue());

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Category mode is set again on each resume, so the controller is back in category mode
        // after returning from another screen.
        getController().setIsCategory(true);
    }

    @Override
    public void onScrollBottomReached() {

    }

    /**
     * One listener for the order icon and the four sort options. The views are told apart by
     * identity against the fields set in initViews.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == iconOrder) {
                // The order icon only shows or hides the sort panel. Each sort option hides it
                // again once chosen.
                if (layoutOrder.getVisibility() == View.GONE) {
                    layoutOrder.setVisibility(View.VISIBLE);
                } else {
                    layoutOrder.setVisibility(View.GONE);
                }
            } else if (v == priceAscOrder) {
                layoutOrder.setVisibility(View.GONE);
                if (searchProductResponseInit != null && searchProductResponseInit.getProducts() != null) {
                    // Collections.sort is stable, so products that compare equal keep their
                    // current relative order. The adapter is redrawn after the list handed to it
                    // is reordered.
                    Collections.sort(searchProductResponseInit.getProducts(), OficialStoreDataFragment.priceAsc);
                    if (recyclerViewResults.getAdapter() != null) {
                        recyclerViewResults.getAdapter().notifyDataSetChanged();
                    }
                }
            } else if (v == priceDescOrder) {
                layoutOrder.setVisibility(View.GONE);
                if (searchProductResponseInit != null && searchProductResponseInit.getProducts() != null) {
                    Collections.sort(searchProductResponseInit.getProducts(), OficialStoreDataFragment.priceDesc);
                    if (recyclerViewResults.getAdapter() != null) {
                        recyclerViewResults.getAdapter().notifyDataSetChanged();
                    }
                }
            } else if (v == alphabeticAscOrder) {
                layoutOrder.setVisibility(View.GONE);
                if (searchProductResponseInit != null && searchProductResponseInit.getProducts() != null) {
                    Collections.sort(searchProductResponseInit.getProducts(), OficialStoreDataFragment.orderNameAsc);
                    if (recyclerViewResults.getAdapter() != null) {
                        recyclerViewResults.getAdapter().notifyDataSetChanged();
                    }
                }
            } else if (v == alphabeticDescOrder) {
                layoutOrder.setVisibility(View.GONE);
                if (searchProductResponseInit != null && searchProductResponseInit.getProducts() != null) {
                    Collections.sort(searchProductResponseInit.getProducts(), OficialStoreDataFragment.orderNameDes);
                    if (recyclerViewResults.getAdapter() != null) {
                        recyclerViewResults.getAdapter().notifyDataSetChanged();
                    }
                }
            }

        }
    };

}
