/*
 * Describes a pharmacy with display name, service hours, geographic point, operating and
 * store-pickup flags, postal code and suburb name. It extends ResponseEntity, so it also has the
 * common success and status fields, and SuburbEntity nests it under the pharmacy key. Apart from
 * geoPointEntity, every field is a plain value with a getter and setter.
 */
package mx.com.beltario.data.entities.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.com.beltario.data.entities.ResponseEntity;

public class PharmacyEntity extends ResponseEntity {

    private String displayName;
    /**
     * Kept as a raw string like startOfServiceTime; nothing here parses or compares the two times.
     */
    private String endOfServiceTime;
    /**
     * SerializedName maps the JSON key geoPoint onto this field, so renaming the field in Java
     * does not change the key Gson reads and writes.
     */
    @Expose
    @SerializedName("geoPoint")
    private GeoPointEntity geoPointEntity;
    private boolean inOperation;
    private String name;
    private boolean pickupInStore;
    private String postalCode;
    private String startOfServiceTime;
    /**
     * Plain name string here, unlike AddressEntity, where suburb is a SuburbEntity object.
     */
    private String suburb;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEndOfServiceTime() {
        return endOfServiceTime;
    }

    public void setEndOfServiceTime(String endOfServiceTime) {
        this.endOfServiceTime = endOfServiceTime;
    }

    public GeoPointEntity getGeoPointEntity() {
        return geoPointEntity;
    }

    public void setGeoPointEntity(GeoPointEntity geoPointEntity) {
        this.geoPointEntity = geoPointEntity;
    }

    public boolean isInOperation() {
        return inOperation;
    }

    public void setInOperation(boolean inOperation) {
        this.inOperation = inOperation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPickupInStore() {
        return pickupInStore;
    }

    public void setPickupInStore(boolean pickupInStore) {
        this.pickupInStore = pickupInStore;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStartOfServiceTime() {
        return startOfServiceTime;
    }

    public void setStartOfServiceTime(String startOfServiceTime) {
        this.startOfServiceTime = startOfServiceTime;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }
}
