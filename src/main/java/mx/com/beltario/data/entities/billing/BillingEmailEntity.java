/*
 * Wraps one email address, set only through the constructor.
 */
package mx.com.beltario.data.entities.billing;

import mx.com.beltario.data.entities.ResponseEntity;

public class BillingEmailEntity extends ResponseEntity {
    private String email;

    public String getEmail() {
        return email;
    }

    public BillingEmailEntity(String email) {
        this.email = email;
    }

}
