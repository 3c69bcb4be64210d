/*
 * Result callbacks for the payment methods screen: the list load succeeds, a generic error is
 * shown, or a delete succeeds or fails.
 */
package mx.com.beltario.ui.paymentmethods;

import mx.com.beltario.data.datasource.remote.services.paymentmethod.params.PaymentMethodParams;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodResponse;
import mx.com.beltario.ui.base.IView;

/**
 * Callbacks from PaymentMethodController back to the saved payment methods screen.
 */
public interface IPaymentMethodView extends IView {

    void onGetPaymentMethodListSuccess(PaymentMethodResponse result);

    void onShowMessageError();

    void onDeleteSuccess(PaymentMethodParams params);

    /**
     * The params of the failed delete come back together with the message, so the screen can tell
     * which method it was.
     */
    void onDeleteShowError(PaymentMethodParams params, String message);
}
