/*
 * Controller for the product search screen. It keeps search history and the selected category in
 * preferences. It builds search queries from the static catSelectedSearch and the configuration's
 * isUpgrade setting. A first search chains a suggestions request and a sponsored request, filters
 * the results when the category is "-99" and a product list is set, and passes them to the view.
 * Paging uses the static SearchFragment.currentPage. An anonymous token is requested at
 * construction and used when the current user has no SAP uid.
 */
package mx.com.beltario.ui.search;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.SuggestionQueryHelper;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.BasicAuthParams;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.data.entities.oficialstore.ProductListEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.data.entities.search.SearchHistoryEntity;
import mx.com.beltario.data.entities.search.SearchHistoryEntityList;
import mx.com.beltario.ui.base.BaseController;

public class SearchController extends BaseController<ISearchView> {

    private ProductService productService;

    public String catIdSelected = "";
    /**
     * When it is non-null and the category is "-99", first-page results keep only the products
     * whose codes appear in this list.
     */
    public ProductListEntity productListEntity = null;
    /**
     * Holds the query with its category suffix, as sent by the last searchProducts call; it is
     * handed to SearchFragment when results arrive.
     */
    private String lastQueryUsed = "";
    /**
     * Static, so it is shared by every controller instance and read by both search methods. It is
     * cleared after a first-page result is delivered, so later calls see it empty unless it is set
     * again.
     */
    public static String catSelectedSearch = "";
    public static String catSelectedAux = "";
    public static Boolean searchNew = false;
    /**
     * Filled in asynchronously. Until the token request returns, searches send an empty string for
     * users without a SAP uid.
     */
    public String anonymousToken = "";

    private AccountService accountService;


    public SearchController(ISearchView view) {
        super(view);
        productService = new ProductService();

        accountService =new AccountService();
        // Starts the token request right away; the constructor does not wait for it to finish.
        initializeAnonymousToken();
    }

    public SearchHistoryEntityList getHistoryList() {
        return getPreferences().getHistoryList();
    }

    public void addHistorySearch(String text) {
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setText(text);
        getPreferences().addToHistorySearch(entity);
    }

    public void deleteHistorySearch(SearchHistoryEntity text) {
        getPreferences().deleteHistorySearch(text);
    }

    public void deleteAllHistorySearch() {
        getPreferences().deleteAllHistorySearch();
    }

    @Override
    public String getCategorySelected() {
        return getPreferences().getCategorySelected();
    }

    public String getCategoryNameSelected(){ return getPreferences().getCategoryNameSelected();}

    @Override
    public void setCategorySelected(String code) {
        getPreferences().addCategorySelected(code);
    }

    /**
     * Method to delete the category selected
     */
    @Override
    public void deleteCategorySelected() {
        // Storing an empty code is how the selection is cleared.
        getPreferences().addCategorySelected("");
    }

    /**
     * Check if it is a category
     * @return always false
     */
    public Boolean getIsCategory() {
        return false;
    }
    public String getProductStore(){
        return getPreferences().getProductsStore();
    }

    /**
     * Loads the next page. Example with category "123": without upgrade, "shampoo" becomes
     * "shampoo:relevance:category:123"; with upgrade it becomes "shampoo123". For "-99" without
     * upgrade it becomes "shampoo:relevance", and with upgrade it stays unchanged.
     */
    public void searchProducstPagin(String query, Integer countPagin) {
        SearchProductParams params = new SearchProductParams();
        if (!SearchController.catSelectedSearch.isEmpty()) {
            if (SearchController.catSelectedSearch.equalsIgnoreCase("-99")){
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    query = query + "";
                } else {
                    query = query + ":relevance";
                }
            }else{
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    query = query + SearchController.catSelectedSearch;
                } else {
                    query = query + ":relevance" + ":category:" + SearchController.catSelectedSearch;
                }
            }
        }
        params.setQuery(query);
        params.setFields(QueryFieldsProductEnum.CATEGORYSEARCHS.fields.toString());
        Log.d("search_count",String.valueOf(SearchFragment.currentPage));
        // The shared page counter is incremented before the request, and even when the countPagin
        // check below skips the request; a counter at 0 requests page 1.
        SearchFragment.currentPage++;
        params.setCurrentPage(SearchFragment.currentPage);
        params.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());
        // For the "-99" category this block forces the page size to 100 and overrides the
        // configured size; the query reassignments here come after setQuery.
        if (!SearchController.catSelectedSearch.isEmpty()) {
            if (SearchController.catSelectedSearch.equalsIgnoreCase("-99")){
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    query = "" + query;
                } else {
                    query = query + ":relevance";
                }
                params.setPageSize(100);
            }
        }
        // Requests only while the counter is at most countPagin; with countPagin 3, the call that
        // moves the counter to 4 sends nothing.
        if (SearchFragment.currentPage<=countPagin){
            productService.searchProductSuggestions(params, new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSourceResponse) {
                    SearchProductResponse productResponse = (SearchProductResponse) dataSourceResponse.getResponse();
                    getView().fillsProductSuggestPaggin(productResponse);
                    //Algolia
                    SuggestionQueryHelper.idQuery = productResponse.getQueryId();
                    SuggestionQueryHelper.index = productResponse.getIndex();
                    productResponse.isAlgoliaOn();
                }

                @Override
                public void onFailed(DataSource dataSourceResponse) {
                    // The failure handler reads the error message from getResponse without a null
                    // check.
                    CrashWorker.log("SEARCH_ERROR_" + dataSourceResponse.getResponse().getErrorMessage());
                    getView().handleSearchProductError(dataSourceResponse.getResponse().getErrorMessage());
                }
            });
        }
    }

    public void getAnonymousToken() {
        BasicAuthParams params = new BasicAuthParams();

        // On failure or a missing token the result is only logged, and anonymousToken keeps its
        // previous value.
        accountService.getToken(params, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                if (dataSource != null) {
                    BasicAuthResponseEntity responseEntity = (BasicAuthResponseEntity) dataSource.getResponse();
                    if (responseEntity != null && responseEntity.getAccess_token() != null) {
                        Log.i("OAUTH", "Token received");
                        anonymousToken = responseEntity.getAccess_token();

                    } else {
                        Log.e("OAUTH", "Failed to fetch token: Response is null or token is missing.");
                    }
                } else {
                    Log.e("OAUTH", "Invalid DataSource type.");
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                Log.e("OAUTH", "Error fetching token: " + dataSource.toString());
            }
        });
    }

    public void initializeAnonymousToken() {
        // The field starts as an empty string, so the constructor always sends the request.
        if (anonymousToken == null || anonymousToken.isEmpty()) {
            getAnonymousToken();
        }
    }


    /**
     * Loads the first page. With a category other than "-99", both branches build the same query;
     * for example "shampoo" with "123" becomes "shampoo:relevance:category:123".
     */
    public void searchProducts(String query, boolean completeFilter, boolean rec) {
        SearchProductParams params = new SearchProductParams();
        if (!SearchController.catSelectedSearch.isEmpty()) {
            if (SearchController.catSelectedSearch.equalsIgnoreCase("-99")){
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    query = query + "";
                } else {
                    query = query + ":relevance";
                }
            }else{
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    query = String.format("%s:relevance:category:%s", query, SearchController.catSelectedSearch);
                } else {
                    query = query + ":relevance:category:" + SearchController.catSelectedSearch;
                }
            }
        }
        params.setQuery(query);
        // Saved before the request so that the fragment receives the exact query that was sent.
        lastQueryUsed = query;
        params.setFields(QueryFieldsProductEnum.CATEGORYSEARCHS.fields.toString());
        // Always starts at page 0; later pages are numbered by searchProducstPagin through
        // SearchFragment.currentPage.
        params.setCurrentPage(0);
        params.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());
        // Uses the current user's SAP uid when present, otherwise the anonymous token, which may
        // still be empty.
        params.setAnonymousToken(
                preferencesProvider.getCurrentUser().getSapUid() != null
                        ? preferencesProvider.getCurrentUser().getSapUid()
                        : anonymousToken
        );


        // As in paging, only the page size of 100 for "-99" has an effect after this point.
        if (!SearchController.catSelectedSearch.isEmpty()) {
            if (SearchController.catSelectedSearch.equalsIgnoreCase("-99")){
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    query = "" + query;
                } else {
                    query = query + ":relevance";
                }
                params.setPageSize(100);
            }
        }

        // Two chained requests: suggestions first, then the sponsored search with the same params.
        // The view receives results only after both succeed, and either failure reports the error
        // message instead.
        productService.searchProductSuggestions(params, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSourceResponse) {
                SearchProductResponse productResponse = (SearchProductResponse) dataSourceResponse.getResponse();
                SuggestionQueryHelper.idQuery = productResponse.getQueryId();
                SuggestionQueryHelper.index = productResponse.getIndex();
                productResponse.isAlgoliaOn();

                productService.searchProductSponsor(params, new DataCallback() {
                    @Override
                    public void onSuccess(DataSource dataSourceResponse) {
                        SearchProductResponse productResponseSponsor = (SearchProductResponse) dataSourceResponse.getResponse();
                        // The sponsored response carries the products, and the suggestions are
                        // copied over from the first response.
                        productResponseSponsor.setSuggestions(productResponse.getSuggestions());
                        if ((SearchController.catSelectedSearch.equalsIgnoreCase("-99"))&&(productListEntity!=null)){
                            List<GetProductResponse> filteredProducts = new ArrayList<>();
                            // Keeps a sponsored product when its code matches any listed code,
                            // ignoring case, and keeps the sponsored order. The break stops a
                            // repeated code from adding the same product twice; for example, codes
                            // ["A","a"] still keep product "A" once.
                            for (GetProductResponse getProductResponse : productResponseSponsor.getProducts()) {
                                for (String code : productListEntity.getProductList()) {
                                    if (getProductResponse.getCode().equalsIgnoreCase(code)) {
                                        filteredProducts.add(getProductResponse);
                                        break;
                                    }
                                }
                            }
                            productResponseSponsor.setProducts(filteredProducts);
                        }

                        // Only a SearchFragment view receives the last query.
                        if(getView() instanceof SearchFragment) {
                            ((SearchFragment)getView()).setLastQueryUsed(lastQueryUsed);
                        }
                        getView().fillsProductSuggest(productResponseSponsor, completeFilter);
                        // Cleared only after results are delivered, so a failed search keeps the
                        // category for the next attempt.
                        SearchController.catSelectedSearch = "";
                    }

                    @Override
                    public void onFailed(DataSource dataSourceResponse) {
                        getView().handleSearchProductError(dataSourceResponse.getResponse().getErrorMessage());
                    }
                });
            }

            @Override
            public void onFailed(DataSource dataSourceResponse) {
                getView().handleSearchProductError(dataSourceResponse.getResponse().getErrorMessage());
            }
        });
    }

    /**
     * Requests full product details and passes the result straight to the caller's callback,
     * without going through this controller.
     */
    public void getProductInfo(String sku, final DataCallback dataCallback) {
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");
        productService.getProduct(sku, params, dataCallback);
    }
}
