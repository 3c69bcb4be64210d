/*
 * Mediates between the home screen and remote services: each request calls a service and turns its
 * callback into calls on the view. Home info, dynamic landing and cart adds use this object as the
 * callback, so onSuccess and onFailed route on the request code. Product search, category lookup
 * and campaign carousels use their own anonymous callbacks. Home carousels are kept in a list and
 * their campaign titles in a map, which getTitleFromJson reads. Product search runs a queue of
 * queries one request at a time and collects the results into one shared response.
 */
package mx.com.beltario.ui.home;

import android.app.Activity;
import android.text.TextUtils;

import com.melvalor.android.Campaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.SuggestionQueryHelper;
import mx.com.beltario.data.datasource.remote.services.category.CategoryService;
import mx.com.beltario.data.datasource.remote.services.home.HomeService;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.home.CategoryHomeEntity;
import mx.com.beltario.data.entities.home.HomeInfoResponse;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicLandingEntity;
import mx.com.beltario.data.entities.product.GetProductDetailListResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.popupImprovement.PopupImprovementData;
import mx.com.beltario.utils.EmulsoftUtils;

/**
 * Es el los sub menu que atienden la comunicación con el back,
 * Le pide los datos al servicio
 */
public class HomeController extends BaseController<IHomeView> {

    private HomeService homeService;
    private ProductService productService;
    CategoryService categoryService;
    /**
     * Maps campaign name to title for carousels of type INTERACTION_STUDIO; it is filled by
     * setTitleSaleForceCarouselFromJson and read by getTitleFromJson.
     */
    private final Map<String,String> titlesMap= new HashMap<>();
    /**
     * Last product passed to addToShoppingCart; onSuccess hands it to the view when a cart request
     * succeeds, so it reflects the most recent add.
     */
    private GetProductResponse item;
    DynamicLandingEntity dynamicLanding =null;
    /**
     * Pending queries of the current search: the head is the query in flight, and the list object
     * itself identifies which search a callback belongs to.
     */
    private ArrayList<String> searchArray;
    /**
     * Accumulates the products of the current search across chained requests and is reset at the
     * start of each searchProducts.
     */
    private SearchProductResponse searchProductResponseGlobal;

    /**
     * Carousels from home info responses; each successful response appends to it without clearing
     * it first.
     */
    private final List<CarouselEntity> carousels = new ArrayList<>();

    public HomeController(IHomeView view) {
        super(view);
        this.homeService = new HomeService();
        this.productService = new ProductService();
        categoryService = new CategoryService();
        searchArray = new ArrayList<>();
        searchProductResponseGlobal = new SearchProductResponse();
    }

    /**
     * Pide la data del home
     */
    void getHomeInfo() {
        getView().showProgressEndless();
        // Passing this as the callback sends the result to onSuccess or onFailed under HOME_INFO,
        // where the progress indicator is hidden again.
        homeService.getHomeInfo(this);
    }

    void getDynamicLanding(){
        getView().showProgressEndless();
        // The result returns under GET_DYNAMIC_LANDING; on success the entity is only stored in
        // dynamicLanding.
        homeService.getDynamicLanding(this);
    }

    public void checkOffAlgolia() {

        SearchProductParams searchProductParams = new SearchProductParams();

        searchProductParams.setQuery("agua");

        searchProductParams.setCurrentPage(0);

        // The page size ends as 20, because the next call replaces the configured value.
        searchProductParams.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());

        searchProductParams.setPageSize(20);

        productService.searchProductSuggestions(searchProductParams, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {

                SearchProductResponse productResponse = (SearchProductResponse) dataSource.getResponse();

                // Query id and index from the response are stored in static fields of
                // SuggestionQueryHelper, shared beyond this controller.
                SuggestionQueryHelper.idQuery = productResponse.getQueryId();
                SuggestionQueryHelper.index = productResponse.getIndex();

                productResponse.isAlgoliaOn();

            }

            @Override
            public void onFailed(DataSource datasource) {

                CrashWorker.log("SEARCH_ERROR_" + datasource.getResponse().getErrorMessage());

                getView().handleSearchProductError(datasource.getResponse().getErrorMessage());
            }
        });

    }

    public void getProductInfo(String query, DataCallback dataCallback) {

        GetProductParams getProductParams = new GetProductParams();

        // Uses the FULL field set, as the search chain does; the caller's callback gets the
        // service result unchanged.
        getProductParams.setFields("FULL");

        productService.getProduct(query, getProductParams, dataCallback);
    }

    public void getCategoriesInfo(CategoryHomeEntity item) {

        categoryService.getCategoriesInfo(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {

                // The category that triggered the request is passed back alongside the returned
                // list; a failure reuses the home-info error handler.
                getView().processCategoriesInfo(dataSource.getResponseEntityList(), item);
            }

            @Override
            public void onFailed(DataSource datasource) {

                getView().handleGetHomeInfoError(datasource.getResponse().getErrorMessage());
            }
        });
    }

    void addToShoppingCart(GetProductResponse item, int quantity, Activity activityContext) {

        this.item = item;

        // Only an activity implementing IMainActivity can add to the cart; for any other activity
        // nothing is sent, though item is still remembered. This controller is passed as the
        // callback, so the cart result arrives in onSuccess or onFailed.
        if (activityContext instanceof IMainActivity) {
            ((IMainActivity) activityContext).onClickAddButton(this.item, quantity, this);
        }
    }
    
    public void searchProducts(String query, boolean upc) {
        searchArray = new ArrayList<>();
        searchProductResponseGlobal.setProducts(new ArrayList<>());
        searchProductResponseGlobal.setSuggestionEntity(null);
        searchProductResponseGlobal.setSorts(null);
        searchProductResponseGlobal.setPaginationEntity(null);

        // In UPC mode the query is a comma list and each piece becomes its own request: "111,222"
        // becomes the queue [111, 222]. Other queries go in whole as one element.
        if (upc) {
            String[] arrayUpc = query.split(",");

            for (int i = 0; i<arrayUpc.length;i++) {
                searchArray.add(arrayUpc[i]);
            }
        }else {
            searchArray.add(query);
        }
        // searchArray is replaced here, so an unfinished earlier search stops at its next callback.
        searchArray(searchArray.get(0));
    }

    /**
     * Runs one product request and, when it completes, pops the queue head and starts the next, so
     * a search's requests go out one after another. With queue [111, 222]: success for 111 adds
     * its product and leaves [222]; success for 222 adds it and leaves []. The view then gets both
     * products with query "222", the last query, not the original comma list.
     */
    public void searchArray(String query){
        SearchProductParams searchProductParams = new SearchProductParams();

        searchProductParams.setQuery(query);

        GetProductParams getProductParams = new GetProductParams();
        getProductParams.setFields("FULL");
        // Callbacks compare this captured list by identity with searchArray to find out whether
        // their search is still the current one.
        final ArrayList<String> queue = searchArray;

        productService.getProduct(query, getProductParams, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                if (queue != searchArray) {
                    return;
                }
                if(searchArray.size() != 0) {
                    searchArray.remove(0);
                }

                GetProductResponse getProductResponse = (GetProductResponse) dataSource.getResponse();

                // Suggestion, sort and paging data stay null for chained results; only the product
                // list grows.
                searchProductResponseGlobal.setSuggestionEntity(null);
                searchProductResponseGlobal.setSorts(null);
                searchProductResponseGlobal.setPaginationEntity(null);
                searchProductResponseGlobal.getProducts().add(getProductResponse);

                if (searchArray.size() != 0){
                    searchArray(searchArray.get(0));

                }else {
                    getView().fillsProductSuggest(searchProductResponseGlobal,query);
                }
            }

            @Override
            public void onFailed(DataSource datasource) {
                // A failed query adds no product, and the chain continues with the next one. If it
                // was the last, the view still gets whatever was collected, possibly an empty
                // product list.
                if (queue != searchArray) {
                    return;
                }
                if(searchArray.size() != 0){
                    searchArray.remove(0);
                }

                if (searchArray.size() != 0){
                    searchArray(searchArray.get(0));
                }else {
                    getView().fillsProductSuggest(searchProductResponseGlobal,query);
                }

            }
        });
    }

    @Override
    public void onSuccess(DataSource dataSource) {

        // The base handler runs first for every request code, before the home-specific routing
        // below.
        super.onSuccess(dataSource);

        if (dataSource.getRequestCode() == RequestCodeEnum.HOME_INFO) {

            getView().hideProgressEndless();
            handleGetHomeInfoResponse((HomeInfoResponse) dataSource.getResponse());
        } else if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART
                || dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            // Reports the product stored by the latest addToShoppingCart, not one read from the
            // response.
            getView().onSucessAddToShoppingCart(item);
        }
        // Dynamic landing success only hides progress and stores the entity; nothing here passes
        // it to the view.
        if(dataSource.getRequestCode() == RequestCodeEnum.GET_DYNAMIC_LANDING){
            getView().hideProgressEndless();
            dynamicLanding =(DynamicLandingEntity) dataSource.getResponse();
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {

        super.onFailed(dataSource);

        // Progress is hidden for every failed request code, not only for home and landing.
        getView().hideProgressEndless();

        if (dataSource.getRequestCode() == RequestCodeEnum.HOME_INFO) {
            getView().handleGetHomeInfoError(dataSource.getResponse().getErrorMessage());
            // Even when home info fails, carousels collected from earlier successful responses,
            // possibly none, are shown and the campaign fetch still starts.
            handleCarousels();
        } else if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART
                || dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            // Cart failures pass an empty message rather than the service's error text.
            getView().onErrorMessageAddToShoppingCart("");
        }
        if(dataSource.getRequestCode() == RequestCodeEnum.GET_DYNAMIC_LANDING){
            getView().handleGetHomeInfoError(dataSource.getResponse().getErrorMessage());
            handleCarousels();
        }
    }

    private void handleGetHomeInfoResponse(HomeInfoResponse response) {

        getView().fillBanners(response.getBanners());

        getView().fillLanding(response.getLanding());

        getView().fillCategories(response.getCategorias());

        // Only the first popup entry is used, cast to PopupImprovementData; a null or empty list
        // sends null.
        getView().fillPopup(response.getPopup() != null && !response.getPopup().isEmpty()
                ? (PopupImprovementData) response.getPopup().get(0) : null);

        carousels.addAll(response.getCarruseles());

        handleCarousels();


    }

    private void handleCarousels() {

        // Titles are collected before the view is told to fetch campaign carousels, so titlesMap
        // is filled before that fetch begins.
        setTitleSaleForceCarouselFromJson();

        getView().fillCarousels(carousels);

        getView().getSalesforceCarousels();
    }

    @Override
    public Boolean isPreferenceSuccedRestore() {
        return getPreferences().isPreferenceSuccedRestore();
    }

    @Override
    public void savePreferenceSuccedRestore(boolean value) {
        getPreferences().savePreferenceSuccedRestore(value);
    }


    public void getCampaignData(Campaign campaign) {

        String dataCampaign = campaign.getData().toString();
        String companyId = campaign.getCampaignId();
        String stringTarget =campaign.getTarget();

        // All three campaign values must be non-empty, or nothing is requested. Ids and title are
        // then pulled from the campaign data string, and with no ids no request goes out.
        if (!TextUtils.isEmpty(dataCampaign) && !TextUtils.isEmpty(companyId)
                && !TextUtils.isEmpty(stringTarget)) {

            ArrayList<String> arrayListIds = EmulsoftUtils.wrapperIdProducts(dataCampaign);
            String title = EmulsoftUtils.wrapperTitle(dataCampaign);

            if (arrayListIds != null && !arrayListIds.isEmpty()) {
                getProductsDetailList(arrayListIds, new DataCallback() {
                    @Override
                    public void onSuccess(DataSource result) {

                        if (result != null && result.getResponse() != null) {

                            GetProductDetailListResponse productDetailListResponse =
                                    (GetProductDetailListResponse) result.getResponse();

                            if (productDetailListResponse != null &&
                                    productDetailListResponse.getProductResponses() != null &&
                                    !productDetailListResponse.getProductResponses().isEmpty()) {

                                // A carousel is shown only when at least one product detail comes
                                // back. It is tagged INTERACTION_STUDIO and takes the campaign
                                // target as its campaign name, the key titlesMap uses.
                                CarouselEntity carousel = new CarouselEntity();

                                carousel.setProductList(productDetailListResponse.getProductResponses());
                                carousel.setTitle(title);
                                carousel.setNameCampaign(stringTarget);
                                carousel.setType("INTERACTION_STUDIO");

                                getView().showCarousel(carousel);

                            }
                        }
                    }

                    @Override
                    public void onFailed(DataSource dataSource) {
                    }
                });
            }
        }
    }

    private void getProductsDetailList(List<String> productDetailCodeList, DataCallback dataCallback) {
        // Codes go out as one comma-joined string: [A1, B2] becomes "A1,B2".
        productService.getDetailProductsList(String.join(",", productDetailCodeList), dataCallback);
    }

    // Esta función es para obtener los titulos del carousel de campañas de Sales Force del Json que se obtiene al entrar al Home

    private void setTitleSaleForceCarouselFromJson() {
        if (carousels != null) {
            if (!carousels.isEmpty()) {
                // Only INTERACTION_STUDIO carousels are recorded; a later carousel with the same
                // campaign name overwrites an earlier title. Since carousels keeps growing,
                // entries are put again on each call.
                for (CarouselEntity carouselEntity : carousels) {
                    if (carouselEntity != null && carouselEntity.getType() != null && carouselEntity.getType().contentEquals("INTERACTION_STUDIO")) {
                        titlesMap.put(carouselEntity.getNameCampaign(),carouselEntity.getTitle());
                    }
                }
            }
        }
    }

    public String getTitleFromJson(CarouselEntity carousel){
        // Returns "" only while the map is empty; once it holds any entry, an absent campaign name
        // yields null. With {promoA=Deals}, promoA gives Deals and promoB gives null.
        return !titlesMap.isEmpty() ? titlesMap.get(carousel.getNameCampaign()) : "";
    }

}
