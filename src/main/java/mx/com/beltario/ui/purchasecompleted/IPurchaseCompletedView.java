/*
 * Callbacks the purchase-completed screen receives for the order detail result, a load error, and
 * the customer's green status.
 */
package mx.com.beltario.ui.purchasecompleted;

import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.ui.base.IView;

public interface IPurchaseCompletedView extends IView {
    void onSuccessResult(OrderDetailResponse result);

    void onShowErrorMessage();

    void onCustomerGreenStatusReceived(boolean result, String messageSale);

}
