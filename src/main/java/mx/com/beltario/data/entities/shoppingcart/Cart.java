/*
 * A saved cart's code and name, both read-only.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;

/**
 * A saved cart of the user; the wish list is the one whose name holds WHISLIST_NAME.
 */
public class Cart implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Static, so it belongs to the class and is not written when a Cart is serialized.
     */
    public static final String WHISLIST_NAME = "wishlist";

}
