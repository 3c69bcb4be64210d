/*
 * One benefit outcome, pairing an identifier string pk with a laboratories message and an optional
 * giveaway record. ApplyBenefitsResponse carries these in its approved and rejected lists. All
 * three fields are plain references and stay null until set.
 */
package mx.com.beltario.data.entities.shoppingcart;

public class BenefitResult {

    private LaboratoriesMessage laboratories;
    private LaboratoryBenefitGiveAway laboratoryBenefitGiveAway;
    private String pk;

    public LaboratoryBenefitGiveAway getLaboratoryBenefitGiveAway() {
        return laboratoryBenefitGiveAway;
    }

    public void setLaboratoryBenefitGiveAway(LaboratoryBenefitGiveAway laboratoryBenefitGiveAway) {
        this.laboratoryBenefitGiveAway = laboratoryBenefitGiveAway;
    }

    public LaboratoriesMessage getLaboratories() {
        return laboratories;
    }

    public void setLaboratories(LaboratoriesMessage laboratories) {
        this.laboratories = laboratories;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }



}
