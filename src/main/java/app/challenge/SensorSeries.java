/*
 * Subclasses feed readings through record from their sensor threads, and the payload side reads
 * them through synchronized getters, so every state change holds this object's lock. Only the
 * first MAX_READINGS readings after a reset are stored, while totalEvents counts every one. Each
 * reading is a row of floats. Every row must be at least as long as the first, because spectrum
 * takes its axis count from the first row.
 */
package app.challenge;

import android.util.Pair;

import java.util.ArrayList;

/**
 * The readings of one kind of sensor since the last reset, and what the payload is given of them:
 * the series itself (time since the previous reading, then each value in hundredths) and a short
 * spectrum of each value's recent course (the first coefficients of its discrete cosine
 * transform).
 */
public abstract class SensorSeries {

    static final int MAX_READINGS = 128;
    private static final int MIN_READINGS = 1;
    private static final int SPECTRUM_LENGTH = 16;
    private static final int SPECTRUM_COEFFICIENTS = 4;

    private final ArrayList<float[]> readings = new ArrayList<>();
    private final ArrayList<Long> times = new ArrayList<>();
    /**
     * Counts every reading, stored or not, since the last reset.
     */
    private long totalEvents = 0L;
    private boolean minEventCaptured = false;
    private String backgroundEvent = "";

    public abstract void start();

    public abstract void stop();

    public abstract boolean isDataUnreliable();

    protected synchronized void record(long timestamp, float[] values) {
        totalEvents++;
        if (readings.size() < MAX_READINGS) {
            // Cloned so a caller may reuse its array for the next reading.
            readings.add(values.clone());
            times.add(timestamp);
        }
    }

    /** Keeps the last reading taken before the collector stopped (the app left the foreground). */
    protected synchronized void markStopped() {
        if (!readings.isEmpty()) {
            // Survives reset; it changes only when the collector stops again with readings stored.
            backgroundEvent = format(readings.get(readings.size() - 1));
        }
    }

    public synchronized SensorSnapshot getSensorData() {
        StringBuilder series = new StringBuilder();
        long checksum = 0L;
        for (int i = 0; i < readings.size(); i++) {
            // Example: readings at 1000 [1.5, -0.25] and 1040 [1.0, 0.0] give
            // "0,150,-25;40,100,0;" and a checksum of 265.
            long sincePrevious = i == 0 ? 0L : times.get(i) - times.get(i - 1);
            series.append(sincePrevious).append(',').append(format(readings.get(i))).append(';');
            checksum += sincePrevious;
            for (float value : readings.get(i)) {
                checksum += Math.round(value * 100f);
            }
        }
        return new SensorSnapshot(new Pair<>(series.toString(), spectrum()), checksum, (long) readings.size());
    }

    private String spectrum() {
        if (readings.isEmpty()) {
            return "";
        }
        int axes = readings.get(0).length;
        // Uses the last 16 stored readings; with fewer, e.g. 10, slots 10 to 15 stay zero.
        int from = Math.max(0, readings.size() - SPECTRUM_LENGTH);
        StringBuilder out = new StringBuilder();
        for (int axis = 0; axis < axes; axis++) {
            float[] course = new float[SPECTRUM_LENGTH];
            for (int i = from; i < readings.size(); i++) {
                course[i - from] = readings.get(i)[axis];
            }
            DctTransform.forwardTransform(course);
            for (int k = 0; k < SPECTRUM_COEFFICIENTS; k++) {
                // Four rounded hundredths per axis, commas within an axis and a semicolon after
                // each, so nine axes give 36 numbers.
                out.append(Math.round(course[k] * 100f)).append(k + 1 < SPECTRUM_COEFFICIENTS ? ',' : ';');
            }
        }
        return out.toString();
    }

    private static String format(float[] values) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                out.append(',');
            }
            // Rounded to hundredths: 9.806 becomes 981.
            out.append(Math.round(values[i] * 100f));
        }
        return out.toString();
    }

    public synchronized String getBackgroundEvent() {
        return backgroundEvent;
    }

    public synchronized long getTotalEventsCount() {
        return totalEvents;
    }

    public synchronized boolean isDataAvailable() {
        return totalEvents > 0L;
    }

    /** Whether the collector has had its first readings; once true it stays true. */
    public synchronized boolean updateHasMinEventCaptured() {
        // With MIN_READINGS at 1 this turns true on the first reading, and reset leaves it set.
        if (!minEventCaptured && totalEvents >= MIN_READINGS) {
            minEventCaptured = true;
        }
        return minEventCaptured;
    }

    public synchronized void reset() {
        readings.clear();
        times.clear();
        // backgroundEvent and minEventCaptured are kept across resets.
        totalEvents = 0L;
    }
}
