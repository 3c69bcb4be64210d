/*
 * Counts started activities through the lifecycle callbacks to see when the whole app leaves or
 * re-enters view. It keeps up to twenty "change,uptime" entries joined by semicolons, e.g.
 * "1,52000;2,61000". A return to the foreground is only noted after a background change was seen,
 * so the first launch adds nothing.
 */
package app.challenge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Notes when the app goes to the background (1) and comes back to the foreground (2), with the
 * uptime of each change.
 */
public class BackgroundEventTracker implements Application.ActivityLifecycleCallbacks {

    static final int WENT_TO_BACKGROUND = 1;
    static final int CAME_TO_FOREGROUND = 2;
    private static final int MAX_EVENTS = 20;

    private final ArrayList<String> events = new ArrayList<>();
    /**
     * Number of activities between onStart and onStop; zero means none is visible.
     */
    private int startedActivities = 0;
    private boolean wasInBackground = false;

    public synchronized String getEventString() {
        return String.join(";", events);
    }

    private void add(int change) {
        // Entries past the cap are dropped, not rotated, and the shown code never clears the list.
        if (events.size() < MAX_EVENTS) {
            events.add(change + "," + SystemClock.uptimeMillis());
        }
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        // Post-increment: the test sees the count before this start, so only the step from 0 to 1
        // counts.
        if (startedActivities++ == 0 && wasInBackground) {
            add(CAME_TO_FOREGROUND);
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        // The guard keeps a stop without a matching start from driving the count negative.
        if (startedActivities > 0 && --startedActivities == 0) {
            wasInBackground = true;
            add(WENT_TO_BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
