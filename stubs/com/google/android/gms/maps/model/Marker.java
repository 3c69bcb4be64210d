// Stand-in for the Maps SDK's Marker (com.google.android.gms:play-services-maps, not served by
// Maven Central): a marker that GoogleMap.addMarker placed.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }
}
