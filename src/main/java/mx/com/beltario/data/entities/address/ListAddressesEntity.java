/*
 * A list of AddressEntity plus a flag. The addresses only come through deserialization, while the
 * flag has a setter.
 */
package mx.com.beltario.data.entities.address;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class ListAddressesEntity extends ResponseEntity {
    private List<AddressEntity> addresses;
    /**
     * A primitive boolean, so it is false unless received or set.
     */
    private boolean oneAddressWasRemoved;

    public List<AddressEntity> getAddresses() {
        return addresses;
    }

    public boolean isOneAddressWasRemoved() {
        return oneAddressWasRemoved;
    }

    public void setOneAddressWasRemoved(boolean oneAddressWasRemoved) {
        this.oneAddressWasRemoved = oneAddressWasRemoved;
    }

}
