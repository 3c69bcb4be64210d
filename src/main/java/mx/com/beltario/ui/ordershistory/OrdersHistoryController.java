/*
 * Fetches the user's orders through its own OrderService and routes the outcome to the orders
 * history view. Both callbacks act only on GET_ORDERS_LIST results and ignore any other request
 * code.
 */
package mx.com.beltario.ui.ordershistory;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.order.OrderService;
import mx.com.beltario.data.entities.order.OrdersListResponse;
import mx.com.beltario.ui.base.BaseController;

public class OrdersHistoryController extends BaseController<IOrdersHistoryView> {

    private OrderService service;

    OrdersHistoryController(IOrdersHistoryView ordersHistoryView) {
        super(ordersHistoryView);
        this.service = new OrderService();
    }

    void getOrdersList(){
        // Passes itself as the callback, so the response arrives in onSuccess or onFailed below;
        // the token comes from the base controller.
        service.getOrdersList(this, getAuthorizationToken());
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // A success with a null body is passed on as null, so the view can stop its loader and
        // show its empty state.
        if (dataSource.getRequestCode() == RequestCodeEnum.GET_ORDERS_LIST) {
            getView().onSuccessGetOrders((OrdersListResponse) dataSource.getResponse());
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        // The base handling runs before the view is told, for failures as for successes.
        super.onFailed(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.GET_ORDERS_LIST) {
            getView().onShowErrorMessage();
        }
    }
}
