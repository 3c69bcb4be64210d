// Stand-in for the Maps SDK's BitmapDescriptor (com.google.android.gms:play-services-maps, not
// served by Maven Central): names the drawable a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
