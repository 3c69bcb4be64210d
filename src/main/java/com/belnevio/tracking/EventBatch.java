/*
 * Serializes a timestamp and a list of PaymentEvent items as one JSON object, and separately
 * counts named events with their elapsed times. serializeToJsonWriter writes "timestamp" and then
 * a "payload" array, handing the same writer to each event's own serializeToJsonWriter, so the
 * payload list must be set before serializing. recordEvent groups elapsed offsets by event type in
 * a concurrent map under a class-wide lock. The static ints are shared by every instance and are
 * rewritten by the modular checks in the accessors.
 */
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
    private long timestamp;
    private List<PaymentEvent> payloadItems;
    /**
     * These four static counters are read and reassigned by most methods of every instance, so
     * their values at any moment depend on which calls ran before.
     */
    public static int cycleLength = 35;
    public static int comparisonValue = 0;
    public static int unitStep = 1;
    public static int divisorBase = 2;


    public static int constantEightySeven() {
        return 87;
    }


    public static int constantZero() {
        return 0;
    }

    /**
     * With the starting values 35 * 36 = 1260, which is even, both checks find remainder 0, so the
     * list is returned without changing the counters.
     */
    public List<PaymentEvent> getPayloadItems() {
        int cycleTotal = cycleLength + unitStep;
        int productResult = cycleLength * cycleTotal;
        if (cycleTotal * cycleLength % divisorBase != 0) {
            cycleLength = 31;
            comparisonValue = constantEightySeven();
        }
        if (productResult % divisorBase != comparisonValue) {
            cycleLength = 46;
            comparisonValue = constantEightySeven();
        }
        return payloadItems;
    }

    public void setTimestamp(long value) {
        if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
            cycleLength = constantEightySeven();
            comparisonValue = 2;
            if ((cycleLength + unitStep) * cycleLength % divisorBase != constantZero()) {
                cycleLength = constantEightySeven();
                comparisonValue = constantEightySeven();
            }
        }
        this.timestamp = value;
        if (cycleLength * (cycleLength + unitStep) % divisorBase != 0) {
            cycleLength = 73;
            comparisonValue = constantEightySeven();
        }
    }

    /**
     * Fluent setter that returns this so calls can be chained, as withPayloadItems also does.
     */
    public EventBatch withTimestamp(long value) {
        if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
            cycleLength = constantEightySeven();
            comparisonValue = 42;
        }
        this.timestamp = value;
        return this;
    }

    @Override
    public void serializeToJsonWriter(JsonWriter writer) throws IOException {

        // The object is opened before any name is written and closed at the end, so the timestamp
        // and payload appear as two members of one object.
        writer.beginObject();


        // writer.name returns the same writer, so nameRef.value writes the timestamp as the value
        // for this name.
        JsonWriter nameRef = writer.name("timestamp");
        if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
            cycleLength = 78;
            comparisonValue = constantEightySeven();
        }




        nameRef.value(timestamp);

        writer.name("payload");
        writer.beginArray();

        // A null payloadItems makes this loop throw NullPointerException, so setPayloadItems or
        // withPayloadItems has to run before serializing.
        for (PaymentEvent event : payloadItems) {
            if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
                cycleLength = constantEightySeven();
                comparisonValue = 47;
            }


            // Each event writes its own JSON into the open array, so the array holds one element
            // per list item, in list order.
            event.serializeToJsonWriter(writer);

            if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
                cycleLength = 66;
                comparisonValue = 0;
            }
        }

        writer.endArray();

        writer.endObject();
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the next
     * serialization.
     */
    public void setPayloadItems(List<PaymentEvent> items) {
        if (cycleLength * (cycleLength + unitStep) % divisorBase != 0) {
            cycleLength = constantEightySeven();
            comparisonValue = constantEightySeven();
        }
        this.payloadItems = items;
    }

    public EventBatch withPayloadItems(List<PaymentEvent> items) {
        if (cycleLength * (cycleLength + unitStep) % divisorBase != 0) {
            cycleLength = constantEightySeven();
            comparisonValue = 12;
        }
        this.payloadItems = items;
        int currentLength = cycleLength;
        if ((currentLength + unitStep) * currentLength % divisorBase != 0) {
            cycleLength = 24;
            comparisonValue = constantEightySeven();
        }
        if (currentLength * (currentLength + unitStep) % divisorBase != 0) {
            cycleLength = constantEightySeven();
            comparisonValue = 41;
        }
        return this;
    }

    public long getTimestamp() {
        long value = timestamp;
        if (cycleLength * (cycleLength + unitStep) % divisorBase != 0) {
            cycleLength = 39;
            comparisonValue = 61;
        }
        return value;
    }

    private volatile int eventCount;
    private long startTime;
    private List<String> pages;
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
        // The pages were copied into a new Vector above, so later changes to the caller's list do
        // not affect this batch; a null list makes that constructor throw.
        return this;
    }


    /**
     * Record an event of the given type at the current point in time, as the
     * time elapsed since the first recorded event of this batch.
     *
     * @param type is a string representing the type of event that occurred.
     */
    public EventBatch recordEvent(String type) {
        // One static lock covers every EventBatch instance, so the isEmpty check, the startTime
        // assignment and the update of the type's Vector run as a single step.
        synchronized(LOCK) {
            long now = System.currentTimeMillis();

            // The first recorded event sets startTime, so its elapsed value is 0; events at 1000
            // ms and 1250 ms record 0 and 250.
            if(events.isEmpty()) {
                startTime = now;
            }

            long elapsed = now - startTime;
            // A type seen for the first time gets a new Vector; for a known type, put stores the
            // same Vector again.
            Vector<Long> tmp = events.get(type);
            if(tmp == null) {
                tmp = new Vector<Long>();
            }
            tmp.add(elapsed);
            events.put(type, tmp);
            // eventCount counts events of all types together and is volatile, so other threads
            // read the latest count.
            ++eventCount;
            return this;
        }
    }
}
