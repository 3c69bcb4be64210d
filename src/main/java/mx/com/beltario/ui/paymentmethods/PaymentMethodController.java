/*
 * Sends payment-method requests to PaymentMethodService with this controller as the callback and
 * the user's authorization token, then routes each reply to the IPaymentMethodView by request
 * code. The plain list and the cart-specific installment list share one handler that passes on
 * only non-null successful responses, so any other reply is dropped without telling the view. A
 * deletion carries its PaymentMethodToDelete inside the params, and the params come back with the
 * result, so the view knows which item succeeded or failed. Any failure other than a delete is
 * logged under one label and shown as a generic error.
 */
package mx.com.beltario.ui.paymentmethods;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.paymentmethod.PaymentMethodService;
import mx.com.beltario.data.datasource.remote.services.paymentmethod.params.PaymentMethodParams;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodResponse;
import mx.com.beltario.ui.base.BaseController;

public class PaymentMethodController extends BaseController<IPaymentMethodView> {

    private PaymentMethodService service;

    public PaymentMethodController(IPaymentMethodView view) {
        super(view);
        service = new PaymentMethodService();
    }

    void getPaymentMethodList() {
        PaymentMethodParams params = new PaymentMethodParams();
        service.getPaymentMethodList(this, getAuthorizationToken(), params);
    }

    void getPaymentMethodListMSI(String cartId) {
        // The cart id goes into the params and is also passed to the service as a separate
        // argument.
        PaymentMethodParams params = new PaymentMethodParams();
        params.setCartId(cartId);
        service.getPaymentMethodListMSI(this, getAuthorizationToken(), params, cartId);
    }

    /**
     * The signed-in user's current cart, whose installment options the checkout list shows.
     */
    String getcartId() {
        return getPreferences().getCurrentUser().getCart();
    }

    void deletePayment(PaymentMethodFragment.PaymentMethodToDelete payment) {
        PaymentMethodParams params = new PaymentMethodParams();
        params.setPaymentMethodToDelete(payment);
        // The deleted item's id identifies the method to remove, while the params keep the whole
        // PaymentMethodToDelete for the reply.
        service.deletePaymentMethod(this, getAuthorizationToken(), payment.deletedItem.getId(), params);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.GET_PAYMENTMETHOD_LIST) {
            PaymentMethodResponse response = (PaymentMethodResponse) dataSource.getResponse();
            handleResponse(response);
        } else if (dataSource.getRequestCode() == RequestCodeEnum.DELETE_PAYMENTMETHOD) {
            getView().onDeleteSuccess((PaymentMethodParams) dataSource.getParams());
        } else if (dataSource.getRequestCode() == RequestCodeEnum.GET_PAYMENTMETHOD_LIST_MSI) {
            PaymentMethodResponse response = (PaymentMethodResponse) dataSource.getResponse();
            handleResponse(response);
        }
    }

    private void handleResponse(PaymentMethodResponse response) {
        if (response != null && response.isSuccessful()) {
            getView().onGetPaymentMethodListSuccess(response);
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        // Only a delete failure passes along the server's error message with the params; the
        // message is read from the response, so that response has to be present.
        if (dataSource.getRequestCode() == RequestCodeEnum.DELETE_PAYMENTMETHOD) {
            CrashWorker.log("DELETE_PAYMENTMETHOD");
            getView().onDeleteShowError((PaymentMethodParams) dataSource.getParams(), dataSource.getResponse().getErrorMessage());
        }else{
            CrashWorker.log("GET_PAYMENTS");
            getView().onShowMessageError();
        }
    }
}
