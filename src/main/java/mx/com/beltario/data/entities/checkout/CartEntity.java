/*
 * Carries a cart's identifier, delivery address, entries and new alerts through getters only, so
 * its state can't change after it is filled.
 */
package mx.com.beltario.data.entities.checkout;

import java.io.Serializable;
import java.util.List;

import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;

public class CartEntity implements Serializable {
    /**
     * Kept as received text; nothing here checks its format.
     */
    private String hybrisCartId;
    private AddressEntity deliveryAddress;
    private List<OrderEntryEntity> entries;
    /**
     * This is an array, not a list: it may be null, and null and a zero-length array are separate
     * cases a caller must handle before indexing.
     */
    private AlertEntity[] newAlerts;

    public String getHybrisCartId() {
        return hybrisCartId;
    }

    public AddressEntity getDeliveryAddress() {
        return deliveryAddress;
    }

    public List<OrderEntryEntity> getEntries() {
        return entries;
    }

    public AlertEntity[] getNewAlerts() {
        return newAlerts;
    }

}
