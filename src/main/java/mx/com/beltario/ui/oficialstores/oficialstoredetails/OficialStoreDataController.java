/*
 * Supports the official store detail screen: it loads store products and single product details,
 * pages through product searches, and reports add-to-cart results to IOficialStoreDataView. Search
 * paging keeps currentPage and totalRegisterOnSearch between calls. A call with isClean true
 * resets them, a later call asks for the next page, and validateHasMore decides whether any page
 * is left. Cart adds hand this controller to the host IMainActivity, and onSuccess reports the
 * saved item when a cart request code comes back. The remaining methods store category and
 * store-product values in preferences.
 */
package mx.com.beltario.ui.oficialstores.oficialstoredetails;

import android.app.Activity;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.oficialstore.DetailStoreService;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;

public class OficialStoreDataController extends BaseController<IOficialStoreDataView> {

    private ProductService productService = new ProductService();
    private DetailStoreService detailStoreService = new DetailStoreService();

    /**
     * Page index of the latest search, starting at 0 on a clean search; totalRegisterOnSearch
     * holds the result count from the last successful response and stays 0 until one arrives.
     */
    private int currentPage = 0;
    private int totalRegisterOnSearch = 0;


    /**
     * Product from the latest addToShoppingCart call, kept so onSuccess can pass it to the view.
     */
    private GetProductResponse item;

    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);


    public OficialStoreDataController(IOficialStoreDataView view) {
        super(view);
    }

    public void getProductInfo(String productId, DataCallback dataCallback) {

        GetProductParams getProductParams = new GetProductParams();
        getProductParams.setFields("FULL");

        productService.getProduct(productId, getProductParams, dataCallback);
    }


    public void getProducts(String categoryId, DataCallback dataCallback) {
        detailStoreService.getDetailStoreDraf(dataCallback, categoryId);
    }

    public void searchProducts(String searchKey, final boolean isClean) {
        SearchProductParams searchProductParams = new SearchProductParams();

        searchProductParams.setQuery(searchKey);
        searchProductParams.setFields("FULL");

        // A clean search starts over at page 0; otherwise the index moves forward before the
        // check, so validateHasMore tests the page about to be requested.
        if (isClean) {
            currentPage = 0;
            totalRegisterOnSearch = 0;
        } else {
            currentPage++;
        }

        // When no page is left, the view gets a null response and no request is sent.
        if(!validateHasMore()){
            getView().fillsProductSearch(null, isClean);
        } else {
            searchProductParams.setCurrentPage(currentPage);
            searchProductParams.setPageSize(ConfigurationFactory.getConfiguration().getProductsPageSize());

            productService.searchProduct(searchProductParams, new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    SearchProductResponse searchProductResponse = (SearchProductResponse) dataSource.getResponse();
                    // The total changes only when the response carries pagination data; otherwise
                    // the previous total stays.
                    if (searchProductResponse!=null && searchProductResponse.getPaginationEntity()!=null){
                        totalRegisterOnSearch = searchProductResponse.getPaginationEntity().getTotalResults();
                    }
                    getView().fillsProductSearch(searchProductResponse, isClean);
                }

                @Override
                public void onFailed(DataSource dataSource) {
                    // Only the error message reaches the view, and the paging state is left
                    // unchanged.
                    getView().handleSearchProductError(dataSource.getResponse().getErrorMessage());
                }
            });
        }
    }

    void addToShoppingCart(GetProductResponse item, int q, Activity activity) {
        // Stored before the request so onSuccess can report this product.
        this.item = item;
        if (activity instanceof IMainActivity) {
            ((IMainActivity) activity).onClickAddButton(item, q, this);
        }
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // Any other request code gets only the base handling.
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART ||
                dataSource.getRequestCode()  == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onSucessAddToShoppingCart(item);
        }
    }

    /**
     * Calcula si existen más resultados por cargar.
     *
     * @return true si existen más resultados.
     */
    public boolean validateHasMore(){
        Integer pSize = ConfigurationFactory.getConfiguration()
                .getProductsPageSize();
        // The check asks whether the first result index of the current page falls within the
        // total. Example with page size 20 and 45 results: page 1 gives 20 <= 45 and page 2 gives
        // 40 <= 45, so both load, while page 3 gives 60 > 45 and stops. A clean search checks 0 <=
        // 0, so page 0 is always requested.
        Integer nextPage = (currentPage * pSize);
        return (nextPage <= totalRegisterOnSearch);
    }

    @Override
    public String getCategorySelected() {
        return getPreferences().getCategorySelected();
    }

    @Override
    public void setCategorySelected(String categorySelected) {
        getPreferences().addCategorySelected(categorySelected);
    }

    /**
     * Agrega el valor del nombre de la category seleccionada.
     *
     * @param valueCategoryName Valor del name de la category Seleccionada.
     */
    public void setCategoryNameSelected(String valueCategoryName) {
        getPreferences().setCategoryNameSelected(valueCategoryName);
    }

    @Override
    public void deleteCategorySelected() {
        // Clears the selection by writing an empty string through the same preference setter that
        // setCategorySelected uses.
        getPreferences().addCategorySelected("");
    }

    @Override
    public void setIsCategory(Boolean isCategory) {
        getPreferences().setIsCategory(isCategory);
    }


    /**
     * Guarda en preferencias los productos de la tienda.
     *
     * @param json productos de la tienda en JSON.
     */
    public void setProductsStore(String json) {
        getPreferences().setProductsStore(json);
    }
}
