/*
 * Callbacks through which the controller delivers the fetched orders or reports failure.
 */
package mx.com.beltario.ui.ordershistory;

import mx.com.beltario.data.entities.order.OrdersListResponse;
import mx.com.beltario.ui.base.IView;

public interface IOrdersHistoryView extends IView {

    void onSuccessGetOrders(OrdersListResponse response);
    void onShowErrorMessage();
}
