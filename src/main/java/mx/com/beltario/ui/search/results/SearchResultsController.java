/*
 * Runs paged product searches for the results screen and sends cart additions back to its view.
 * searchProducts either resets or advances the page counter, then asks validateHasMore whether
 * results remain. If none remain it stops; otherwise it makes sure an anonymous token is cached,
 * sends the search, and stores the reported total for the next page check. currentPage and
 * totalRegisterOnSearch are shared by searchProducts, updateControlVars and validateHasMore, so a
 * new search must start with initSearch set before later pages are requested. Cart additions go
 * through the main activity with this controller as callback, and onSuccess reports the stored
 * product when the cart request finishes.
 */
package mx.com.beltario.ui.search.results;

import android.app.Activity;
import android.util.Log;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.BasicAuthParams;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.search.SearchController;
import mx.com.beltario.ui.search.SearchFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;

public class SearchResultsController extends BaseController<ISearchResultsView> {

    /*
     * API controller
     */
    private ProductService productService = new ProductService();

    /*
     * user control variables
     */
    private int currentPage = 0, totalRegisterOnSearch = 0;

    /**
     * Product from the latest addToShoppingCart call. onSuccess hands it to the view, so if a
     * second add starts before the first finishes, both reports name the later product.
     */
    private GetProductResponse item;

    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);

    /**
     * Cached token for searches; null or empty means it must be fetched, and nothing in this class
     * clears it once it is set.
     */
    public String anonymousToken= "";

    private AccountService accountService = new AccountService();

    public SearchResultsController(ISearchResultsView viewCallBack) {
        super(viewCallBack);

    }


    /**
     * Hands the product to the main activity, which adds it to the shopping cart
     * and reports back to this controller.
     *
     * @param search product to add
     * @param position position of the product in the list
     * @param onClickListener calling activity
     */
    void addToShoppingCart(GetProductResponse search, int position, Activity onClickListener) {
        // Stored before the hand-off because the cart result arrives later through onSuccess,
        // which has no other way to know the product. An activity that is not an IMainActivity is
        // ignored, so nothing is added and no result comes back.
        this.item=search;
        if (onClickListener instanceof IMainActivity) {
            ((IMainActivity) onClickListener).onClickAddButton(search, position, this);
        }
    }

    /**
     * Requests the complete product info from the service.
     *
     * @param productCode code of the product
     */
    public void getProductInfo(String productCode, DataCallback dataCallback) {

        // The result goes straight to the caller's callback, not to this controller's onSuccess.
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");

        productService.getProduct(productCode, params, dataCallback);
    }


    /**
     * Runs the callback at once when a token is cached; otherwise it runs only after
     * getAnonymousToken stores one. Calls made before the first reply arrives each start their own
     * token request.
     */
    public void initializeAnonymousToken(Runnable onTokenReceived) {
        if (anonymousToken == null || anonymousToken.isEmpty()) {
            getAnonymousToken(onTokenReceived);
        } else {
            onTokenReceived.run();
        }
    }

    public void getAnonymousToken(Runnable onTokenReceived) {

        BasicAuthParams params = new BasicAuthParams();

        // A reply with no DataSource or no access token is only logged, so the callback does not
        // run and the view is not told. A failed request passes the backend error message to the
        // view, or null when the response carries none.
        accountService.getToken(params, new DataCallback() {
            @Override
            public void onSuccess(DataSource temp) {
                BasicAuthResponseEntity response;
                if (temp != null) {
                    response = (BasicAuthResponseEntity) temp.getResponse();
                    if (response != null && response.getAccess_token() != null) {
                        Log.i("OAUTH", "Token received");

                        // Stored before the callback runs, so the callback and every later search
                        // read the new token.
                        anonymousToken = response.getAccess_token();

                        if (onTokenReceived != null) {
                            onTokenReceived.run();
                        }
                    } else {
                        Log.e("OAUTH", "Failed to fetch token: Response is null or token is missing.");
                    }
                } else {
                    Log.e("OAUTH", "Invalid DataSource type.");
                }
            }

            @Override
            public void onFailed(DataSource temp) {
                Log.e("OAUTH", "Error fetching token: " + temp.toString());
                getView().handleSearchProductError(temp.getResponse() != null ? temp.getResponse().getErrorMessage() : null);
            }
        });
    }

    public void searchProducts(String query, final boolean initSearch, String filters) {

        SearchProductParams params = new SearchProductParams();

        // A new search restarts at page 0 with a total of 0, so validateHasMore passes (0 × page
        // size is not above 0) and the first page is always requested.
        if (initSearch == true) {
            currentPage = 0;
            totalRegisterOnSearch = 0;
            if (SearchController.searchNew) {
                if (SearchFragment.clickSuggestion) {
                    String suggestion = SearchFragment.searchTextSuggestion;
                } else {
                    query.replace(":", "");
                }
            } else {
                String.format("%s:relevance:category:%s", query.replace(":", ""), SearchController.catSelectedAux);
            }
            params.setSort(filters);
        } else {
            query.replace(":", "");
            // The page moves forward before the check below, so the check decides whether this
            // next page still starts inside the results.
            currentPage++;
        }
        params.setSort(filters);
        params.setQuery(query);
        params.setFields(QueryFieldsProductEnum.SPONSORSEARCH.fields);

        if (validateHasMore() == false) {
            // When the results are used up, the view receives null with the same initSearch flag
            // and no request is sent.
            getView().fillsProductSearch(null, initSearch);
        } else {

            params.setCurrentPage(currentPage);
            // This is the same configured page size that validateHasMore multiplies by.
            params.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());

            // The search runs only once a token exists; if the token request fails, this callback
            // never runs and the view gets the error instead.
            initializeAnonymousToken(() -> {
                //aqui se ejecuta codigo asegurando que ya hay token.

                String token;

                // A current user's getSapUid value replaces the anonymous token, even though
                // initializeAnonymousToken has already fetched one.
                if (preferencesProvider.getCurrentUser().getSapUid() != null) {
                    token = preferencesProvider.getCurrentUser().getSapUid ();
                } else {
                    token = anonymousToken;
                }
                params.setAnonymousToken(token);

                Log.d("query", "Token usado");
                Log.d("query", params.toString());

                productService.searchProductSponsor(params, new DataCallback() {
                    @Override
                    public void onSuccess(DataSource temp) {
                        SearchProductResponse newResponse = (SearchProductResponse) temp.getResponse();

                        if (newResponse != null && newResponse.getPaginationEntity() != null) {
                            // Saving the total here sets the limit for the next validateHasMore. A
                            // reply without pagination keeps the previous total.
                            totalRegisterOnSearch = newResponse.getPaginationEntity().getTotalResults();
                        }

                        getView().fillsProductSearch(newResponse, initSearch);

                        // newResponse is read after the view is filled, only when it is present.
                        if (newResponse != null) {
                            newResponse.isAlgoliaOn();
                        }
                    }

                    @Override
                    public void onFailed(DataSource temp) {
                        getView().handleSearchProductError(temp.getResponse().getErrorMessage());
                    }
                });
            });
        }
    }


    @Override
    public void onSuccess(DataSource temp) {
        // super.onSuccess runs for every request; only the two cart request codes report back to
        // the view, using the product stored by addToShoppingCart.
        super.onSuccess(temp);

        if (temp.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART
                || temp.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onSucessAddToShoppingCart(item);
        }
    }


    /**
     * With pagination, the service total is used. Without it, the number of products in the reply
     * becomes the total; for example, 12 products give 12. A null reply leaves the total
     * unchanged.
     */
    void updateControlVars(SearchProductResponse newResponse) {

        if (newResponse != null && newResponse.getPaginationEntity() != null) {
            totalRegisterOnSearch = newResponse.getPaginationEntity().getTotalResults();
        } else if (newResponse != null && newResponse.getPaginationEntity() == null) {
            totalRegisterOnSearch = newResponse.getProducts().size();
        }
    }

    /**
     * Checks whether currentPage still starts inside the result set. With a page size of 20 and 45
     * results, page 2 gives 40, which is not above 45, so the result is true; page 3 gives 60,
     * which is above 45, so it is false.
     */
    public boolean validateHasMore() {

        boolean flag = true;

        // If the currentPage call by searchProducts get request is grater than of totalReg return flag false
        if ((currentPage * ConfigurationFactory.getConfiguration().getProductsPageSize()) > totalRegisterOnSearch) {
            flag = false;
        }
        return flag;
    }

}
