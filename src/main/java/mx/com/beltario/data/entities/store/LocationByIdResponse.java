/*
 * Response to a lookup by place id, holding a status string and a list of results. The coordinates
 * sit at the end of a chain: getResults().get(i).getGeometry().getLocation().getLat() or getLng().
 * Any link can be null, or the list empty, when the response lacks that part. A missing lat or lng
 * reads as 0.0.
 */
package mx.com.beltario.data.entities.store;

import java.io.Serializable;
import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class LocationByIdResponse extends ResponseEntity {
    private List<Result> results;
    private String status;

    public List<Result> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public static class Result implements java.io.Serializable {
        private Geometry geometry;

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public static class Geometry implements java.io.Serializable {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location implements java.io.Serializable {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

}
