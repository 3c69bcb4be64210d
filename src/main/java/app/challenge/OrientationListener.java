/*
 * Registers for the rotation vector sensor on its own handler thread and turns each kept event
 * into azimuth, pitch and roll in degrees. It stores them in the inherited series. start and stop,
 * both synchronized, own the registration and the thread. A second start does nothing, and stop
 * may be called at any time.
 */
package app.challenge;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

/**
 * Collects the device's orientation (azimuth, pitch and roll in degrees) from the rotation
 * vector sensor, one reading per {@link MotionSensor#MOTION_INTERVAL} milliseconds at most.
 */
public class OrientationListener extends SensorSeries implements SensorEventListener {

    private final SensorManager sensorManager;
    private Sensor rotationSensor;
    private HandlerThread sensorThread;
    /**
     * True only while the listener is registered; it guards start against a second registration.
     */
    private boolean registered = false;
    /**
     * Stays set until stop: one unreliable event marks the whole run.
     */
    private boolean dataUnreliable = false;
    /**
     * Touched only on the sensor thread, so it needs no lock.
     */
    private long lastReadingAt = 0L;
    /**
     * Reused for every event on the sensor thread: the 3x3 rotation matrix here and the three
     * angles in radians below.
     */
    private final float[] rotation = new float[9];
    private final float[] angles = new float[3];

    public OrientationListener(Application application, SensorCallback callback) {
        sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public synchronized void start() {
        if (registered) {
            return;
        }
        // A missing sensor service is treated the same as a missing sensor.
        rotationSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (rotationSensor == null) {
            throw new IllegalStateException("no rotation vector sensor");
        }
        // Events are delivered on this thread's looper rather than on the main thread.
        sensorThread = new HandlerThread("orientation");
        sensorThread.start();
        registered = sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME,
                new Handler(sensorThread.getLooper()));
        if (!registered) {
            // The thread is quit before throwing, so a failed start leaves no thread running.
            sensorThread.quitSafely();
            throw new IllegalStateException("rotation vector sensor could not be registered");
        }
    }

    @Override
    public synchronized void stop() {
        if (registered) {
            sensorManager.unregisterListener(this, rotationSensor);
            registered = false;
        }
        if (sensorThread != null) {
            sensorThread.quitSafely();
            sensorThread = null;
        }
        // Cleared so a later start begins with the data counted as reliable.
        dataUnreliable = false;
        markStopped();
    }

    @Override
    public synchronized boolean isDataUnreliable() {
        return dataUnreliable;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            long now = SystemClock.uptimeMillis();
            // Checked before the rate limit, so even a discarded event can flag the data.
            if (event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                synchronized (this) {
                    dataUnreliable = true;
                }
            }
            // Keeps at most one reading per MOTION_INTERVAL ms; events arriving sooner are
            // discarded.
            if (now - lastReadingAt < MotionSensor.MOTION_INTERVAL) {
                return;
            }
            lastReadingAt = now;
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            SensorManager.getOrientation(rotation, angles);
            // Radians to degrees: a pitch of -π/2 becomes -90, which the series stores as -9000
            // hundredths.
            record(now, new float[]{(float) Math.toDegrees(angles[0]), (float) Math.toDegrees(angles[1]),
                    (float) Math.toDegrees(angles[2])});
        } catch (Exception e) {
            // Logged rather than rethrown, so a bad event doesn't reach the sensor framework.
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
