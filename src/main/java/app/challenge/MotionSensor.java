/*
 * Combines accelerometer and gyroscope events into periodic MotionReading objects delivered to
 * Observable observers. register gets both default sensors and listens on a dedicated
 * HandlerThread. onSensorChanged stores the latest values of each sensor and derives linear
 * acceleration from a low-pass gravity estimate. It emits once every registered sensor has
 * delivered fresh data and either 100 ms have passed or MotionFlags.immediateEvent is 1.
 * unregister stops the listeners and the thread. Failures are logged and passed to
 * ExceptionLogger, and if neither sensor registers the callback hears of it through onInitFailure.
 */
package app.challenge;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.lormeto.cyfsecurity.SDKInitFailure;

import java.util.Observable;

class MotionSensor extends Observable implements SensorEventListener {

    /**
     * Minimum gap in milliseconds between readings; onSensorChanged uses the literal 100L for the
     * same check.
     */
    public static final int MOTION_INTERVAL = 100;
    private static final String emptyTag = "";
    /**
     * The value 1 matches SensorManager.SENSOR_DELAY_GAME; register passes the literal 1.
     */
    private static final int SENSOR_DELAY = 1;
    /**
     * Time constant, in seconds, of the gravity filter in filterAcceleration.
     */
    private static final float FILTER_ALPHA = 0.18f;
    public static int motionSeed = 3811;
    static String sensorServiceName;
    static String registerSuffix;
    static String unreliableMessage;
    static String threadName;
    static String sensorName;
    static String logTag;
    static String failureMessage;
    static String statusPrefix;
    static String serviceErrorMessage;
    static String errorMessage;
    private final SensorCallback listener;
    private Sensor accelerometer;
    private Sensor gyroscope;
    private SensorManager sensorManager;
    private HandlerThread sensorThread;

    /**
     * Uptime of the last emitted reading. register resets it, so the first reading waits at least
     * 100 ms unless an immediate event is requested.
     */
    private long lastEmitMillis = 0L;
    private boolean accelRegistered = false;
    private boolean gyroRegistered = false;
    /**
     * Set when a sensor delivers data and reset after each reading. A sensor that failed to
     * register counts as always having data, so it never holds readings back.
     */
    private boolean gyroHasData = false;
    private boolean accelHasData = false;
    private boolean dataUnreliable = false;
    /**
     * These start at -1 and hold the last values, so readings made with only one registered sensor
     * carry -1 for the missing one.
     */
    private float accelX = -1.0f;
    private float accelY = -1.0f;
    private float accelZ = -1.0f;
    private float linearX = -1.0f;
    private float linearY = -1.0f;
    private float linearZ = -1.0f;
    private float gyroX = -1.0f;
    private float gyroY = -1.0f;
    private float gyroZ = -1.0f;
    /**
     * Nanosecond timestamp taken in register; filterAcceleration measures the total elapsed time
     * from it.
     */
    private float lastFilterNanos = 0.0f;
    /**
     * Running gravity estimate for x, y and z.
     */
    private final float[] lowPassState = new float[]{0.0f, 0.0f, 0.0f};
    /**
     * Count of accelerometer samples since register, used to derive the average interval.
     */
    private int sampleIndex = 0;
    private boolean firstEvent = true;

    static {
        loadStrings(false);
    }


    /**
     * Only fetches the SensorManager; listening starts with register. If the lookup throws, the
     * error is logged and sensorManager stays null.
     */
    public MotionSensor(Application application, SensorCallback sensorCallback) {
        this.listener = sensorCallback;
        try {
            this.sensorManager = (SensorManager) application.getSystemService(sensorServiceName);
        } catch (Exception exception) {
            Logger.e(logTag, serviceErrorMessage, exception);
            ExceptionLogger.logException(exception);
        }
    }

    /**
     * Same repeat behaviour as ExceptionLogger.loadStrings: with true, every string is assigned
     * twice.
     */
    public static void loadStrings(boolean repeat) {
        if (repeat) {
            loadStrings(false);
        }
        sensorServiceName = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        registerSuffix = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        unreliableMessage = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        threadName = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        sensorName = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        logTag = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        failureMessage = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        statusPrefix = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        serviceErrorMessage = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        errorMessage = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
    }

    // Low-pass filters the raw values to estimate gravity and returns what remains (linear acceleration).
    private float[] filterAcceleration(float[] values) {
        float nanoTime = (float) System.nanoTime();
        this.sampleIndex++;
        // The period is the elapsed seconds divided by sampleIndex, which is the average sample
        // interval. Example: the 50th sample 1 s after register gives a period of 0.02 s and alpha
        // 0.18 / 0.20 = 0.9. Each axis then keeps 90% of its previous estimate and takes 10% of
        // the new value.
        float period = 1.0f / (((float) this.sampleIndex) / ((nanoTime - this.lastFilterNanos) / 1.0E9f));
        // With no elapsed time the period already works out as 0, and this guard catches other
        // non-finite values. A period of 0 makes alpha 1, so the estimate does not move for that
        // sample.
        if (Float.isNaN(period) || Float.isInfinite(period)) {
            period = 0.0f;
        }
        float alpha = FILTER_ALPHA / (0.18f + period);
        float[] state = this.lowPassState;
        state[0] = (alpha * state[0]) + ((1.0f - alpha) * values[0]);
        state[1] = (state[1] * alpha) + ((1.0f - alpha) * values[1]);
        state = this.lowPassState;
        state[2] = (alpha * state[2]) + ((1.0f - alpha) * values[2]);
        float[] linear = new float[]{0.0f, 0.0f, 0.0f};
        // Subtracting the gravity estimate leaves the linear part; with the device at rest these
        // values approach zero as the estimate settles.
        linear[0] = values[0] - this.lowPassState[0];
        linear[1] = values[1] - this.lowPassState[1];
        linear[2] = values[2] - this.lowPassState[2];
        // Non-finite results are reported as 0 rather than passed on to observers.
        if (Float.isNaN(linear[0]) || Float.isInfinite(linear[0])) {
            linear[0] = 0.0f;
        }

        if (Float.isNaN(linear[1]) || Float.isInfinite(linear[1])) {
            linear[1] = 0.0f;
        }
        if (Float.isNaN(linear[2]) || Float.isInfinite(linear[2])) {
            linear[2] = 0.0f;
        }
        return linear;
    }

    /**
     * Stays true from the first unreliable event until unregister.
     */
    public boolean isDataUnreliable() {
        return this.dataUnreliable;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        try {
            long now = SystemClock.uptimeMillis();
            // Accuracy 0 is SensorManager.SENSOR_STATUS_UNRELIABLE. It is logged once, and the
            // flag then stays set.
            if (!this.dataUnreliable && sensorEvent.accuracy == 0) {
                Logger.w(logTag, unreliableMessage);
                this.dataUnreliable = true;
            }
            int type = sensorEvent.sensor.getType();
            // Type 4 is Sensor.TYPE_GYROSCOPE and type 1 is Sensor.TYPE_ACCELEROMETER; events from
            // a sensor whose registration failed are ignored.
            if (type == 4) {
                if (this.gyroRegistered) {
                    this.gyroX = sensorEvent.values[0];
                    this.gyroY = sensorEvent.values[1];
                    this.gyroZ = sensorEvent.values[2];
                    gyroHasData = true;
                }
            } else if (type == 1 && this.accelRegistered) {
                this.accelX = sensorEvent.values[0];
                this.accelY = sensorEvent.values[1];
                this.accelZ = sensorEvent.values[2];
                // The filter is fed the raw event values, before the sign flip below.
                float[] filterAcceleration = filterAcceleration(sensorEvent.values);
                this.linearX = filterAcceleration[0];
                this.linearY = filterAcceleration[1];
                this.linearZ = filterAcceleration[2];
                // All six accelerometer-derived values are negated; gyroscope values keep their
                // sign.
                this.accelX = this.accelX * -1.0f;
                this.accelY = this.accelY * -1.0f;
                this.accelZ = this.accelZ * -1.0f;
                this.linearX = this.linearX * -1.0f;
                this.linearY = this.linearY * -1.0f;
                this.linearZ = this.linearZ * -1.0f;
                accelHasData = true;
            }
            // Example: accelerometer events 40 and 105 ms after the last reading, with gyroscope
            // data present, emit only at 105.
            if (gyroHasData && accelHasData && (now - this.lastEmitMillis >= 100L || MotionFlags.immediateEvent == 1)) {
                long elapsed = now - this.lastEmitMillis;
                // The reading carries now as its time and elapsed as the gap since the previous
                // reading.
                this.lastEmitMillis = now;
                // Any nonzero flag makes the reading type 2, otherwise type 1. Clearing the flag
                // makes the request fire only once.
                boolean immediate = MotionFlags.immediateEvent != 0;
                MotionFlags.immediateEvent = 0;
                // Without setChanged, Observable.notifyObservers sends nothing. Observers run
                // synchronously on the sensor thread.
                setChanged();
                notifyObservers(new MotionReading(this.accelX, this.accelY, this.accelZ, this.linearX, this.linearY, this.linearZ, this.gyroX, this.gyroY, this.gyroZ, this.lastEmitMillis, immediate ? 2 : 1, this.firstEvent, elapsed));
                // Each registered sensor must deliver fresh data before the next reading.
                this.gyroHasData = !this.gyroRegistered;
                this.accelHasData = !this.accelRegistered;
                this.firstEvent = false;
            }
        } catch (Exception exception) {
            Logger.w(logTag, errorMessage, exception);
            ExceptionLogger.logException(exception);
        }
    }

    boolean register() {
        // getDefaultSensor returns null when the device lacks the sensor; registerListener then
        // returns false and that flag stays false.
        this.accelerometer = this.sensorManager.getDefaultSensor(1);
        this.gyroscope = this.sensorManager.getDefaultSensor(4);
        // Events are delivered on this thread's Looper rather than the caller's, so
        // onSensorChanged and the observers run there.
        this.sensorThread = new HandlerThread(threadName);
        this.sensorThread.start();
        Handler handler = new Handler(this.sensorThread.getLooper());
        this.accelRegistered = this.sensorManager.registerListener(this, this.accelerometer, 1, handler);
        this.gyroRegistered = this.sensorManager.registerListener(this, this.gyroscope, 1, handler);
        Logger.i(logTag, statusPrefix + this.gyroRegistered + registerSuffix + this.accelRegistered);
        // One working sensor is enough. Timing and filter state restart, so the first reading and
        // the filter period both count from now.
        if (this.accelRegistered || this.gyroRegistered) {
            this.accelHasData = !this.accelRegistered;
            this.gyroHasData = !this.gyroRegistered;
            this.lastEmitMillis = SystemClock.uptimeMillis();
            this.lastFilterNanos = (float) System.nanoTime();
            this.sampleIndex = 0;
            this.firstEvent = true;
            return true;
        }
        // Neither sensor registered: report the failure and stop the thread that was already
        // started.
        Logger.e(logTag, failureMessage);
        if (this.listener != null) {
            this.listener.onInitFailure(sensorName, SDKInitFailure.MOTION_SENSOR_FAILURE);
        }
        unregister();
        return false;
    }

    /**
     * Each flag is cleared after unregistering, so repeated calls do no more. Data-ready flags and
     * filter state are left as they are because register resets them.
     */
    public void unregister() {
        if (this.gyroRegistered) {
            this.sensorManager.unregisterListener(this, this.gyroscope);
            this.gyroRegistered = false;
        }
        if (this.accelRegistered) {
            this.sensorManager.unregisterListener(this, this.accelerometer);
            this.accelRegistered = false;
        }

        this.dataUnreliable = false;
        if (this.sensorThread != null && this.sensorThread.isAlive()) {
            // quitSafely lets already queued events finish before the Looper stops.
            this.sensorThread.quitSafely();
        }
    }
}
