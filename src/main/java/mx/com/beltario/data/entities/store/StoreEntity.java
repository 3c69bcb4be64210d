/*
 * Plain holder for a store's suburb, a distance held as text and a geographic point; setters
 * overwrite fields with no checks, and each field stays null until set.
 */
package mx.com.beltario.data.entities.store;

public class StoreEntity {

    /**
     * Distance is kept only as a String, so there is no numeric value here to sort or compare by.
     */
    private String suburb, formattedDistance;
    private GeoreferenceEntity geoPoint;

    public String getFormattedDistance() {
        return formattedDistance;
    }

    public void setFormattedDistance(String formattedDistance) {
        this.formattedDistance = formattedDistance;
    }

    public GeoreferenceEntity getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(GeoreferenceEntity geoPoint) {
        this.geoPoint = geoPoint;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }
}
