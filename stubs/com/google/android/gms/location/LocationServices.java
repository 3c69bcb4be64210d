// Stand-in for Google Play services' LocationServices (com.google.android.gms:play-services-location).
// Maven Central serves that library, but its fused provider talks to the Google Play services app,
// which is not on the device here, so its tasks never complete. The stand-in does the fused
// provider's plain work over the platform's LocationManager (see FusedLocationProviderClient).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
