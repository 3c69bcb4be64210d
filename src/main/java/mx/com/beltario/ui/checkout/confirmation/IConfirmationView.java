/*
 * Screen callbacks through which the confirmation controller delivers cart detail, the saved
 * order, special sales (only when the first sale has items), lab authorization errors and error
 * dialogs, and looks up message strings.
 */
package mx.com.beltario.ui.checkout.confirmation;

import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.SpecialSalesResponse;
import mx.com.beltario.ui.base.IView;

public interface IConfirmationView extends IView {

    void onSuccessDetail(CartDetailResponse cartDetailResponse);

    void onSuccessSaveOrder(OrderDetailResponse orderDetailResponse);

    void onSuccessSpecialSales(SpecialSalesResponse orderDetailResponse);

    void onSystemLabError(String msg);

    void onShowErrorMessage(int title, String message);

    String getStringValue(int id);

}
