// Stand-in for the Maps SDK's MapStyleOptions (com.google.android.gms:play-services-maps, not
// served by Maven Central): a map style, the JSON text of a raw resource.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {

    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return new MapStyleOptions(out.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException e) {
            throw new Resources.NotFoundException("map style " + resourceId + " not read: " + e);
        }
    }
}
