/*
 * A per-activity context kept in a static weak map from activity to screen. The create hook makes
 * a fresh screen, the destroy hook removes it and forActivity looks it up, so all three
 * synchronize on the class. The screen name is the activity's full class name, so two instances of
 * one activity class send the same name.
 */
package com.melvalor.android.internal;

import android.app.Activity;

import com.melvalor.android.Screen;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One activity's tracking context, made when the activity is created and dropped when it is
 * destroyed (AppLifecycleManager calls the static hooks).
 */
public class ScreenImpl extends ContextImpl implements Screen {

    /**
     * Weak keys let an activity that is never reported destroyed still be collected. The value
     * keeps no reference to the activity, only its class name.
     */
    private static final Map<Activity, ScreenImpl> SCREENS = new WeakHashMap<>();

    private final String name;

    private ScreenImpl(Activity activity) {
        this.name = activity.getClass().getName();
    }

    @Override
    String screenName() {
        return name;
    }

    /** The screen of an activity created since the SDK was set up, or null. */
    public static synchronized Screen forActivity(Activity activity) {
        return SCREENS.get(activity);
    }

    static synchronized void onCreateActivity(Activity activity) {
        // A second create for the same activity replaces its screen, dropping that screen's
        // handlers and viewed item and category.
        SCREENS.put(activity, new ScreenImpl(activity));
    }

    // Start, resume, pause and stop change nothing: an activity keeps its screen from creation
    // to destruction.
    static void onStartActivity(Activity activity) {
    }

    static void onResumeActivity(Activity activity) {
    }

    static void onPauseActivity(Activity activity) {
    }

    static void onStopActivity(Activity activity) {
    }

    static synchronized void onDestroyActivity(Activity activity) {
        // After removal forActivity gives null for this activity, while a Screen the app still
        // holds keeps sending events.
        SCREENS.remove(activity);
    }
}
