package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * An event where the only thing of interest is when in the event list the
 * event occurred.
 */
public class TimeEvent extends JsonSerializable {
    /**
     * Position of the event in the event list, written under key "t".
     */
    private long time;

    public TimeEvent(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    @Override
    public void serializeToJsonWriter(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("t").value(time);
        writer.endObject();
    }

    public void setTime(long time) {
        this.time = time;
    }

}
