/*
 * Pairs a laboratory name with a potential promotion message as two plain Strings. Both stay null
 * until set, so callers check them before showing them.
 */
package mx.com.beltario.data.entities.shoppingcart;

import mx.com.beltario.data.entities.ResponseEntity;

public class LabInfoEntity extends ResponseEntity {

    private String laboratory;
    private String potentialPromoMessage;

    public String getLaboratory() {
        return laboratory;
    }

    public void setLaboratory(String laboratory) {
        this.laboratory = laboratory;
    }

    public String getPotentialPromoMessage() {
        return potentialPromoMessage;
    }

    public void setPotentialPromoMessage(String potentialPromoMessage) {
        this.potentialPromoMessage = potentialPromoMessage;
    }
}
