// Stand-in for the Maps SDK's OnMapReadyCallback (com.google.android.gms:play-services-maps, not
// served by Maven Central): told when a MapView's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
