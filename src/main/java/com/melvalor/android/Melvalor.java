/*
 * A process-wide singleton facade. initialize creates it and prepares the internal parts,
 * getInstance hands it out, and every instance method forwards to the static DependencyManager,
 * which holds the real state.
 */
package com.melvalor.android;

import android.app.Activity;
import android.app.Application;

import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.ScreenImpl;

/**
 * The personalisation SDK's entry: {@link #initialize(Application)} once in Application.onCreate,
 * then {@link #start(ClientConfiguration)}. Until started, {@link #getGlobalContext()} and
 * {@link #getScreenForActivity(Activity)} return null.
 */
public final class Melvalor {

    private static Melvalor instance;

    private Melvalor() {
    }

    public static synchronized void initialize(Application application) {
        // Repeated calls keep the same instance. DependencyManager.setUp still runs and returns at
        // once for an application it already holds.
        if (instance == null) {
            instance = new Melvalor();
        }
        DependencyManager.setUp(application);
    }

    public static synchronized Melvalor getInstance() {
        if (instance == null) {
            // Throws instead of returning null, so a missing initialize shows up at the first use.
            throw new IllegalStateException("Melvalor.initialize(Application) has not been called");
        }
        return instance;
    }

    public void start(ClientConfiguration clientConfiguration) {
        // Must follow initialize, which creates the client that this call configures.
        DependencyManager.start(clientConfiguration);
    }

    public Context getGlobalContext() {
        return DependencyManager.getRunningGlobalContext();
    }

    public Screen getScreenForActivity(Activity activity) {
        // Can return null in two cases: before start, and for an activity that has no registered
        // screen.
        return DependencyManager.isStarted() ? ScreenImpl.forActivity(activity) : null;
    }

    /** Sent with every later event. */
    public void setUserId(String userId) {
        // Stored in the client and read each time an event is sent. Campaign requests made later
        // also carry it.
        DependencyManager.setUserId(userId);
    }

    /** Sent with every later event. */
    public void setUserAttribute(String name, String value) {
        DependencyManager.setUserAttribute(name, value);
    }
}
