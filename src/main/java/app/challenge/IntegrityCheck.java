/*
 * A singleton bit set of failed checks. Each check's latest report sets or clears only its own
 * bit, so the value reflects the most recent outcome of each check.
 */
package app.challenge;

/**
 * Keeps which of the SDK's checks failed last time they ran, one bit a check.
 */
public final class IntegrityCheck {

    /**
     * Distinct powers of two, so getFailures can carry any combination, e.g. 17 for SENSOR_DATA
     * and JS_FETCH.
     */
    static final int SENSOR_DATA = 1;
    static final int DEVICE_MOTION = 2;
    static final int DEVICE_ORIENTATION = 4;
    static final int EVENT_LISTENER = 8;
    static final int JS_FETCH = 16;

    private static final IntegrityCheck INSTANCE = new IntegrityCheck();

    private int failures = 0;

    private IntegrityCheck() {
    }

    public static IntegrityCheck getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized because checks report from different threads; example: motion failing and then
     * orientation failing gives 6, and motion passing afterwards leaves 4.
     */
    private synchronized void record(int check, boolean passed) {
        if (passed) {
            failures &= ~check;
        } else {
            failures |= check;
        }
    }

    /** A payload was built through to the end. */
    public void checkForFinalIntegrity() {
        // Completing a payload counts as the sensor-data check passing and clears that bit.
        record(SENSOR_DATA, true);
    }

    public void checkForSensorDataIntegrity(boolean passed) {
        record(SENSOR_DATA, passed);
    }

    public void checkForDeviceMotionIntegrity(boolean passed) {
        record(DEVICE_MOTION, passed);
    }

    public void checkForDeviceOrientationIntegrity(boolean passed) {
        record(DEVICE_ORIENTATION, passed);
    }

    public void checkForEventListenerIntegrity(boolean passed) {
        record(EVENT_LISTENER, passed);
    }

    public void checkJSFetchIntegrity(boolean passed) {
        record(JS_FETCH, passed);
    }

    /** The bits of the checks that failed. */
    public synchronized int getFailures() {
        return failures;
    }
}
