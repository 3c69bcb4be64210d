package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Base for objects that write themselves with a {@link JsonWriter}.
 */
public abstract class JsonSerializable {
    /**
     * May throw IOException from the writer.
     */
    public abstract void serializeToJsonWriter(JsonWriter writer) throws IOException;
}
