/*
 * Request holding only the name under which a wish list cart is saved, with a setter and a getter.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;

public class WishCartRequest implements Serializable {
    private String saveCartName;

    public String getSaveCartName() {
        return saveCartName;
    }

    public void setSaveCartName(String saveCartName) {
        this.saveCartName = saveCartName;
    }

}
