/*
 * Loads paged sponsored product searches for the category results view. Each search first makes
 * sure a token is cached, fetching one through AccountService when empty, then sends a query built
 * from the optional category and the sort field. Replies advance the page counter and tell the
 * view whether more pages remain. clearPageCounter restarts at page zero and bumps a generation
 * number so that replies to earlier searches are dropped. Category selection helpers read and
 * write the shared preferences.
 */
package mx.com.beltario.ui.categories.subcategoryresults;

import android.util.Log;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.BasicAuthParams;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.BaseController;

public class SubCategoryResultsController extends BaseController<ISubCategoryResultsView> {

    /**
     * Zero-based page requested next; it is advanced after each accepted search reply.
     */
    private int currentPage = 0;
    /**
     * Bumped on every page counter reset, so responses to searches sent before it are ignored.
     */
    private int searchGeneration = 0;
    private ProductService productService;
    /**
     * Grid id of the latest search, handed back to the view with its results; set to -1 on reset.
     */
    private int productGrid;
    /**
     * Cached anonymous token, empty until the first token fetch succeeds; later searches reuse it.
     */
    public String anonymousToken = "";
    private AccountService accountService;

    SubCategoryResultsController(ISubCategoryResultsView view) {

        super(view);
        productService = new ProductService();
        accountService = new AccountService();
    }

    /**
     * Runs the callback at once if a token is cached, otherwise only after a fetch succeeds; if
     * the fetch fails the callback never runs, so the pending search is not sent.
     */
    public void initializeAnonymousToken(Runnable onTokenInitialized) {
        if (anonymousToken == null || anonymousToken.isEmpty()) {
            getAnonymousToken(onTokenInitialized);
        } else {
            onTokenInitialized.run();
        }
    }

    /**
     * Requests a token with default BasicAuthParams, stores the access token and then runs the
     * callback; a null response or a missing token only logs an error.
     */
    public void getAnonymousToken(Runnable callback) {
        BasicAuthParams basicAuthParams = new BasicAuthParams();

        accountService.getToken(basicAuthParams, new DataCallback() {
            @Override
            public void onSuccess(DataSource data) {
                if (data != null) {
                    BasicAuthResponseEntity params = (BasicAuthResponseEntity) data.getResponse();

                    if (params != null && params.getAccess_token() != null) {
                        Log.i("OAUTH", "Token received");
                        anonymousToken = params.getAccess_token();

                        if (callback != null) {
                            callback.run();
                        }
                    } else {
                        Log.e("OAUTH", "Failed to fetch token: Response is null or token is missing.");
                    }
                } else {
                    Log.e("OAUTH", "Invalid DataSource type.");
                }
            }

            @Override
            public void onFailed(DataSource data) {
                Log.e("OAUTH", "Error fetching token: " + data.toString());
            }
        });
    }

    void searchProducts(int productGrid, String sortField) {
        searchProducts(null, productGrid, sortField);
    }

    /**
     * Builds the query and hands the request to the token step. With a category, upgrade
     * configurations use category:sort and others use :sort:category:category; without one the
     * query is :sort. Example: category C01 with sort name gives C01:name or :name:category:C01.
     */
    void searchProducts(String category, int productGrid, String sortField) {
        // Stored before the async call so that onSuccess can pass the grid id back with the
        // results.
        this.productGrid = productGrid;
        SearchProductParams searchProductParams = new SearchProductParams();

        // A null or empty sort falls back to relevance, both in the query and in the sort
        // parameter.
        if (sortField == null || sortField.isEmpty()) {
            sortField = "relevance";
        }

        String query;
        if (category != null) {
            if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                query = category + ":" + sortField;
            } else {
                query = String.format(":%s:category:%s", sortField, category);
            }
        } else {
            query = String.format(":%s", sortField);
        }

        final String finalQuery = query;
        searchProductParams.setSort(sortField);

        initializeAnonymousToken(() -> {
            searchProductParams.setQuery(finalQuery);
            searchProductParams.setFields(QueryFieldsProductEnum.SPONSORSEARCH.fields);
            // currentPage is read when the token is ready, not when searchProducts was called.
            searchProductParams.setCurrentPage(currentPage);
            searchProductParams.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());
            // Logged-in users search with their SAP uid, guests with the anonymous token
            String token;
            if(preferencesProvider.getCurrentUser().getSapUid()!=null){
                token=preferencesProvider.getCurrentUser().getSapUid();
            }
            else{
                token=anonymousToken;
            }
            searchProductParams.setAnonymousToken(token);
            Log.d("query", "Token usado");
            Log.d("query", searchProductParams.toString());

            // Snapshot of the generation: if clearPageCounter runs before the reply arrives, the
            // numbers differ and the reply is discarded, so a stale page cannot advance the new
            // counter or reach the view.
            final int generation = searchGeneration;
            productService.searchProductSponsor(searchProductParams, new DataCallback() {
                @Override
                public void onSuccess(DataSource data) {
                    if (generation == searchGeneration) {
                        SubCategoryResultsController.this.onSuccess(data);
                    }
                }

                @Override
                public void onFailed(DataSource data) {
                    if (generation == searchGeneration) {
                        SubCategoryResultsController.this.onFailed(data);
                    }
                }
            });
        });
    }


    /**
     * Advances the page before filling, then compares it with the response's total pages. With 3
     * total pages, the reply to page 2 makes currentPage 3 and limitData(true) marks the end. A
     * null response is still passed to fillProducts but skips the limit check.
     */
    @Override
    public void onSuccess(DataSource data) {
        super.onSuccess(data);

        if (data.getRequestCode() == RequestCodeEnum.SEARCH_PRODUCT) {
            currentPage++;

            getView().fillProducts((SearchProductResponse) data.getResponse(), productGrid);
            if (data.getResponse() == null) return;

            if (currentPage >= ((SearchProductResponse) data.getResponse()).getPaginationEntity().getTotalPages()) {
                getView().limitData(true);
            } else {
                getView().limitData(false);
            }
        }
    }

    /**
     * Search failures show a generic error; currentPage is not advanced, so the next search asks
     * for the same page.
     */
    @Override
    public void onFailed(DataSource data) {
        super.onFailed(data);

        if (data.getRequestCode() == RequestCodeEnum.SEARCH_PRODUCT) {
           getView().onErrorMessageGeneric();
        }
    }

    /**
     * Call before starting a fresh list; it also makes any reply still in flight be ignored.
     */
    void clearPageCounter() {
        searchGeneration++;
        currentPage = 0;
        productGrid = -1;
    }

    @Override
    public String getCategorySelected() {
        return getPreferences().getCategorySelected();
    }

    @Override
    public void setCategorySelected(String id) {
        getPreferences().addCategorySelected(id);

    }

    public void setCategoryNameSelected(String name) {
        getPreferences().setCategoryNameSelected(name);

    }


    /**
     * Clearing stores an empty id rather than removing the entry.
     */
    @Override
    public void deleteCategorySelected() {
        getPreferences().addCategorySelected("");
    }

    @Override
    public void setIsCategory(Boolean isCategory) {
        getPreferences().setIsCategory(isCategory);

    }

    public Boolean isPreferenceGridViewCategoriesResults() {
        return getPreferences().isPreferenceGridViewCategoriesResults();
    }


}
