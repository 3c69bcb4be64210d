/*
 * Receives row actions from ListAddressesAdapter; each callback gets the tapped AddressEntity, and
 * the delete callback also gets the row's adapter position.
 */
package mx.com.beltario.ui.shippingaddress;

import mx.com.beltario.data.entities.address.AddressEntity;

public interface IListAddressesOnClickListener {

    void editAddress(AddressEntity id);

    void favoriteAddress(AddressEntity addressSelected);

    void selectedAddress(AddressEntity idAddress);

    void deleteAddress(AddressEntity idAddress, int position);
}
