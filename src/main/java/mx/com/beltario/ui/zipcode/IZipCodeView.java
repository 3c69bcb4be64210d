/*
 * Callbacks that ZipCodeController invokes only after a suburb lookup or an address list request
 * has succeeded.
 */
package mx.com.beltario.ui.zipcode;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.ui.base.IView;

public interface IZipCodeView extends IView {

    void onGetSuburbsSuccess(ResponseEntity response);

    void onGetAddressesListSuccess(ListAddressesEntity response);
}
