/*
 * Callbacks the address controller calls on its screen, one for each outcome of the suburb lookup,
 * address validation, save and update; only update errors bring a type and message.
 */
package mx.com.beltario.ui.shippingaddress.addaddress;

import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.ui.base.IView;

public interface IAddAddressView extends IView {
    void onGetSuburbsSuccess(SuburbsResponseEntity response);
    void onErrorMessageGetSuburbs();
    void onErrorMessageSaveAddress();
    void onErrorMessageUpdateAddress(String typeMessage, String messageBESave);
    void onErrorMessageValidateAddress();
    void onSaveSuccess();
    void onUpdateSuccess();
    void validateAddressSuccess(SuburbsResponseEntity response);
}
