/*
 * Describes a suburb with code, name, delivery zone, end of delivery time, postal code and a
 * foreign flag, and nests its district and pharmacy. Unlike PharmacyEntity, it does not extend
 * ResponseEntity, so it carries no status fields of its own. AddressEntity and
 * SuburbsResponseEntity both hold it.
 */
package mx.com.beltario.data.entities.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuburbEntity {
    private String code;
    private String name;
    private String deliveryZone;
    private String endDeliveryTime;
    private String postalCode;
    /**
     * Gson uses the field name isForeign as its JSON key, even though the accessors are isForeign
     * and setForeign.
     */
    private boolean isForeign;

    /**
     * The JSON key district is mapped onto districtEntity, so the Java field can be renamed
     * without changing what is read.
     */
    @Expose
    @SerializedName("district")
    private DistrictEntity districtEntity;

    /**
     * The JSON key pharmacy is mapped onto pharmacyEntity in the same way, and that object brings
     * its own service hours and location.
     */
    @Expose
    @SerializedName("pharmacy")
    private PharmacyEntity pharmacyEntity;

    public DistrictEntity getDistrictEntity() {
        return districtEntity;
    }

    public void setDistrictEntity(DistrictEntity districtEntity) {
        this.districtEntity = districtEntity;
    }

    public String getEndDeliveryTime() {
        return endDeliveryTime;
    }

    public void setEndDeliveryTime(String endDeliveryTime) {
        this.endDeliveryTime = endDeliveryTime;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public PharmacyEntity getPharmacyEntity() {
        return pharmacyEntity;
    }

    public void setPharmacyEntity(PharmacyEntity pharmacyEntity) {
        this.pharmacyEntity = pharmacyEntity;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeliveryZone() {
        return deliveryZone;
    }

    public void setDeliveryZone(String deliveryZone) {
        this.deliveryZone = deliveryZone;
    }

    public boolean isForeign() {
        return isForeign;
    }

    public void setForeign(boolean foreign) {
        isForeign = foreign;
    }
}
