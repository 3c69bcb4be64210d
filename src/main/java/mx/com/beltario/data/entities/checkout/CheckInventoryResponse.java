/*
 * Carries an inventory-check result, the cart and its offered delivery modes. filterModes, when
 * called, edits the mode list in place to drop the partial-delivery mode.
 */
package mx.com.beltario.data.entities.checkout;

import java.util.Iterator;
import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class CheckInventoryResponse extends ResponseEntity {

    private CartEntity cart;
    private List<DeliveryModeEntity> deliveryModes;

    public CartEntity getCart() {
        return cart;
    }

    public void setCart(CartEntity cart) {
        this.cart = cart;
    }

    public List<DeliveryModeEntity> getDeliveryModes() {
        return deliveryModes;
    }

    public void setDeliveryModes(List<DeliveryModeEntity> deliveryModes) {
        this.deliveryModes = deliveryModes;
    }

    /**
     * Removes each mode whose mode string equals ENTREGA_PARCIAL.name, a case-sensitive match,
     * using the iterator's remove so the loop can delete entries. It does nothing when
     * deliveryModes is null, and the list must allow removal.
     */
    public void filterModes() {
        if (deliveryModes != null) {
            Iterator<DeliveryModeEntity> iterator = deliveryModes.iterator();
            while (iterator.hasNext()) {
                DeliveryModeEntity deliveryMode = iterator.next();
                if (DeliveryTypeEnum.ENTREGA_PARCIAL.name.equals(deliveryMode.getMode())) {
                    iterator.remove();
                }
            }
        }
    }
}
