/*
 * A response with the user's saved Cart list; null when absent.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class CartsResponse extends ResponseEntity {
    private List<Cart> carts;

    public List<Cart> getCarts() {
        return carts;
    }

}
