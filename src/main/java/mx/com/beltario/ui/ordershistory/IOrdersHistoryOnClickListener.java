/*
 * Callback receiving an order's code when its detail link is tapped.
 */
package mx.com.beltario.ui.ordershistory;

public interface IOrdersHistoryOnClickListener {

    void onSeeOrderDetail(String orderCode);
}
