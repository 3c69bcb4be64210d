/*
 * Runs the landing screen's requests and sends their outcomes to an ILandingPageView. Product
 * lookups and searches go through ProductService with their own callbacks. Cart adds without a
 * caller callback, store loads and category loads use this controller as the DataCallback, so
 * onSuccess and onFailed dispatch on the request code. A comma-separated search starts one product
 * lookup per term, gathers the results in searchProductResponseGlobal, and counts replies in
 * searchCounter until every term has answered.
 */
package mx.com.beltario.ui.landingpage;

import android.app.Activity;

import java.util.ArrayList;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.category.CategoryService;
import mx.com.beltario.data.datasource.remote.services.menu.MenuService;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;

public class LandingPageController extends BaseController<ILandingPageView> {

    private ShoppingCartController shoppingCartController;
    private ProductService productService;
    /**
     * Last product passed to addToShoppingCart. onSuccess hands it to the view, so if a second add
     * starts before the first reply, both replies report the later product.
     */
    private GetProductResponse item;
    private MenuService menuService;
    private CategoryService categoryService;
    private ArrayList<String> searchArray = new ArrayList<>();
    private SearchProductResponse searchProductResponseGlobal = new SearchProductResponse();

    /**
     * Replies received since the current comma search began, successes and failures alike. It is
     * compared with searchArray's size to detect the final reply.
     */
    int searchCounter = 0;

    public LandingPageController(ILandingPageView view) {
        super(view);

        shoppingCartController = new ShoppingCartController(null);
        productService = new ProductService();
        menuService = new MenuService();
        categoryService = new CategoryService();
    }

    public void getProductInfo(String code, DataCallback dataCallback) {
        GetProductParams getProductParams = new GetProductParams();
        getProductParams.setFields("FULL");
        this.productService.getProduct(code, getProductParams, dataCallback);
    }

    /**
     * This overload passes the caller's callback to onClickAddButton instead of this controller.
     * Nothing happens when the activity is not an IMainActivity.
     */
    public void addToShoppingCart(GetProductResponse item, int quantity, Activity activity, DataCallback dataCallback) {
        this.item = item;

        if (activity instanceof IMainActivity) {
            ((IMainActivity) activity).onClickAddButton(item, quantity, dataCallback);
        }
    }

    void addToShoppingCart(GetProductResponse item, int quantity, Activity activity) {
        this.item = item;

        if (activity instanceof IMainActivity) {
            ((IMainActivity) activity).onClickAddButton(item, quantity, this);
        }
    }

    void getDraftStores() {
        this.menuService.getStores(this);
    }

    public void searchBrand(final String searchText) {
        getView().showProgressEndless();

        SearchProductParams searchProductParams = new SearchProductParams();
        // For example, searchText "x" gives the query ":relevance:brandName:x", asking for the
        // first page sized by the configured products page size.
        searchProductParams.setQuery(":relevance:brandName:" + searchText);
        searchProductParams.setFields(QueryFieldsProductEnum.SEARCH_FULL.fields);
        searchProductParams.setCurrentPage(0);
        searchProductParams.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());

        productService.searchProduct(searchProductParams, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                SearchProductResponse response = (SearchProductResponse) dataSource.getResponse();
                // The progress indicator is hidden only on failure, not here.
                getView().fillsProductSuggest(response, searchText);
            }

            @Override
            public void onFailed(DataSource dataSource) {
                getView().hideProgressEndless();
                getView().handleSearchProductError(dataSource.getResponse().getErrorMessage());
            }
        });
    }

    public void getCategoriesInfo() {
        getView().showProgressEndless();
        categoryService.getCategoriesInfo(this);
    }

    public void searchProducts(final String searchText) {

        getView().showProgressEndless();

        // Text with a comma is treated as a list of product codes. Each piece is fetched on its
        // own through searchArray.
        if (searchText.contains(",")) {
            // The shared response is emptied first so products from an earlier comma search do not
            // carry over.
            searchProductResponseGlobal.setProducts(new ArrayList<>());
            searchProductResponseGlobal.setSuggestionEntity(null);
            searchProductResponseGlobal.setSorts(null);
            searchProductResponseGlobal.setPaginationEntity(null);

            searchArray = new ArrayList<>();
            // "A,B,,C" gives A, B, an empty string and C, and each piece still triggers a lookup.
            // Trailing empty pieces, as in "A,B,", are dropped by split.
            String[] sArray = searchText.split(",");
            for (int i = 0; i < sArray.length; i++) {
                searchArray.add(sArray[i]);
            }

            // Resetting the counter before any lookup starts is required, because every reply
            // increments it and the last reply is found by equality with the list size.
            searchCounter = 0;
            for (final String strItem : searchArray) {
                searchArray(strItem);
            }
        } else {
            SearchProductParams searchProductParams = new SearchProductParams();
            String query = searchText;
            // "cat_123" becomes ":relevance:category:123", and only the second piece is used, so
            // "a_b_c" searches category b. "cat_" splits into one piece and is sent unchanged.
            if (searchText.contains("_")) {
                String[] sArray = searchText.split("_");
                if (sArray.length > 1) {
                    query = ":relevance:category:" + sArray[1];
                }
            }
            searchProductParams.setQuery(query);
            searchProductParams.setFields(QueryFieldsProductEnum.SEARCH_FULL.fields);
            searchProductParams.setCurrentPage(0);
            searchProductParams.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());

            productService.searchProduct(searchProductParams, new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    SearchProductResponse response = (SearchProductResponse) dataSource.getResponse();
                    getView().fillsProductSuggest(response, searchText);
                }

                @Override
                public void onFailed(DataSource dataSource) {
                    getView().hideProgressEndless();
                    getView().handleSearchProductError(dataSource.getResponse().getErrorMessage());
                }
            });
        }
    }

    public void searchArray(final String query) {

        SearchProductParams searchProductParams = new SearchProductParams();
        searchProductParams.setQuery(query);

        GetProductParams getProductParams = new GetProductParams();
        getProductParams.setFields("FULL");
        // The term is used directly as a product code with the FULL field set, one request per
        // term.
        productService.getProduct(query, getProductParams, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                searchCounter++;
                GetProductResponse getProductResponse = (GetProductResponse) dataSource.getResponse();

                searchProductResponseGlobal.setSuggestionEntity(null);
                searchProductResponseGlobal.setSorts(null);
                searchProductResponseGlobal.setPaginationEntity(null);

                // Only the reply that brings the counter up to the list size publishes the
                // gathered products, with its own term as the search text. With three terms,
                // replies one and two only append, and reply three appends and publishes.
                if (searchCounter == searchArray.size()) {
                    searchProductResponseGlobal.getProducts().add(getProductResponse);
                    getView().fillsProductSuggest(searchProductResponseGlobal, query);
                } else {
                    searchProductResponseGlobal.getProducts().add(getProductResponse);
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                searchCounter++;

                // A failed lookup still counts toward completion, so the view receives whatever
                // succeeded. If every term fails, it receives an empty product list.
                if (searchCounter == searchArray.size()) {
                    getView().fillsProductSuggest(searchProductResponseGlobal, query);
                }
            }
        });
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);

        // Only cart, store and category request codes are handled here; any other code goes only
        // through the base class.
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART
                || dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onSucessAddToShoppingCart(item);
        } else if (dataSource.getRequestCode() == RequestCodeEnum.GET_DRAFT_STORES) {
            getView().hideProgressEndless();

            Landings response = (Landings) dataSource.getResponse();
            getView().onSucessStores(response);
        } else if (dataSource.getRequestCode() == RequestCodeEnum.CATEGORIES_INFO) {
            getView().hideProgressEndless();
            getView().fillGridCategories(dataSource.getResponseEntityList());
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        // The progress indicator is hidden for every failed request. Cart failures also get an
        // empty error message.
        getView().hideProgressEndless();

        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART
                || dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onErrorMessageAddToShoppingCart("");
        }
    }

}
