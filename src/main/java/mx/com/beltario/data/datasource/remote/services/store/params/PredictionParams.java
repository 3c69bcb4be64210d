/*
 * Holds the inputs for Google Maps place requests and turns them into query maps. getParams builds
 * the autocomplete query from text, type, location, radius and key, while getParamsGeocode builds
 * a lookup by place id and key. Callers set values through the public setters before calling
 * either method, and the private getters only feed these maps.
 */
package mx.com.beltario.data.datasource.remote.services.store.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class PredictionParams extends BaseParams {
    private static final String PARAM_INPUT = "input";
    private static final String PARAM_TYPES = "types";
    private static final String PARAM_LOCATION = "location";
    private static final String PARAM_RADIUS = "radius";
    private static final String PARAM_KEY = "key";
    private static final String PARAM_PLACE_ID = "place_id";

    private static final String VALUE_TYPES = "geocode";
    /**
     * No setter assigns radius, so it stays at this value and is sent as 59000.0 by
     * Double.toString.
     */
    private static final double VALUE_RADIUS = 59000;

    private String query;
    private double latitude;
    private double longitude;
    private String type;
    private double radius;
    private String key;
    private String placeID;


    /**
     * The defaults are an empty query, key and place id, a location of 0.0,0.0, type geocode, and
     * the fixed radius.
     */
    public PredictionParams() {
        setQuery("");
        setLatitude(0.0);
        setLongitude(0.0);
        setKey("");
        setType(VALUE_TYPES);
        radius = VALUE_RADIUS;
        setPlaceID("");
    }

    private String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    private double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    private double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    private String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private double getRadius() {
        return radius;
    }

    private String getPlaceID() { return placeID; }

    public void setPlaceID(String placeID) { this.placeID = placeID; }

    @Override
    public Map<String, String> getParams() {
        paramsMap.clear();
        appendParameter(PARAM_INPUT, getQuery());
        appendParameter(PARAM_TYPES, getType());
        // The doubles are concatenated into lat,lng form; for example, latitude 19.4 and longitude
        // -99.1 give 19.4,-99.1.
        appendParameter(PARAM_LOCATION, getLatitude() + "," + getLongitude());
        appendParameter(PARAM_RADIUS, Double.toString(getRadius()));
        appendParameter(PARAM_KEY, getKey());
        return super.getParams();
    }

    public Map<String, String> getParamsGeocode() {
        // This clears the same map that getParams fills, so the autocomplete entries are dropped
        // and only place_id and key are appended.
        paramsMap.clear();
        appendParameter(PARAM_PLACE_ID, getPlaceID());
        appendParameter(PARAM_KEY, getKey());
        return super.getParams();
    }
}
