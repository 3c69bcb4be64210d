/*
 * Asks the system for this process's importance on each call. It also holds one process-wide
 * switch for background touches, which can be turned on but not off.
 */
package app.challenge;

import android.app.ActivityManager;

/**
 * Whether the app's process runs in the foreground, and whether touches are to be collected
 * while it does not.
 */
public final class ProcessState {

    /**
     * Volatile, so a switch made on one thread is seen by the touch collector on another.
     */
    private static volatile boolean backgroundTouchEvent = false;

    private ProcessState() {
    }

    public static boolean isBackgroundProcess() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Any importance other than foreground, even a visible one, counts as background.
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /** Lets the touch collector keep touches that arrive while the process is in the background. */
    public static void enableBackgroundTouchEvent() {
        backgroundTouchEvent = true;
    }

    static boolean isBackgroundTouchEventEnabled() {
        return backgroundTouchEvent;
    }
}
