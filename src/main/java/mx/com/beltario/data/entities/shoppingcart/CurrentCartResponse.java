/*
 * The current cart's code and guid as separate strings, both read-only and null when absent.
 */
package mx.com.beltario.data.entities.shoppingcart;

import mx.com.beltario.data.entities.ResponseEntity;

public class CurrentCartResponse extends ResponseEntity {
    private String code;
    private String guid;

    public String getCode() {
        return code;
    }

    public String getGuid() {
        return guid;
    }

}
