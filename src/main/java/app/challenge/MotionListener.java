/*
 * Adapts a MotionSensor, which it observes, to the SensorSeries store. Each reading becomes a
 * nine-value row, and start and stop pass through to the sensor's registration.
 */
package app.challenge;

import android.app.Application;

import java.util.Observable;
import java.util.Observer;

/**
 * Collects the readings of the motion sensors ({@link MotionSensor}): acceleration with gravity,
 * linear acceleration and rotation rate.
 */
public class MotionListener extends SensorSeries implements Observer {

    private final MotionSensor sensor;

    public MotionListener(Application application, SensorCallback callback) {
        sensor = new MotionSensor(application, callback);
        sensor.addObserver(this);
    }

    @Override
    public void start() {
        if (!sensor.register()) {
            // A failed registration is reported by throwing, so the caller must handle the
            // exception.
            throw new IllegalStateException("no motion sensor could be registered");
        }
    }

    @Override
    public void stop() {
        sensor.unregister();
        // After unregistering, the last stored reading is kept as the background event.
        markStopped();
    }

    @Override
    public boolean isDataUnreliable() {
        return sensor.isDataUnreliable();
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (arg instanceof MotionReading) {
            MotionReading e = (MotionReading) arg;
            // The axis order fixes the column order of the series and spectrum strings; the
            // reading's type, first and elapsed fields are not kept.
            record(e.timestamp, new float[]{e.accelX, e.accelY, e.accelZ, e.linearX, e.linearY, e.linearZ,
                    e.gyroX, e.gyroY, e.gyroZ});
        }
    }
}
