/*
 * Callbacks that the add-payment-method controller invokes with save and suburb lookup results; a
 * save error message may be empty.
 */
package mx.com.beltario.ui.paymentmethods.add;

import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.ui.base.IView;

public interface IAddPaymentMethodView extends IView {
    void onSaveSuccess();

    void onErrorMessageSavePayment(String message);

    void onErrorMessageGetSuburbs();

    void onGetSuburbsSuccess(SuburbsResponseEntity suburbsResponseEntity);


}
