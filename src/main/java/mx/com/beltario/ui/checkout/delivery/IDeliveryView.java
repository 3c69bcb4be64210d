/*
 * Callbacks through which delivery-step requests report back to the screen: hiding the loader,
 * errors, customer green status read and update results, and inventory and delivery mode results.
 * They also report saved recipe data, a registered delivery mode, available schedules, a deleted
 * product and warnings.
 */
package mx.com.beltario.ui.checkout.delivery;

import mx.com.beltario.data.entities.checkout.AvailableScheduleResponseV2;
import mx.com.beltario.data.entities.checkout.CheckInventoryResponse;
import mx.com.beltario.data.entities.checkout.WarningMessageResponse;
import mx.com.beltario.data.entities.order.OrderEntryParams;
import mx.com.beltario.ui.base.IView;

public interface IDeliveryView extends IView {

    void onhideLoader();

    void onShowErrorMessage();

    void onShowErrorDeliveryModes();

    void onCustomerGreenStatusReceived(boolean firstPurchase, String message);

    void onCustomerGreenStatusFailed(String message);

    void onCustomerGreenStatusUpdated();

    void onCustomerGreenStatusUpdateFailed(String message);

    /**
     * Delivery modes arrive inside a CheckInventoryResponse, the same type that
     * onSuccessCheckInventory receives.
     */
    void onSuccessDeliveryModes(CheckInventoryResponse checkInventoryResponse);

    void onSuccessSaveAssignRecipeInfo();

    void onSuccessCheckInventory(CheckInventoryResponse response);

    void onSuccessRegisterDeliveryMode();

    void onSuccessAvailableSchedule(AvailableScheduleResponseV2 availableSchedule);

    void onSuccessDeleteProductSC(OrderEntryParams orderEntryParams);

    void showWarningMessage(WarningMessageResponse data);

    void onSaveDoctorError();

    void onClienteVerdeTitleReceived(String title);
}
