package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Represents a batch of events and keeps them together.
 */
public class EventBatch extends JsonSerializable {
    /**
     * Written under the shared lock but read without it by serialization, hence volatile.
     */
    private volatile int eventCount;
    private long startTime;
    private List<String> pages;
    /**
     * Maps each event type to the offsets, in milliseconds from startTime, at which it was
     * recorded.
     */
    private Map<String, Vector<Long>> events = new ConcurrentHashMap<String, Vector<Long>>();

    /**
     * Private lock object, so that no outside code can synchronize on it.
     */
    private static final Object LOCK = new Object();

    /**
     * Sets the list of pages of this batch
     * @param pages is a list of pages
     */
    public EventBatch setPages(List<String> pages) {
        // Don't bother cloning the Strings themselves. They are immutable
        this.pages = new Vector<String>(pages);
        return this;
    }


    /**
     * Record an event of the given type at the current point in time, as the
     * time elapsed since the first recorded event of this batch.
     *
     * @param type is a string representing the type of event that occurred.
     */
    public EventBatch recordEvent(String type) {
        synchronized(LOCK) {
            long now = System.currentTimeMillis();

            // The first event of a batch fixes startTime, so its own offset is always zero.
            if(events.isEmpty()) {
                startTime = now;
            }

            long elapsed = now - startTime;
            Vector<Long> tmp = events.get(type);
            if(tmp == null) {
                tmp = new Vector<Long>();
            }
            tmp.add(elapsed);
            // Putting the vector back is needed only for a newly created one; an existing vector
            // is already in the map.
            events.put(type, tmp);
            ++eventCount;
            return this;
        }
    }


    @Override
    public void serializeToJsonWriter(JsonWriter writer) throws IOException {
        // An empty batch writes nothing at all, not even an empty object.
        if(events.isEmpty()) {
            return;
        }

        writer.beginObject();
        // Offsets under "a" are relative to this absolute start time, e.g. t=1000 with offsets [0,
        // 250] means events at 1000 and 1250.
        writer.name("t").value(startTime);
        writer.name("c").value(eventCount);

        if(pages != null && !pages.isEmpty()) {
            writer.name("p");
            writer.beginArray();
            for(String page: pages) {
                writer.value(page);
            }
            writer.endArray();
        }

        if(events != null && !events.isEmpty()) {
            writer.name("a");
            writer.beginObject();
            for(Map.Entry<String, Vector<Long>> entry: events.entrySet()) {
                writer.name(entry.getKey());
                writer.beginArray();
                for(long value: entry.getValue()) {
                    writer.value(value);
                }
                writer.endArray();
            }
            writer.endObject();
        }

        writer.endObject();
    }

}
