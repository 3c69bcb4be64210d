/*
 * Holds one tip choice: its code and its price, both read-only, with no setters.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;

import mx.com.beltario.data.entities.product.BasePriceEntity;

public class TipOption implements Serializable {
    private String code;
    private BasePriceEntity price;

    public String getCode() {
        return code;
    }

    public BasePriceEntity getPrice() {
        return price;
    }

}
