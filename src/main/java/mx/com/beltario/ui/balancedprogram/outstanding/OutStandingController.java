/*
 * Loads the outstanding content for the view and routes the results back to it by request code.
 * getOutStandingInfo shows progress and passes this controller as the callback, so the reply lands
 * in onSuccess or onFailed. onSuccess turns the response into banners and carousels, and onFailed
 * hides progress and reports the error. Adding to the cart is handed to the hosting IMainActivity
 * with this controller as the callback, and the product is kept in a field so the later success
 * reply can pass it to the view. Product lookups skip this routing and go straight to the caller's
 * callback.
 */
package mx.com.beltario.ui.balancedprogram.outstanding;

import android.app.Activity;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.balanceprogram.BalanceProgramService;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramInfoResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;

public class OutStandingController extends BaseController<IOutStandingView> {

    /**
     * Only the most recent product passed to addToShoppingCart is kept, so a second add before the
     * first reply overwrites what onSuccess reports.
     */
    private GetProductResponse item;
    private BalanceProgramService balanceProgramService;
    private ProductService productService;
    private ShoppingCartController shoppingCartController;

    OutStandingController(IOutStandingView view) {
        super(view);
        balanceProgramService = new BalanceProgramService();
        productService = new ProductService();
        shoppingCartController = new ShoppingCartController(null);
    }

    /**
     * Progress shown here is hidden by whichever of onSuccess or onFailed handles
     * BALANCEPROGRAM_OUTSTANDING_INFO.
     */
    void getOutStandingInfo() {
        getView().showProgressEndless();
        balanceProgramService.getOutStandingInfo(this);
    }

    /**
     * Asks for the FULL field set, and the result goes to the caller's callback rather than to
     * this controller's onSuccess or onFailed.
     */
    public void getProductInfo(String productId, DataCallback callback) {
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");
        productService.getProduct(productId, params, callback);
    }

    /**
     * If the activity is not an IMainActivity, nothing is sent and no callback fires; the stored
     * item just stays set.
     */
    void addToShoppingCart(GetProductResponse item, int count, Activity activity) {
        this.item = item;

            if (activity instanceof IMainActivity) {
                ((IMainActivity) activity).onClickAddButton(item, count, this);
            }

    }

    @Override
    public void onSuccess(DataSource data) {
        super.onSuccess(data);
        // Handles only the outstanding-info and the two cart request codes; other codes get only
        // the base class handling.
        if (data.getRequestCode() == RequestCodeEnum.BALANCEPROGRAM_OUTSTANDING_INFO) {
            getView().hideProgressEndless();
            handleBalanceProgramInfo((BalanceProgramInfoResponse) data.getResponse());
        } else if (data.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART || data.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onSucessAddToShoppingCart(item);
        }
    }

    @Override
    public void onFailed(DataSource data) {
        super.onFailed(data);
        // Progress is hidden for every failure, before the request code is checked, because a cart
        // failure may also follow a shown loader.
        getView().hideProgressEndless();

        if (data.getRequestCode() == RequestCodeEnum.BALANCEPROGRAM_OUTSTANDING_INFO) {
            getView().handleBalanceProgramInfoError(data.getResponse().getErrorMessage());
        } else if (data.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART || data.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            // An empty message makes the view fall back to its generic server error text.
            getView().onErrorMessageAddToShoppingCart("");
        }
    }

    /**
     * Banners come from converting the response to a home-info shape, while carousels are passed
     * through as they are.
     */
    private void handleBalanceProgramInfo(BalanceProgramInfoResponse response) {
        getView().fillBanners(response.toHomeInfoResponse().getBanners());
        getView().fillCarousels(response.getCarruseles());
    }
}
