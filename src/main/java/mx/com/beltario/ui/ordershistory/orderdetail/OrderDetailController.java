/*
 * Drives the order-detail screen. It requests an order's detail, adds single products or a whole
 * order back to the cart, and maps each result to a view callback. Requests that pass this
 * controller as the callback come back through onSuccess and onFailed, which switch on the request
 * code. The product being added is kept in a field between the add call and its success callback,
 * so the view is told about the most recently requested product.
 */
package mx.com.beltario.ui.ordershistory.orderdetail;

import android.app.Activity;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.order.OrderService;
import mx.com.beltario.data.datasource.remote.services.order.params.OrderParams;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.utils.ShoppingCartActions;

public class OrderDetailController extends BaseController<IOrderDetailView> {

    private OrderService service;
    /**
     * Built with a null view and used only to forward saveListToShoppingCart with this controller
     * as the callback, so its results arrive in this class's onSuccess and onFailed.
     */
    private ShoppingCartController shoppingCartController;
    /**
     * Holds the last product passed to addToShoppingCart, which is reported to the view on
     * success; it starts as an empty response object.
     */
    private GetProductResponse product;
    private ProductService productService;

    OrderDetailController(IOrderDetailView view) {
        super(view);
        service = new OrderService();
        shoppingCartController = new ShoppingCartController(null);
        product = new GetProductResponse();
        productService = new ProductService();
    }

    void getOrderDetail(String orderId){
        OrderParams params = new OrderParams();
        // Sends an empty OrderParams with the stored authorization token; the reply comes back
        // under GET_ORDER_DETAIL.
        service.getOrderDetail(this,getAuthorizationToken(),orderId, params);
    }

    void addToShoppingCart(GetProductResponse product, int quantity, Activity activity, String message){
        this.product = product;

        // Only a message matching addCart_validate from an IMainActivity goes through the
        // activity's onClickAddButton. Any other message, such as buyAgain_validate, or any other
        // activity type adds directly through ShoppingCartActions.
        if (message.equalsIgnoreCase(activity.getString(R.string.addCart_validate))  && activity instanceof IMainActivity){
            ((IMainActivity)activity).onClickAddButton(product, quantity, this);
        } else {
            new ShoppingCartActions().addProductToShoppingCart(this, product, quantity);
        }
    }

    public void getProductInfo(String productId, DataCallback callback){
        GetProductParams params = new GetProductParams();
        // Requests the full field set; the result goes to the caller's callback, not to this
        // controller.
        params.setFields("FULL");
        productService.getProduct(productId, params, callback);
    }

    void saveListToShoppingCart(OrderEntryResponse listRequest){
        shoppingCartController.saveListToShoppingCart(listRequest, this);
    }

    String getUserName(){
        // Returns an empty string when no user is stored; otherwise it returns the name and the
        // paternal last name joined by a space.
        String name = "";
        UserEntity userInfo = getPreferences().getUserInformation();
        if(userInfo != null){
            name = String.format("%s %s", userInfo.getName(), userInfo.getLastNamePaternal());
        }
        return name;
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);

        // After the base handling, successes without a payload and request codes not listed below
        // are ignored.
        if(dataSource.getResponse() != null){
            switch (dataSource.getRequestCode()){
                case GET_ORDER_DETAIL:
                    getView().onSuccessGetOrderDetail((OrderDetailResponse) dataSource.getResponse());
                    break;
                case SAVE_SHOPPING_CART:
                case POST_ADD_PRODUCT_TO_ANONYMOUS_CART:
                    getView().onSucessAddToShoppingCart(product);
                    break;

                case SAVE_LIST_TO_SHOPPING_CART:
                    getView().onSuccessBuyAgain();
                    break;
            }
        }
    }



    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);

        switch (dataSource.getRequestCode()){
            case GET_ORDER_DETAIL:
                getView().onShowErrorMessage();
                break;
            case SAVE_SHOPPING_CART:
            case POST_ADD_PRODUCT_TO_ANONYMOUS_CART:
            case SAVE_LIST_TO_SHOPPING_CART:
                // A failure of any add-to-cart request is reported to the view with an empty
                // message.
                getView().onErrorMessageAddToShoppingCart("");
                break;

        }
    }
}
