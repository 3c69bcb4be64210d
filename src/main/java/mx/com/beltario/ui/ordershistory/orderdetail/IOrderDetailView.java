/*
 * Result callbacks the order-detail controller calls on the screen: the loaded order, a product
 * added to the cart, a whole order re-added, or a failure.
 */
package mx.com.beltario.ui.ordershistory.orderdetail;

import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.IView;

public interface IOrderDetailView extends IView {
    void onSuccessGetOrderDetail(OrderDetailResponse orderDetailResponse);
    void onSucessAddToShoppingCart(GetProductResponse product);
    void onErrorMessageAddToShoppingCart(String message);
    void onSuccessBuyAgain();
    void onShowErrorMessage();
}
