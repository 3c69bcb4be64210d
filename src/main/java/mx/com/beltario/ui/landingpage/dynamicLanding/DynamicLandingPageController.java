/*
 * Drives a landing page view by requesting product, category and search data from remote services
 * and passing the results to the view. getCategoriesInfo hands the controller itself to the
 * service as callback, so that result comes back through its onSuccess and onFailed, which
 * dispatch on the request code. searchProducts chooses between one catalog search and a batch of
 * single-product fetches. The batch is gathered in searchProductResponseGlobal, and searchArray
 * and searchCounter are shared across the asynchronous callbacks to tell when the last response
 * has arrived.
 */
package mx.com.beltario.ui.landingpage.dynamicLanding;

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
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.landingpage.ILandingPageView;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;

public class DynamicLandingPageController extends BaseController<ILandingPageView> {

    private GetProductResponse item;
    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);
    private ProductService productService = new ProductService();
    private MenuService menuService = new MenuService();
    private CategoryService categoryService = new CategoryService();
    /**
     * Holds the ids of the current comma-separated search; its size is the number of responses to
     * wait for.
     */
    private ArrayList<String> searchArray = new ArrayList<>();
    /**
     * Collects the products of a comma-separated search; it is reset at the start of each such
     * search and handed whole to the view once every request has answered.
     */
    private SearchProductResponse searchProductResponseGlobal = new SearchProductResponse();

    /**
     * Contador de respuestas recibidas en la búsqueda por lista de productos
     * */
    int searchCounter = 0;

    public DynamicLandingPageController(ILandingPageView view) {
        super(view);
    }

    /**
     * Requests the full field set for one product; the result goes straight to the caller's
     * callback, not through this controller.
     */
    public void getProductInfo(String productId, DataCallback callback){
        GetProductParams getProductParams = new GetProductParams();
        getProductParams.setFields("FULL");
        productService.getProduct(productId, getProductParams, callback);
    }

    public void getCategoriesInfo(){
        // The spinner stays up until this controller's onSuccess or onFailed hides it, because the
        // controller is the callback.
        getView().showProgressEndless();
        categoryService.getCategoriesInfo(this);
    }

    /**
     * Método que se conecta con el servicio de búsqueda y obtiene el código de búsqueda y los fields.
     * */
    public void searchProducts(final String searchText) {
        getView().showProgressEndless();

        // A comma means a list of product ids: each one is fetched separately and the answers are
        // merged, instead of running one text search.
        if(searchText.contains(",")){
            searchProductResponseGlobal.setProducts(new ArrayList<>());
            searchProductResponseGlobal.setSuggestionEntity(null);
            searchProductResponseGlobal.setSorts(null);
            searchProductResponseGlobal.setPaginationEntity(null);
            searchArray = new ArrayList<>();

            // String.split drops trailing empty pieces, so "A,B," yields two ids, while ",A"
            // yields an empty first id that is still requested.
            String[] sortArray = searchText.split(",");
            for (int data = 0; data < sortArray.length; data++) {
                searchArray.add(sortArray[data]);
            }
            // Reset before any request goes out, so every response of this batch is counted from
            // zero.
            searchCounter = 0;

            for (String elem: searchArray) {
                searchArray(elem);
            }
        }else {
            SearchProductParams params = new SearchProductParams();
            String queryData = searchText;

            // An underscore selects category browsing: "shoes_123" becomes
            // ":relevance:category:123". For "shoes_", split gives a single piece and the raw text
            // is searched.
            if(searchText.contains("_")) {
                String[] queryArray = searchText.split("_");
                if(queryArray.length > 1){
                    queryData = ":relevance:category:" + queryArray[1];
                }
            }

            params.setQuery(queryData);
            params.setFields(QueryFieldsProductEnum.SEARCH_FULL.fields);
            params.setCurrentPage(0);
            // Only the first page is requested, with the page size taken from configuration.
            params.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());
            productService.searchProduct(params, new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    SearchProductResponse response = (SearchProductResponse) dataSource.getResponse();
                    // In this method only the failure path hides the spinner.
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

    /**
     * Fetches one id of a comma search with full fields and adds it to
     * searchProductResponseGlobal. Success and failure both advance searchCounter, so the view is
     * notified once, when the count reaches searchArray.size(). For example, the third answer of
     * three triggers the notification even if the first two failed, and failed ids simply add no
     * product.
     */
    public void searchArray(final String search) {
        SearchProductParams params = new SearchProductParams();
        params.setQuery(search);
        GetProductParams getProductParams = new GetProductParams();
        getProductParams.setFields("FULL");
        productService.getProduct(search, getProductParams, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                searchCounter++;
                GetProductResponse response = (GetProductResponse) dataSource.getResponse();
                searchProductResponseGlobal.setSuggestionEntity(null);
                searchProductResponseGlobal.setSorts(null);
                searchProductResponseGlobal.setPaginationEntity(null);
                // Responses may arrive in any order, so products are appended in arrival order
                // rather than in the order of the ids.
                if (searchCounter == searchArray.size()) {
                    searchProductResponseGlobal.getProducts().add(response);
                    // The view receives only this request's id as search text, not the whole comma
                    // list.
                    getView().fillsProductSuggest(searchProductResponseGlobal, search);
                } else {
                    searchProductResponseGlobal.getProducts().add(response);
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                searchCounter++;
                if (searchCounter == searchArray.size()) {
                    getView().fillsProductSuggest(searchProductResponseGlobal, search);
                }
            }
        });
    }



    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART) {
            getView().onSucessAddToShoppingCart(item);
        }else if (dataSource.getRequestCode() == RequestCodeEnum.GET_DRAFT_STORES) {
            getView().hideProgressEndless();
            getView().onSucessStores((Landings) dataSource.getResponse());
        }else if(dataSource.getRequestCode() == RequestCodeEnum.CATEGORIES_INFO) {
            getView().hideProgressEndless();
            getView().fillGridCategories(dataSource.getResponseEntityList());
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        // Every failure hides the spinner; only a cart save also reports an error, with an empty
        // message.
        super.onFailed(dataSource);
        getView().hideProgressEndless();
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART) {
            getView().onErrorMessageAddToShoppingCart("");
        }
    }

}
