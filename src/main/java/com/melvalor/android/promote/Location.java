/*
 * Holds a latitude and a longitude and converts them to and from JSON under the keys "lat" and
 * "lon".
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;

import org.json.JSONObject;

/**
 * A geographic position of an item.
 */
public class Location {

    public Double latitude;
    public Double longitude;

    public Location(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        // A null coordinate is left out of the JSON, so such a location cannot be read back:
        // fromJSONObject needs both coordinates.
        JSONUtil.put(json, "lat", latitude);
        JSONUtil.put(json, "lon", longitude);
        return json;
    }

    /** Null when the JSON is null or lacks either coordinate. */
    public static Location fromJSONObject(JSONObject json) {
        // Only numeric values count; "19.4" stored as a string reads as null, and the whole
        // location is rejected.
        Double lat = JSONUtil.getDouble(json, "lat");
        Double lon = JSONUtil.getDouble(json, "lon");
        if (lat == null || lon == null) {
            return null;
        }
        return new Location(lat, lon);
    }
}
