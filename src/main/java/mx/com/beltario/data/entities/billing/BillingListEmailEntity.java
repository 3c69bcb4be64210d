/*
 * Wraps a list of email strings; the list is kept as given.
 */
package mx.com.beltario.data.entities.billing;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class BillingListEmailEntity extends ResponseEntity {
    private List<String> emails;

    public List<String> getEmails() {
        return emails;
    }

    /**
     * Leaves emails null, so a caller of getEmails must handle null.
     */
    public BillingListEmailEntity() {
    }

    public BillingListEmailEntity(List<String> emails) {
        this.emails = emails;
    }

}
