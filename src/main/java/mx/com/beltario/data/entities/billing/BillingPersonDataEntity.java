/*
 * Response carrying a list of invoicers, set either through the constructor or through the setter.
 */
package mx.com.beltario.data.entities.billing;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class BillingPersonDataEntity extends ResponseEntity {

    /**
     * Stays null when neither the constructor nor the setter supplies a list.
     */
    private List<Invoicer> invoicers = null;

    public BillingPersonDataEntity() {

    }

    public BillingPersonDataEntity(List<Invoicer> invoicers) {
        this.invoicers = invoicers;
    }

    public List<Invoicer> getInvoicers() {
        return invoicers;
    }

    public void setInvoicers(List<Invoicer> invoicers) {
        this.invoicers = invoicers;
    }


}
