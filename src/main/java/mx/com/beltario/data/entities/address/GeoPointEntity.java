package mx.com.beltario.data.entities.address;

import java.io.Serializable;

/**
 * A latitude and longitude pair with getters only, both 0.0 when not received.
 */
public class GeoPointEntity implements Serializable {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
