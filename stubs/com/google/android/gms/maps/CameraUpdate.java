// Stand-in for the Maps SDK's CameraUpdate (com.google.android.gms:play-services-maps, not served
// by Maven Central): where a camera move ends (see CameraUpdateFactory).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
