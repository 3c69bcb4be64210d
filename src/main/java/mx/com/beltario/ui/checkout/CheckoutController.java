/*
 * Sends the request that saves the chosen delivery address through CheckoutService and passes
 * itself as the listener for the reply. The outcome goes to the checkout view: a success tagged
 * SAVE_DELIVERY_ADDRESS moves the flow on, and any failure shows the error message.
 */
package mx.com.beltario.ui.checkout;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.checkout.CheckoutService;
import mx.com.beltario.data.datasource.remote.services.checkout.params.CheckoutParams;
import mx.com.beltario.ui.base.BaseController;

public class CheckoutController extends BaseController<ICheckoutView> {

    private CheckoutService service = new CheckoutService();

    CheckoutController(ICheckoutView view) {
        super(view);
    }

    void saveDeliveryAddress(String id) {
        CheckoutParams params = new CheckoutParams();
        params.setId(id);
        service.callSaveDeliveryAddress(this, getAuthorizationToken(), params);
    }

    @Override
    public void onSuccess(DataSource data) {
        super.onSuccess(data);
        // Successful replies for other request codes go only to the base class, and the view is
        // not told about them.
        if (data.getRequestCode() == RequestCodeEnum.SAVE_DELIVERY_ADDRESS) {
            getView().onSuccessSaveAddressCheckout();
        }
    }

    @Override
    public void onFailed(DataSource data) {
        super.onFailed(data);
        getView().onFailedShowMessage();
    }
}
