/*
 * Response carrying one district and an array of suburbs; both stay null until set or
 * deserialized.
 */
package mx.com.beltario.data.entities.address;

import mx.com.beltario.data.entities.ResponseEntity;

public class SuburbsResponseEntity extends ResponseEntity {

    private DistrictEntity district;
    private SuburbEntity[] suburbs;

    public DistrictEntity getDistrict() {
        return district;
    }

    public void setDistrict(DistrictEntity district) {
        this.district = district;
    }

    public SuburbEntity[] getSuburbs() {
        return suburbs;
    }

    public void setSuburbs(SuburbEntity[] suburbs) {
        this.suburbs = suburbs;
    }
}
