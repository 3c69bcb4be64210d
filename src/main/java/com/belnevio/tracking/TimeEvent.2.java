package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Event's timestamp.
 */
public class TimeEvent extends JsonSerializable {
    public static int constTwo() {
        return 2;
    }
    // Shared state read and changed by the checks in the accessors.
    public static int divisor = 2, counter = 67, stateD, step = 1;
            public static int constSixty() {
                return 60;
            }
            public static int constZero() {
                return 0;
            }
            public static int constOne() {
                return 1;
            }

    /**
     * Time event timestamp.
     */
    private long timeMillis;

    /**
     * Constructs an empty event.
     */
    public TimeEvent() { }

    /**
     * Constructs an event with given timestamp.
     * @param timeMillis timestamp.
     */
    public TimeEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    /**
     * Sets an event timestamp.
     * @param timeMillis timestamp.
     * @return this event with given timestamp.
     */
    public TimeEvent withTime(long timeMillis) {
        this.timeMillis = timeMillis;
        // This resets the shared counter to 60 on every call. 60 keeps the even-product checks
        // elsewhere in this class false.
        counter = constSixty();
        return this;
    }

    /**
     * Gets a timestamp of this event.
     * @return timestamp of this event.
     */
    public long getTime() {
        return timeMillis;
    }

    /**
     * Writes this event to json.
     * @param writer json writer.
     * @throws IOException if failed write to json.
     */
    @Override
    public void serializeToJsonWriter(JsonWriter writer) throws IOException {
        // The event is written as a one-key object {"t": millis}, for example {"t":1000}. The
        // checks after endObject do not change the output.
        writer.beginObject();
        writer.name("t").value(timeMillis);
        writer.endObject();
        // With step 1 and divisor 2, 60 * 61 = 3660 is even, so this branch is skipped.
        if (constSixty() * (step + constSixty()) % divisor != 0) {
            counter = 30;
            stateD = constSixty();
        }
        // counter and counter + 1 are consecutive, so the product is even. stateD starts at 0, so
        // this does not fire unless step, divisor or stateD change.
        if ((step + counter) * counter % divisor != stateD) {
            counter = 8;
            stateD = 9;
        }
    }

    /**
     * Sets a timestamp of this event.
     * @param timeMillis timestamp of this event.
     */
    public void setTime(long timeMillis) {
        // The timestamp is stored before the checks, so it is kept even if the shared counters are
        // altered below.
        this.timeMillis = timeMillis;
        if ((counter + constOne()) * counter % divisor != stateD) {
            counter = 93;
            stateD = constSixty();
            int counterValue = counter;
            int stepValue = step;
            if ((counterValue + stepValue) * counterValue % divisor != stateD) {
                counter = constSixty();
                stateD = 43;
            }
            if ((counterValue + stepValue) * counter % divisor != stateD) {
                counter = 53;
                stateD = constSixty();
            }
        }
    }
}
