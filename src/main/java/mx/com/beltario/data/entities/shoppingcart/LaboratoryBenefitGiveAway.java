/*
 * Describes a laboratory giveaway: the source product, the benefit product granted with it, a
 * message on the mechanic, a transaction id and an error code. BenefitResult holds one of these.
 * Both products are full GetProductResponse objects, and each field is null until set.
 */
package mx.com.beltario.data.entities.shoppingcart;

import mx.com.beltario.data.entities.product.GetProductResponse;

public class LaboratoryBenefitGiveAway {

    /**
     * This class does not tie errorCode to the other fields; setting it leaves the products and
     * message as they were.
     */
    private String errorCode;
    private String laboratory;
    private String mechanicMessage;
    private GetProductResponse sourceProduct;
    private GetProductResponse benefitProduct;
    private String transactionId;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getLaboratory() {
        return laboratory;
    }

    public void setLaboratory(String laboratory) {
        this.laboratory = laboratory;
    }

    public String getMechanicMessage() {
        return mechanicMessage;
    }

    public void setMechanicMessage(String mechanicMessage) {
        this.mechanicMessage = mechanicMessage;
    }

    public GetProductResponse getSourceProduct() {
        return sourceProduct;
    }

    public void setSourceProduct(GetProductResponse sourceProduct) {
        this.sourceProduct = sourceProduct;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public GetProductResponse getBenefitProduct() {
        return benefitProduct;
    }

    public void setBenefitProduct(GetProductResponse benefitProduct) {
        this.benefitProduct = benefitProduct;
    }
}
