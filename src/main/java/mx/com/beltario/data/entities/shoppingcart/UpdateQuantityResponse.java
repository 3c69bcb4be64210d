/*
 * Response that carries a single OrderEntryEntity in its entry field, alongside whatever it
 * inherits from ResponseEntity, with a getter and setter.
 */
package mx.com.beltario.data.entities.shoppingcart;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;

public class UpdateQuantityResponse extends ResponseEntity {

    private OrderEntryEntity entry;

    public OrderEntryEntity getEntry() {
        return entry;
    }

    public void setEntry(OrderEntryEntity entry) {
        this.entry = entry;
    }
}
