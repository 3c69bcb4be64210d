// Stand-in for the Maps SDK's CameraPosition (com.google.android.gms:play-services-maps, not served
// by Maven Central): the point the camera looks at and its zoom level.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
