/*
 * Fetches full product details for a caller and sends add-to-cart actions through the main
 * activity. The product being added is kept in a field. When the activity reports the cart
 * response back to this controller, the view is told either which product was added or that adding
 * failed.
 */
package mx.com.beltario.ui.products;

import android.app.Activity;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;

public class GeneralProductListController extends BaseController<IGeneralProductListView> {

    private ProductService productService = new ProductService();
    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);
    private GetProductResponse product = new GetProductResponse();

    public GeneralProductListController(IGeneralProductListView view) {
        super(view);
    }

    /**
     * The caller's callback receives the product response directly, so it never passes through
     * this controller's onSuccess.
     */
    public void getProductInfo(String productCode, DataCallback callback){
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");
        productService.getProduct(productCode, params,  callback);
    }

    /**
     * The activity gets this controller as its result listener, so the cart response comes back to
     * onSuccess or onFailed below. If the activity is not an IMainActivity nothing is sent, though
     * the product is still stored.
     */
    public void addToShoppingCart(GetProductResponse product, int quantity, Activity activity) {
        this.product = product;
        if(activity instanceof IMainActivity){
            ((IMainActivity) activity).onClickAddButton(product, quantity, this);
        }
    }

    @Override
    public void onSuccess(DataSource source) {
        super.onSuccess(source);
        // Only SAVE_SHOPPING_CART and the anonymous-cart request code are forwarded to the view;
        // other responses stop after the base class handling.
        if (source.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART ||
                source.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onSucessAddToShoppingCart(product);
        }
    }

    @Override
    public void onFailed(DataSource source) {
        super.onFailed(source);
        if (source.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART ||
                source.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            // An empty message makes the view fall back to its generic server error text.
            getView().onErrorMessageAddToShoppingCart("");
        }
    }

    public Boolean isPreferenceGridViewCategoriesResults(){
        return getPreferences().isPreferenceGridViewCategoriesResults();
    }

    public void savePreferenceGridViewCategoriesResults(boolean isGridView){
        getPreferences().savePreferenceGridViewCategoriesResults(isGridView);
    }
}
