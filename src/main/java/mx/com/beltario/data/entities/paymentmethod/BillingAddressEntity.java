/*
 * A billing address built through setters from plain strings plus RegionEntity and CountryEntity
 * objects. Serializable, so the whole object, including the region and country it references, can
 * be written out together.
 */
package mx.com.beltario.data.entities.paymentmethod;

import java.io.Serializable;

import mx.com.beltario.data.entities.address.CountryEntity;
import mx.com.beltario.data.entities.address.RegionEntity;

public class BillingAddressEntity implements Serializable {
    private String line1;
    private String line2;
    /**
     * Text, so leading zeros stay.
     */
    private String postalCode;
    private String district;
    private String town;
    private RegionEntity region;
    /**
     * region and country keep references to the passed objects, so later changes to those objects
     * show here.
     */
    private CountryEntity country;

    /**
     * Setters store values as given, without trimming or checks; passing null clears a field.
     */
    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setRegion(RegionEntity region) {
        this.region = region;
    }

    public void setCountry(CountryEntity country) {
        this.country = country;
    }

}
