/*
 * Static counters and clock marks that the collectors and the payload builder read and write
 * directly. reset, the only synchronized member, closes one cycle and starts the next.
 */
package app.challenge;

import android.os.SystemClock;

/**
 * Clock marks and per-cycle figures shared by the collectors and the payload builder.
 */
public final class MotionFlags {

    /** Wall-clock time the SDK was loaded. */
    public static long startedAt = System.currentTimeMillis();
    /** Uptime the SDK was loaded. */
    public static long startTime = SystemClock.uptimeMillis();
    /** Length in seconds of the last finished signal cycle. */
    public static long durationSeconds = 0L;
    /** Number of signal cycles finished. */
    public static int budget = 0;
    /** 1 asks the motion sensor to report its next reading at once (set on a touch). */
    public static int immediateEvent = 0;

    private static long cycleStartedAt = SystemClock.uptimeMillis();

    private MotionFlags() {
    }

    /** Closes a signal cycle: records its length and counts it. */
    public static synchronized void reset() {
        long now = SystemClock.uptimeMillis();
        // Whole seconds by integer division: a cycle of 2999 ms counts as 2; the first cycle runs
        // from class loading.
        durationSeconds = (now - cycleStartedAt) / 1000L;
        cycleStartedAt = now;
        budget++;
        // Each new cycle begins without a pending immediate request.
        immediateEvent = 0;
    }
}
