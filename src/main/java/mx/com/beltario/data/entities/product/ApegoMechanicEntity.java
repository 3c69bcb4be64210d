/*
 * Holds one apego mechanic as Gson maps it: a mechanic string with its numeric mechanicValue and
 * benefitValue, a start and end date, a solrIndicator flag and a nested target product. The dates
 * are kept as strings exactly as received. Nothing here parses or compares them, so format and
 * range checks fall to callers.
 */
package mx.com.beltario.data.entities.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApegoMechanicEntity {

    /**
     * Boxed like mechanicValue and solrIndicator, so each is null when its key is missing rather
     * than zero or false.
     */
    @SerializedName("benefitValue")
    @Expose
    private Integer benefitValue;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    @SerializedName("mechanic")
    @Expose
    private String mechanic;

    @SerializedName("mechanicValue")
    @Expose
    private Integer mechanicValue;

    @SerializedName("solrIndicator")
    @Expose
    private Boolean solrIndicator;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    /**
     * Nested object deserialized by Gson from the "targetProduct" key, and null when that key is
     * absent.
     */
    @SerializedName("targetProduct")
    @Expose
    private TargetProductEntity targetProduct;

    public Integer getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(Integer benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMechanic() {
        return mechanic;
    }

    public void setMechanic(String mechanic) {
        this.mechanic = mechanic;
    }

    public Integer getMechanicValue() {
        return mechanicValue;
    }

    public void setMechanicValue(Integer mechanicValue) {
        this.mechanicValue = mechanicValue;
    }

    public Boolean getSolrIndicator() {
        return solrIndicator;
    }

    public void setSolrIndicator(Boolean solrIndicator) {
        this.solrIndicator = solrIndicator;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public TargetProductEntity getTargetProduct() {
        return targetProduct;
    }

    public void setTargetProduct(TargetProductEntity targetProduct) {
        this.targetProduct = targetProduct;
    }
}
