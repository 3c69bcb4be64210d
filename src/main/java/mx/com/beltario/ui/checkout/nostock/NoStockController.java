/*
 * Sends the shopping cart service's delete-all request with the auth token and reports the outcome
 * to the view. A success with the delete-all request code calls onSuccess, and any failure,
 * whatever its request code, calls onFailedShowMessage.
 */
package mx.com.beltario.ui.checkout.nostock;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.ui.base.BaseController;

public class NoStockController extends BaseController<INoStockView> {

    private ShoppingCartService service;

    NoStockController(INoStockView view) {
        super(view);
        service = new ShoppingCartService();
    }

    void deleteShoppingCart() {
        service.deleteAllShoppingCart(this, getAuthorizationToken());
    }

    @Override
    public void onSuccess(DataSource data) {
        super.onSuccess(data);
        // After the base handling, success results with any other request code are ignored here.
        if (data.getRequestCode() == RequestCodeEnum.DELETE_ALL_SHOPPING_CART) {
            getView().onSuccess();
        }
    }

    @Override
    public void onFailed(DataSource data) {
        super.onFailed(data);
        getView().onFailedShowMessage();
    }

}
