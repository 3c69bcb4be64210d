/*
 * Shows a product search result list that arrives as JSON in the fragment arguments, as a vertical
 * list or a two-column grid. searchProductResponseInit holds the response on screen and
 * searchProductResponseFull holds every page loaded so far; the controller's answers come back
 * through fillsProductSearch, which either replaces the items or appends a page. Sorting happens
 * in memory when the response has no pagination, and otherwise re-runs lastQueryUsed with an order
 * code. A sponsored banner is read from the response and, when tapped, either opens its link or
 * runs a category search that the back action can undo.
 */
package mx.com.beltario.ui.search.results;

import android.content.Intent;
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

import com.dynatrace.android.callback.Callback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.EventAlgoliaManager;
import mx.com.beltario.data.entities.product.BannerSearchEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.search.ISearchView;
import mx.com.beltario.ui.search.SearchController;
import mx.com.beltario.ui.search.SearchFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.NetworkUtils;
import mx.com.beltario.utils.ProductResponseUtils;

/**
 * The adapter is rebuilt on every layout or data refresh, and checkBanner runs on it each time. So
 * searchResultAdapter must exist before checkBanner or convertToBannerSearchEntity is called.
 */
public class SearchResultsFragment extends BaseFragment<SearchResultsController>
        implements ISearchResultsView {

    public static final String TAG = "SearchResultsFragment";

    /**
     * Uppercases both names so case is ignored. For example, "apple" and "Banana" compare as
     * "APPLE" and "BANANA", so apple comes first even though 'B' sorts before 'a' by raw character
     * code. Both names must be non-null.
     */
    public static Comparator<GetProductResponse> orderNameAsc = new Comparator<GetProductResponse>() {

        @Override
        public int compare(GetProductResponse lhs, GetProductResponse rhs) {
            return lhs.getName().toUpperCase().compareTo(rhs.getName().toUpperCase());
        }
    };
    /**
     * Same uppercase comparison as orderNameAsc, with the operands swapped to give Z to A.
     */
    public static Comparator<GetProductResponse> orderNameDes = new Comparator<GetProductResponse>() {

        @Override
        public int compare(GetProductResponse lhs, GetProductResponse rhs) {
            return rhs.getName().toUpperCase().compareTo(lhs.getName().toUpperCase());
        }
    };
    /**
     * A product with no price object, or with a price whose value is null, counts as unpriced.
     * Both price comparators use this test, and onAddCarItemClick applies the same one before
     * adding to the cart.
     */
    private static boolean hasNoPrice(GetProductResponse p) {
        return p.getPrice() == null || p.getPrice().getValue() == null;
    }

    /**
     * This compares the price value objects in their natural order. Products without a price or
     * value are placed last.
     */
    public static Comparator<GetProductResponse> priceAsc = new Comparator<GetProductResponse>() {

        @Override
        public int compare(GetProductResponse lhs, GetProductResponse rhs) {
            // When either side is unpriced, Boolean.compare(false, true) returns -1, so the priced
            // product sorts first. Two unpriced products return 0, and Collections.sort is stable,
            // so they keep their order.
            if (hasNoPrice(lhs) || hasNoPrice(rhs)) {
                return Boolean.compare(hasNoPrice(lhs), hasNoPrice(rhs));
            }
            // Both values are non-null here, so the value type's own compareTo decides the order.
            return lhs.getPrice().getValue().compareTo(rhs.getPrice().getValue());
        }
    };
    /**
     * Unpriced products also go last here, because the boolean comparison is not reversed; only
     * the comparison between two priced values swaps its operands.
     */
    public static Comparator<GetProductResponse> priceDesc = new Comparator<GetProductResponse>() {

        @Override
        public int compare(GetProductResponse lhs, GetProductResponse rhs) {
            if (hasNoPrice(lhs) || hasNoPrice(rhs)) {
                // Example: lhs unpriced and rhs priced gives Boolean.compare(true, false) = 1, so
                // lhs moves after rhs in both ascending and descending order.
                return Boolean.compare(hasNoPrice(lhs), hasNoPrice(rhs));
            }
            return rhs.getPrice().getValue().compareTo(lhs.getPrice().getValue());
        }
    };

    /**
     * Null until buildAdapterWithCurrentConfig first runs, and replaced by a new instance each
     * time it runs again.
     */
    private SearchResultAdapter searchResultAdapter;
    /**
     * Read by initNavigationBar, refreshData and the adapter constructor to choose the layout
     * manager, item layout and toolbar option. It is set before the isAdded checks so that a later
     * rebuild still uses it.
     */
    private boolean isGrid = false;

    /**
     * The response currently shown. After a page load it is that page's response, and the view
     * toggles reset it to searchProductResponseFull.
     */
    private SearchProductResponse searchProductResponseInit;
    /**
     * Starts as the same object as searchProductResponseInit; on each page load the new products
     * are appended to its list.
     */
    private SearchProductResponse searchProductResponseFull;

    private RecyclerView recyclerViewResults;
    private String searchText;
    private TextView totalResultsText;
    private TextView suggestText;
    private ViewGroup layoutOrder;
    /**
     * Order code sent with every later search, including page loads. It stays empty until an order
     * option triggers a server-side re-sort.
     */
    private String filtroActivo = "";
    private ImageView iconOrder;
    private TextView priceAscOrder;
    private TextView priceDescOrder;
    private TextView alphabeticDescOrder;
    private TextView alphabeticAscOrder;
    /**
     * Order option highlighted last, so its background can be set back to white when another
     * option is chosen.
     */
    private TextView beforeOrderView;
    private MainActivity mainActivity;
    /**
     * First click-tracking URL of the last banner converted. It is posted when the banner is
     * tapped and keeps its old value if a newer banner has none.
     */
    private String bannerClickUrl;
    private String bannerBeaconUrl;
    private String targetUrl;
    /**
     * Read from the arguments in the posted runnable in onViewCreated; it chooses the add-to-cart
     * event and is passed on to product detail.
     */
    private String comesFrom = "";
    /**
     * Only one page request at a time: the scroll listener clears this before requesting, and
     * fillsProductSearch or handleSearchProductError sets it back.
     */
    private boolean listoParaCargar = true;
    /**
     * Query re-sent for sorting and paging. It is replaced by a category target, by an accepted
     * suggestion, or by originarlQuery on back.
     */
    private String lastQueryUsed = "";
    /**
     * Query from the arguments, which executeOverrideBack restores.
     */
    private String originarlQuery = "";
    /**
     * Becomes true after a category banner search, so back reloads the original query instead of
     * leaving the screen.
     */
    private boolean returnToOriginalQuery = false;
    private LoaderModal loaderModal;

    /**
     * args must carry the JSON response under SEARCH_RESULT_RESPONSE; it may also carry
     * SEARCH_RESULT_TEXT, LAST_QUERY_USED and comes_from.
     */
    public static SearchResultsFragment newInstance(Bundle args) {
        SearchResultsFragment fragment = new SearchResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SearchResultsController initController() {
        return new SearchResultsController(this);
    }

    @Override
    public void initNavigationBar() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        // Standard AppBarLayout flags: the toolbar scrolls away with the list, returns on any
        // upward scroll and snaps fully in or out.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.setTitle("Resultados");
        navigationBar.showOption(R.id.action_search);
        navigationBar.showOption(R.id.action_car);
        navigationBar.endSearchEditing();
        // Only the option that switches to the other mode is shown.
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
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The JSON argument must be present. Gson returns null for a null string, and the
        // getProducts call below needs a response.
        searchProductResponseInit = new Gson().fromJson(
                getArguments().getString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name()),
                SearchProductResponse.class);
        // Both fields point to one object, so appending pages to searchProductResponseFull also
        // grows searchProductResponseInit's list until a new response replaces it.
        searchProductResponseFull = searchProductResponseInit;
        searchText = getArguments().getString(BundleIDEnum.SEARCH_RESULT_TEXT.name());
        // Hands the first response to the controller before any page request is made from it.
        getController().updateControlVars(searchProductResponseInit);

        loaderModal = new LoaderModal();
        // Stays up until refreshData stops it after the posted rebuild.
        loaderModal.showModal(this);
        mainActivity = (MainActivity) requireActivity();

        Bundle args = getArguments();
        // Both queries start from the same argument, with an empty string when it is absent.
        originarlQuery = lastQueryUsed = args.getString("LAST_QUERY_USED", "");
        List<GetProductResponse> productResponses =
                searchProductResponseInit.getProducts();


        // Reports the first page as viewed; later pages are reported in fillsProductSearch only
        // when they are appended.
        EventAlgoliaManager.getInstance().evntViewedObjectIDsDTO(productResponses);


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses a view the fragment already has; otherwise it inflates without attaching, as
        // onCreateView requires.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_search_results, container, false);
        }
        return getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registers the screen name before the base class setup runs.
        getController().registerScreenName(mFirebaseAnalytics, getActivity(),
                "Resultado de Busqueda");
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        // Posted so it runs after the first layout pass. comesFrom is empty until then, so a tap
        // before that sends an empty origin.
        view.post(() -> {
            refreshData();
            comesFrom = getArguments().getString("comes_from", "");
            checkViewRefresh();
        });
    }

    public boolean shouldOverrideBack() {
        return returnToOriginalQuery;
    }

    /**
     * Toggles instead of setting, so a second category banner search in a row flips the flag back
     * to false.
     */
    public void handleShouldOverrideBack() {
        returnToOriginalQuery = !returnToOriginalQuery;
    }

    /**
     * Re-runs originarlQuery with true and no order code, the form used for a new search rather
     * than a next page. It then clears the flag and re-enables sponsored content so checkBanner
     * can show a banner again.
     */
    public void executeOverrideBack() {
        loaderModal.showModal(this);
        lastQueryUsed = originarlQuery;
        getController().searchProducts(originarlQuery, true,
                "");
        returnToOriginalQuery = false;
        searchResultAdapter.setShowSponsored(true);
    }

    private void initViews(View view) {
        // Shown here and again in refreshData; refreshData stops it.
        loaderModal.showModal(this);
        suggestText = view.findViewById(R.id.tv_suggest_value);
        suggestText.setVisibility(View.GONE);
        totalResultsText = view.findViewById(R.id.tv_total_results);
        totalResultsText.setVisibility(View.GONE);
        recyclerViewResults = view.findViewById(R.id.recycler_searchresults);
        iconOrder = view.findViewById(R.id.icon_order);
        // One shared listener handles the order icon, the four order options and the suggestion
        // text by comparing view identity.
        iconOrder.setOnClickListener(clickListener);
        layoutOrder = view.findViewById(R.id.layout_orders);
        layoutOrder.setVisibility(View.GONE);

        priceDescOrder = view.findViewById(R.id.tv_order_price_desc);
        priceDescOrder.setOnClickListener(clickListener);

        priceAscOrder = view.findViewById(R.id.tv_order_price_asc);
        priceAscOrder.setOnClickListener(clickListener);

        alphabeticDescOrder = view.findViewById(R.id.tv_order_alphabetic_desc);
        alphabeticDescOrder.setOnClickListener(clickListener);

        alphabeticAscOrder = view.findViewById(R.id.tv_order_alphabetic_asc);
        alphabeticAscOrder.setOnClickListener(clickListener);

        // Keeps up to 10 off-screen item views ready so that short scrolls do not rebind them.
        recyclerViewResults.setItemViewCacheSize(10);
        recyclerViewResults.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Only downward scrolls can trigger a page load.
                        if (dy > 0) {
                            int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                            // The cast also works in grid mode, because GridLayoutManager extends
                            // LinearLayoutManager.
                            int pastVisibleItems =
                                    ((LinearLayoutManager)
                                            recyclerView.getLayoutManager())
                                            .findFirstVisibleItemPosition();

                            if (listoParaCargar) {
                                // Example: 6 children visible starting at position 14 out of 20
                                // items gives 6 + 14 = 20 ≥ 20, so the next page is requested.
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    // Cleared before the request so that further scroll events do
                                    // not request the same page again before the response arrives.
                                    listoParaCargar = false;
                                    onScrollBottomReached();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds the layout manager, the adapter and the header texts from
     * searchProductResponseInit. It runs once after view creation and again after a suggestion is
     * accepted.
     */
    private void refreshData() {
        loaderModal.showModal(this);
        if (isGrid) {
            recyclerViewResults.setLayoutManager(new GridLayoutManager(getContext(), 2));
            navigationBar.hideOption(R.id.action_viewasgrid);
            navigationBar.showOption(R.id.action_viewaslist);
        } else {
            recyclerViewResults.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // A NullPointerException from the navigation bar is logged and reported to Crashlytics
            // rather than ending the refresh.
            try {
                navigationBar.showOption(R.id.action_viewasgrid);
                navigationBar.hideOption(R.id.action_viewaslist);
            } catch (NullPointerException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

        if (searchProductResponseInit != null) {

            buildAdapterWithCurrentConfig();

            updateTotalResultsText();
            updateSuggestionText(searchProductResponseInit);
        }
        loaderModal.stopAnimation();
    }

    /**
     * Reads the banner map Gson produced, taking only the first entry of beaconUrls and of
     * clickUrls, and only when that entry is a String. Besides building the entity, it stores the
     * click URL and posts the beacon right away, so each call posts the beacon again.
     */
    private BannerSearchEntity convertToBannerSearchEntity(LinkedTreeMap<?, ?> map) {

        BannerSearchEntity bannerSearchEntity = new BannerSearchEntity();

        bannerSearchEntity.setAssetUrl((String) map.get("assetUrl"));

        Object beaconUrls = map.get("beaconUrls");
        if (beaconUrls instanceof List<?>) {
            List<?> beaconUrlsList = (List<?>) beaconUrls;
            if (!beaconUrlsList.isEmpty() && beaconUrlsList.get(0) instanceof String) {
                bannerSearchEntity.setBeaconUrls((String) beaconUrlsList.get(0));
            }
        }

        Object clickUrls = map.get("clickUrls");
        if (clickUrls instanceof List<?>) {
            List<?> clickUrlsList = (List<?>) clickUrls;
            if (!clickUrlsList.isEmpty() && clickUrlsList.get(0) instanceof String) {
                bannerSearchEntity.setClickUrls((String) clickUrlsList.get(0));
            }
        }

        // A missing click URL leaves the previous bannerClickUrl in place.
        if (bannerSearchEntity.getClickUrls() != null) {
            bannerClickUrl = bannerSearchEntity.getClickUrls();
        }
        if (bannerSearchEntity.getBeaconUrls() != null) {
            searchResultAdapter.postBeacon(bannerSearchEntity.getBeaconUrls());
        }

        return bannerSearchEntity;
    }

    /**
     * Posts the click tracking first, then routes on the target: a URL with "/c/" becomes a
     * category search, and anything else is opened as an Intent.
     */
    private void onClickBannerElement(String targetUrl) {
        if (bannerClickUrl != null) {
            searchResultAdapter.postClick(bannerClickUrl);
        }

        if (!targetUrl.contains("/c/")) {
            try {
                // Intent.getIntent parses the URI string. Adding BROWSABLE and clearing the
                // component and selector means the Intent can only match activities through its
                // action and data.
                Intent intent = Intent.getIntent(targetUrl);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // Hands the Intent on only when some activity can handle it; otherwise it just
                // logs a warning.
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    mainActivity.checkIntent(intent);
                } else {
                    Log.w(TAG, "Intent no resolvible, no se puede abrir: " + targetUrl);
                }
            } catch (URISyntaxException e) {
                Log.e(TAG, "URL mal formada: " + targetUrl, e);
            }
        } else {
            targetUrlSearch(targetUrl);

        }
    }

    /**
     * Turns a category URL into a search query. Example: "x/c/123" splits into ["x", "123"], which
     * gives ":relevance:allCategories:123". With "a/c/b/c/d", only "b" is used.
     */
    private void targetUrlSearch(String targetUrl) {
        // The back override and the sponsored switch change even when no category can be extracted
        // below.
        handleShouldOverrideBack();
        searchResultAdapter.setShowSponsored(false);
        loaderModal.showModal(this);

        String[] parts = targetUrl.split("/c/");
        // Obtener la subcadena que está después de "/c/"
        if (parts.length > 1) {

            String target = ":relevance:allCategories:" + parts[1];
            lastQueryUsed = target;
            // Sent with true and no order code, the same form executeOverrideBack uses for a new
            // search.
            getController().searchProducts(target, true, "");
            // Removes the banner now; setShowSponsored(false) keeps checkBanner from adding it
            // back.
            searchResultAdapter.removeBanner();
        } else {
            Log.w(TAG, "No se pudo extraer categoría de la URL: " + targetUrl);
        }
        loaderModal.stopAnimation();
    }

    private ISearchResultOnClickListener searchResultOnClickListener =
            new ISearchResultOnClickListener() {
                @Override
                public void onItemClick(GetProductResponse productResponse) {
                    if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                        ConnectionFailActivity.startConnectFailActivity(getActivity());
                    } else {
                        // Stays -1 when the tapped product is not in searchProductResponseInit's
                        // list. After paging that list comes from the latest page's response.
                        int productPosition = -1;
                        // Validación de nulidad antes de llamar a .indexOf()
                        if (searchProductResponseInit != null &&
                                searchProductResponseInit.getProducts() != null) {
                            productPosition = searchProductResponseInit.getProducts()
                                    .indexOf(
                                            productResponse);
                        }
                        EventAlgoliaManager.getInstance().evntClickedObjectIDsAfterSearch(
                                productResponse.getCode(), productPosition);
                        if (getActivity() instanceof IMainActivity) {

                            loaderModal.showModal(SearchResultsFragment.this);
                            // Loads full product details before navigating. On success the details
                            // go to product detail as JSON, together with the origin and the
                            // adapter's click URL for this product.
                            getController().getProductInfo(productResponse.getCode(),
                                    new DataCallback() {
                                        @Override
                                        public void onSuccess(DataSource dataSource) {
                                            if (getActivity() instanceof IMainActivity) {
                                                Bundle args = new Bundle();
                                                args.putString(
                                                        "PRODUCT_BUNDLE_ID",
                                                        new Gson().toJson(dataSource.getResponse()));
                                                args.putString("comes_from", comesFrom);
                                                args.putString("clickUrl", searchResultAdapter.getClickUrl(productResponse));
                                                ((IMainActivity) getActivity())
                                                        .gotoFragment(FragmentEnum.PRODUCTDETAIL,
                                                                args);
                                                loaderModal.stopAnimation();

                                            }

                                        }

                                        @Override
                                        public void onFailed(DataSource dataSource) {
                                            loaderModal.stopAnimation();
                                            // The loader is stopped before the guard so that it
                                            // does not stay on screen after the fragment detaches.
                                            if (getContext() == null) return;
                                            AlertFactory.showGenericAlert(getContext(),
                                                    true,
                                                    R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
                                        }
                                    });

                        }
                    }
                }

                @Override
                public void addToFavorite(GetProductResponse productResponse,
                                          ImageView favoriteIconView) {
                    ProductResponseUtils.changeFavoriteState(getActivity(), productResponse
                            , favoriteIconView);
                }

                @Override
                public void refreshFavoriteState(GetProductResponse productResponse,
                                                 ImageView favoriteIconView) {
                    ProductResponseUtils.refreshFavoriteState(getActivity(),
                            productResponse.getCode(), favoriteIconView);
                }

                @Override
                public void onAddCarItemClick(GetProductResponse productResponse) {
                    if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                        ConnectionFailActivity.startConnectFailActivity(getActivity());
                    } else {
                        // The price value is required because both cart events below send it.
                        if (productResponse != null && productResponse.getPrice() != null &&
                                productResponse.getPrice().getValue() != null) {

                            getController().registerAnalytic(
                                    mFirebaseAnalytics, "click_add_to_cart",
                                    null);
                            getController().addToShoppingCart(productResponse, 1,
                                    requireActivity());
                            // comesFrom equal to SearchFragment's class name picks the
                            // after-search cart event; any other origin picks the plain one.
                            if (Objects.equals(comesFrom, SearchFragment.class.getName())) {
                                EventAlgoliaManager.getInstance().evntAddToCartAfterSearch(productResponse,
                                        productResponse.getPrice().getValue(), 1);
                            } else {
                                EventAlgoliaManager.getInstance().evntAddToCart(productResponse,
                                        productResponse.getPrice().getValue(), 1);
                            }
                        } else {
                            onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                        }
                    }
                }

            };

    /**
     * Used only for server-side sorting. It hides the panel, shows the loader until the search
     * answers, and moves the highlight from the previous option to this one.
     */
    private void initOrderSelected(TextView view) {
        layoutOrder.setVisibility(View.GONE);
        loaderModal.showModal(this);

        if (beforeOrderView != null) {
            beforeOrderView.setBackgroundColor(getResources().getColor(R.color.white));
        }
        view.setBackgroundColor(getResources().getColor(R.color.black_14));
        beforeOrderView = view;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Enter and exit are paired through finally, so the exit call also runs on the early
            // returns in the sort branches.
            Callback.onClick_enter(v);
            try {
                if (v == suggestText) {
                    // The suggestion uses a separate SearchController. Its result replaces the
                    // current response, searchProductResponseFull and lastQueryUsed, and
                    // rebuilds the list.
                    final String suggestQuery =
                            searchProductResponseInit.getSuggestionEntity().getQuery();
                    SearchController searchController = new SearchController(
                            new ISearchView() {
                                @Override
                                public void fillsProductSuggest(
                                        SearchProductResponse searchProductResponse,
                                        boolean origenBuscar) {
                                    // Uses the query captured when the tap happened, even if
                                    // searchProductResponseInit has changed by the time the answer
                                    // arrives.
                                    lastQueryUsed = suggestQuery;
                                    searchProductResponseInit =
                                            searchProductResponse;
                                    searchProductResponseFull = searchProductResponse;
                                    getController().updateControlVars(searchProductResponse);
                                    refreshData();

                                }

                                @Override
                                public void fillsProductSuggestPaggin(
                                        SearchProductResponse searchProductResponse) {

                                }

                                @Override
                                public void handleSearchProductError(String message) {
                                    AlertFactory.showGenericAlert(getContext(),
                                            true,
                                            R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
                                }
                            });
                    searchController.searchProducts(
                            searchProductResponseInit.getSuggestionEntity().getQuery(), true, false);
                } else if (v == iconOrder) {
                    // The order icon only opens or closes the options panel.
                    if (layoutOrder.getVisibility() ==
                            View.GONE) {
                        layoutOrder.setVisibility(View.VISIBLE);
                    } else {
                        layoutOrder.setVisibility(View.GONE);
                    }
                } else if (v == priceAscOrder) {

                    // With no pagination, all results are already loaded, so the list is sorted in
                    // place and redrawn. This path neither highlights the option nor changes
                    // filtroActivo.
                    if (searchProductResponseInit.getPaginationEntity() == null) {
                        layoutOrder.setVisibility(View.GONE);
                        Collections.sort(searchProductResponseInit.getProducts(), priceAsc);
                        recyclerViewResults.getAdapter().notifyDataSetChanged();
                        return;
                    }

                    initOrderSelected((TextView) v);
                    filtroActivo = SearchOrderEnum.PRICE_ASC.code;
                    String search =
                            String.format("%s:%s", searchText, filtroActivo);
                    // Re-runs lastQueryUsed with true and the new order code, the form
                    // executeOverrideBack uses for a new search rather than the false used for the
                    // next page.
                    getController().searchProducts(lastQueryUsed, true, filtroActivo);
                } else if (v == priceDescOrder) {

                    if (searchProductResponseInit.getPaginationEntity() == null) {
                        layoutOrder.setVisibility(View.GONE);
                        Collections.sort(searchProductResponseInit.getProducts(), priceDesc);
                        recyclerViewResults.getAdapter().notifyDataSetChanged();

                        return;
                    }

                    initOrderSelected((TextView) v);
                    filtroActivo = SearchOrderEnum.PRICE_DESC.code;
                    String search =
                            String.format("%s:%s", searchText, filtroActivo);
                    getController().searchProducts(lastQueryUsed, true, filtroActivo);
                } else if (v == alphabeticAscOrder) {
                    if (searchProductResponseInit.getPaginationEntity() == null) {
                        layoutOrder.setVisibility(View.GONE);
                        Collections.sort(searchProductResponseInit.getProducts(), orderNameAsc);
                        recyclerViewResults.getAdapter().notifyDataSetChanged();
                        return;
                    }

                    initOrderSelected((TextView) v);
                    filtroActivo = SearchOrderEnum.ALPHABETIC_ASC.code;
                    String search =
                            String.format("%s:%s", searchText, filtroActivo);
                    getController().searchProducts(lastQueryUsed, true, filtroActivo);
                } else if (v == alphabeticDescOrder) {

                    if (searchProductResponseInit.getPaginationEntity() == null) {
                        layoutOrder.setVisibility(View.GONE);
                        Collections.sort(searchProductResponseInit.getProducts(), orderNameDes);
                        recyclerViewResults.getAdapter().notifyDataSetChanged();
                        return;
                    }
                    initOrderSelected((TextView) v);
                    filtroActivo = SearchOrderEnum.ALPHABETIC_DESC.code;
                    String search =
                            String.format("%s:%s", searchText, filtroActivo);
                    getController().searchProducts(lastQueryUsed, true, filtroActivo);
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    };

    @Override
    public void onScrollBottomReached() {
        // Does nothing unless the controller says more pages exist. A thrown exception only stops
        // the loader.
        if (getController().validateHasMore()) {
            loaderModal.showModal(this);
            try {
                getController().searchProducts(lastQueryUsed,
                        false,
                        filtroActivo);
                // Runs checkBanner right after the request is made, before the page arrives.
                checkBanner();
            } catch (Exception e) {
                loaderModal.stopAnimation();
            }
        }
        loaderModal.stopAnimation();
    }

    /**
     * A new search (origenBuscar true) replaces the adapter items. A page load (false) appends to
     * searchProductResponseFull and to the adapter. Example: a second page of 20 after a first of
     * 20 leaves 40 items in searchProductResponseFull, while searchProductResponseInit holds the
     * 20 just received.
     */
    @Override
    public void fillsProductSearch(SearchProductResponse searchProductResponse,
                                   boolean origenBuscar) {
        // Reset before the isAdded check so that scrolling can request pages again even when this
        // response is dropped.
        listoParaCargar = true;
        if (!isAdded()) {
            return;
        }

        if (searchProductResponse != null && searchProductResponse.getProducts() != null) {
            searchProductResponseInit = searchProductResponse;
            if (origenBuscar) {
                searchProductResponseFull = searchProductResponse;
                searchProductResponseFull.setProducts(searchProductResponse.getProducts());
                searchProductResponseFull.setBanner(searchProductResponse.getBanner());
                searchResultAdapter.setItems(
                        searchProductResponse.getProducts());
            } else {
                searchProductResponseFull.getProducts().addAll(searchProductResponse.getProducts());
                searchResultAdapter.addPage(
                        searchProductResponse.getProducts());

            }

            checkBanner();

            refreshTextsViews(searchProductResponse);

            // True only for appended pages; a new search is not reported here. The null checks
            // always pass inside the enclosing if.
            boolean b = !origenBuscar && (searchProductResponse != null)
                    && (searchProductResponse.getProducts() != null);
            if (b) {
                EventAlgoliaManager.getInstance().evntViewedObjectIDsDTO(searchProductResponse.getProducts());
            }
        }
        // Also runs when the response or its product list is null, so the loader never stays on
        // screen.
        loaderModal.stopAnimation();

    }

    private void refreshTextsViews(SearchProductResponse searchProductResponse) {
        int productCount;
        // Prefers the server's total over the loaded count. Example: 20 products loaded with a
        // total of 137 shows 137. A count of exactly 1 uses the singular label, and 0 uses the
        // plural.
        if (searchProductResponse.getPaginationEntity() != null) {
            productCount = searchProductResponse.getPaginationEntity().getTotalResults();
        } else {
            productCount = searchProductResponse.getProducts().size();
        }
        totalResultsText.setVisibility(View.VISIBLE);
        totalResultsText.setText(String.format("%d %s", productCount,
                getString((productCount == 1) ? R.string.label_searchresult_result :
                        R.string.label_searchresult_results)));

        if (searchProductResponse.getSuggestionEntity() != null) {
            suggestText.setVisibility(View.VISIBLE);
            suggestText.setText(String.format(getString(R.string.pattern_searchresult_suggest),
                    searchProductResponse.getSuggestionEntity().getSuggestion()));
            // The listener is attached only while a suggestion exists, so a hidden suggestion has
            // nothing to click.
            suggestText.setOnClickListener(clickListener);
        } else {
            suggestText.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleSearchProductError(String message) {
        // Paging is re-enabled and the loader stopped before the isAdded check, so a failure while
        // detached still clears both.
        listoParaCargar = true;
        loaderModal.stopAnimation();
        if (!isAdded()) {
            return;
        }
        AlertFactory.showGenericAlert(getContext(),
                true,
                R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
    }

    @Override
    public void onViewAsGrid() {
        isGrid = true;
        if (!isAdded()) {
            return;
        }
        // Shows every page loaded so far, not just the last response.
        searchProductResponseInit = searchProductResponseFull;
        // Runs on the adapter that is about to be replaced; buildAdapterWithCurrentConfig runs
        // checkBanner again on the new one.
        checkBanner();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with a banner, position 0 spans both columns and every product takes
                // one. Without a banner, every position takes one.
                return position == 0 && searchResultAdapter.hasBanner() ? 2 : 1;
            }
        });

        recyclerViewResults.setLayoutManager(layoutManager);

        if (searchProductResponseInit != null) {
            buildAdapterWithCurrentConfig();
            updateTotalResultsText();
            updateSuggestionText(searchProductResponseInit);
        }

        navigationBar.showOption(R.id.action_viewaslist);
        navigationBar.hideOption(R.id.action_viewasgrid);
    }

    @Override
    public void onViewAsList() {
        isGrid = false;
        if (!isAdded()) {
            return;
        }
        // Same reset to the accumulated pages as in onViewAsGrid, with the default vertical list
        // manager.
        searchProductResponseInit = searchProductResponseFull;
        checkBanner();
        recyclerViewResults.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        if (searchProductResponseInit != null) {
            buildAdapterWithCurrentConfig();
            updateTotalResultsText();

            if (searchProductResponseInit.getSuggestionEntity() != null) {
                suggestText.setVisibility(View.VISIBLE);
                suggestText.setText(String.format(getString(R.string.pattern_searchresult_suggest),
                        searchProductResponseInit.getSuggestionEntity().getSuggestion()));
                suggestText.setOnClickListener(clickListener);
            } else {
                suggestText.setVisibility(View.GONE);
            }
        }

        navigationBar.showOption(R.id.action_viewasgrid);
        navigationBar.hideOption(R.id.action_viewaslist);
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse getProductResponse) {
        // The analytics event is logged only when a product code exists; the toast and cart count
        // need only an attached activity.
        if(getProductResponse != null && getProductResponse.getCode() != null) {
            Bundle params = new Bundle();
            params.putString("code", getProductResponse.getCode());
            getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", params);
        }
        if (getActivity() != null) {
            AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS,
                    getActivity().getString(R.string.desc_add_car), 16, 0, 0);
            navigationBar.refreshShoppingCartQuantity();
        }
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String message) {
        // message must not be null; an empty one is replaced with the generic server error text.
        if (message.isEmpty()) {
            message = getString(R.string.text_error_server);
        }
        if (getActivity() != null) {
            AlertFactory.showGenericAlert(getActivity(),
                    false,
                    R.string.text_alert, message, null);
            // The cart count is refreshed after a failure as well, so the badge matches the
            // server.
            navigationBar.refreshShoppingCartQuantity();
        }
    }

    // refresca en vista actual de la lista si ya era un favorito
    public void checkViewRefresh() {
        // Listens on the parent fragment manager for results tied to this fragment's lifecycle.
        // When the result bundle sets refreshFavorites, the adapter rebinds every row so the
        // favorite icons are read again.
        getParentFragmentManager().setFragmentResultListener("refreshFavoritesRequest", this,
                (requestKey, bundle) -> {
                    if (bundle.getBoolean("refreshFavorites", false)) {
                        if (searchResultAdapter != null) {
                            searchResultAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Shows a banner only when sponsored content is on and the response banner has a map under
     * "banner300x160" with an asset URL, plus a String under "targetUrl". searchResultAdapter must
     * be non-null.
     */
    public void checkBanner() {

        if (!searchResultAdapter.getShowSponsored()) {
            return;
        }

        if (searchProductResponseInit != null && searchProductResponseInit.getBanner() != null) {
            // Gson leaves an untyped banner as a map, so it is read by key instead of being mapped
            // to an entity.
            Map<?, ?> bannerMap = (Map<?, ?>) searchProductResponseInit.getBanner();
            Object bannerTreeObj = bannerMap.get("banner300x160");
            Object targetObj = bannerMap.get("targetUrl");
            if (bannerTreeObj instanceof LinkedTreeMap<?, ?>) {
                LinkedTreeMap<?, ?> bannerTree = (LinkedTreeMap<?, ?>) bannerTreeObj;
                BannerSearchEntity bannerSearchEntity = convertToBannerSearchEntity(bannerTree);
                if (bannerSearchEntity != null && bannerSearchEntity.getAssetUrl() != null && targetObj instanceof String) {
                    String assetUrl = bannerSearchEntity.getAssetUrl();
                    String bannerTarget = (String) targetObj;
                    // The lambda captures this banner's target, so a tap opens that target even if
                    // the response changes later.
                    searchResultAdapter.setBannerData(assetUrl, v -> {
                        Callback.onClick_enter(v);
                        try {
                            // Maneja el click en el banner usando la URL destino
                            onClickBannerElement(bannerTarget);
                        } finally {
                            Callback.onClick_exit();
                        }
                    });
                    searchResultAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    // Construye el adapter y configura el banner
    private void buildAdapterWithCurrentConfig() {
        // A new adapter is built from the current response's products and the current mode each
        // time, replacing the old one.
        searchResultAdapter = new SearchResultAdapter(
                getContext(), searchProductResponseInit.getProducts(),
                searchResultOnClickListener, isGrid);
        // Stable ids are set before the adapter is attached, because RecyclerView does not allow
        // changing them once observers are registered.
        searchResultAdapter.setHasStableIds(true);
        // Configurar el banner si existe
        checkBanner();
        recyclerViewResults.setAdapter(searchResultAdapter);

    }

    /**
     * Same count rule as refreshTextsViews, applied to searchProductResponseInit. Example:
     * pagination reporting 1 result shows the singular label.
     */
    private void updateTotalResultsText() {
        int productCount;
        if (searchProductResponseInit.getPaginationEntity() != null) {
            productCount = searchProductResponseInit.getPaginationEntity().getTotalResults();
        } else {
            productCount = searchProductResponseInit.getProducts().size();
        }
        totalResultsText.setVisibility(View.VISIBLE);
        totalResultsText.setText(String.format("%d %s", productCount,
                getString((productCount == 1) ? R.string.label_searchresult_result :
                        R.string.label_searchresult_results)));
    }

    /**
     * Same suggestion handling as refreshTextsViews, for a response passed in by the caller.
     */
    private void updateSuggestionText(SearchProductResponse response) {
        if (response.getSuggestionEntity() != null) {
            suggestText.setVisibility(View.VISIBLE);
            suggestText.setText(String.format(getString(R.string.pattern_searchresult_suggest),
                    response.getSuggestionEntity().getSuggestion()));
            suggestText.setOnClickListener(clickListener);
        } else {
            suggestText.setVisibility(View.GONE);
        }
    }

}
