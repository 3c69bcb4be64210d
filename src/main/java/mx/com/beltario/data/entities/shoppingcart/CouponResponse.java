/*
 * A coupon response with one message text, null when absent.
 */
package mx.com.beltario.data.entities.shoppingcart;

import mx.com.beltario.data.entities.ResponseEntity;

public class CouponResponse extends ResponseEntity {
    private String message;

    public String getMessage() {
        return message;
    }

}
