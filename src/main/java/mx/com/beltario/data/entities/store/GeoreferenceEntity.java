/*
 * A point's latitude and longitude as read-only doubles, which stay 0.0 unless filled.
 */
package mx.com.beltario.data.entities.store;

import java.io.Serializable;

public class GeoreferenceEntity implements Serializable {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
