package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * An event where an action had a value or an associated cost.
 */
public class DurationEvent extends JsonSerializable {
    /**
     * Holds a duration or value for the action, written under key "t".
     */
    private long elapsed;

    /**
     * Construct a value event
     *
     * @param elapsed is the value to associate with the action
     */
    public DurationEvent(long elapsed) {
        this.elapsed = elapsed;
    }

    public DurationEvent() {
    }

    public long getElapsed() {
        return elapsed;
    }

    public DurationEvent setElapsed(long elapsed) {
        this.elapsed = elapsed;
        return this;
    }

    /**
     * Same effect as setElapsed, but returns nothing, so it cannot be chained.
     */
    public void setElapsedValue(long value) {
        elapsed = value;
    }

    @Override
    public void serializeToJsonWriter(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("t").value(elapsed);
        writer.endObject();
    }

}
