/*
 * An immutable value object carrying one combined motion sample from the sensor to its observers;
 * all fields are final and set only by the constructor.
 */
package app.challenge;

/**
 * One reading of the motion sensors: acceleration with gravity, linear acceleration and rotation
 * rate, each on three axes.
 */
class MotionReading {

    final float accelX;
    final float accelY;
    final float accelZ;
    final float linearX;
    final float linearY;
    final float linearZ;
    final float gyroX;
    final float gyroY;
    final float gyroZ;
    /**
     * Uptime of the reading; MotionListener stores it as the series timestamp, from which the gaps
     * between readings are derived.
     */
    final long timestamp;
    /** 1 for a periodic reading, 2 for one asked for at once. */
    final int type;
    final boolean first;
    /** Milliseconds since the previous reading. */
    final long elapsed;

    MotionReading(float accelX, float accelY, float accelZ, float linearX, float linearY, float linearZ,
                 float gyroX, float gyroY, float gyroZ, long timestamp, int type, boolean first, long elapsed) {
        this.accelX = accelX;
        this.accelY = accelY;
        this.accelZ = accelZ;
        this.linearX = linearX;
        this.linearY = linearY;
        this.linearZ = linearZ;
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.timestamp = timestamp;
        this.type = type;
        this.first = first;
        this.elapsed = elapsed;
    }
}
