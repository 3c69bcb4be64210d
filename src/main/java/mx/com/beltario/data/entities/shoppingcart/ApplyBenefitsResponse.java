/*
 * Splits the outcome of a benefit request into approved and rejected lists of BenefitResult.
 * Either list is null when never set, and the getters hand back the stored list itself.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class ApplyBenefitsResponse extends ResponseEntity {

    private List<BenefitResult> approvedBenefits;
    private List<BenefitResult> rejectedBenefits;

    public List<BenefitResult> getApprovedBenefits() {
        return approvedBenefits;
    }

    public void setApprovedBenefits(List<BenefitResult> approvedBenefits) {
        this.approvedBenefits = approvedBenefits;
    }

    public List<BenefitResult> getRejectedBenefits() {
        return rejectedBenefits;
    }

    public void setRejectedBenefits(List<BenefitResult> rejectedBenefits) {
        this.rejectedBenefits = rejectedBenefits;
    }
}
