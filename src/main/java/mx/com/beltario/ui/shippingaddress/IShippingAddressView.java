/*
 * Results that ShippingAddressController pushes to the address screen: the loaded list, the
 * outcome of each save, delete or default change, and failures carrying the backend message type
 * and text.
 */
package mx.com.beltario.ui.shippingaddress;

import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.ui.base.IView;

public interface IShippingAddressView extends IView {

    void onShowErrorGeneric();

    void onGetAddressesListSuccess(ListAddressesEntity addressesList);

    void onSaveSuccess();

    void onDeleteSuccess();

    void onDefaultAddressSuccess();

    void onDeleteShowError(String typeMessageBE, String messageBE);

    void onUpdateShowError(String typeMessageBE, String messageBE);
}
