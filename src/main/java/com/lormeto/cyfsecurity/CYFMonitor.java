/*
 * Static entry point that ties the SDK together through one shared CYFManager. initialize runs
 * once per Application object: it sets up the shared stores, the collectors and both proof-of-work
 * clients, requests the device-check parameters, and starts the device-check manager whatever the
 * outcome of that request. It then registers an activity watcher. The watcher counts resumed
 * activities, runs the motion and orientation listeners only while at least one activity is
 * visible, and attaches the touch, text and focus listeners on each resume.
 */
package com.lormeto.cyfsecurity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import org.json.JSONObject;

import app.challenge.CredentialStore;
import app.challenge.NetworkUtil;
import app.challenge.ParamsFetcher;
import app.challenge.PowChallenge;
import app.challenge.PowClient;

/**
 * Entry point of the bot-challenge SDK. {@link #initialize} starts the collectors, the proof of
 * work and the device-check loader against the challenge server at the URL given, and attaches
 * the touch, text and focus listeners to every activity the app shows; {@link #getSensorData}
 * returns the payload the app sends with its protected requests.
 */
public class CYFMonitor {

    /**
     * Listener types for callers: initialization success and failure, and the outcome of a
     * challenge action.
     */
    public interface SDKInitListener {
        void onSDKInitSuccess();

        void onSDKInitFailure(String message);
    }

    public interface ChallengeActionCallback {
        void onChallengeActionSuccess();

        void onChallengeActionFailure(String message);

        void onChallengeActionCancel();
    }

    // status codes of SignalWebLoader: params requested, params failed, no internet
    private static final int DCI_GET_PARAM_STARTED = 13;
    private static final int DCI_PARAMS_FAILED = 2;
    private static final int DCI_PARAMS_FAILED_WITH_NO_INTERNET = 3;

    public static SDKInitListener sdkInitListener = null;

    /**
     * One manager for the whole process, created with the class, so getSensorData can be called
     * even before initialize.
     */
    private static final CYFManager manager = new CYFManager();
    private static Application application = null;
    /**
     * Number of activities between resume and pause, guarded by the class lock.
     */
    private static int visibleActivities = 0;

    private CYFMonitor() {
    }

    public static CYFManager getManager() {
        return manager;
    }

    /**
     * Uses the same class lock that the watcher holds while changing the count.
     */
    public static synchronized boolean isActivityVisible() {
        return visibleActivities > 0;
    }

    /**
     * Starts the SDK for the application; further calls for the same application are ignored.
     *
     * @param app     the application
     * @param baseUrl the challenge server the SDK talks to
     */
    public static synchronized void initialize(final Application app, final String baseUrl) {
        // A null app, or the same app again, returns at once; a different Application object
        // starts everything over and resets the count.
        if (app == null || app == application) {
            return;
        }
        application = app;
        visibleActivities = 0;
        NetworkUtil.setContext(app);
        CredentialStore.getInstance().initialize(app);
        manager.setBaseUrl(baseUrl);
        manager.createMotionListener(app);
        manager.createOrientationListener(app);
        manager.initializeSystemInfoManager(app);
        manager.initializeBackgroundEventManager(app);
        manager.initializeAdditionalManager(app);
        // Both proof-of-work parts get the same base URL and no listener.
        PowClient.getInstance().initialize(app, baseUrl, null);
        PowChallenge.getInstance().initialize(app, baseUrl, null);

        // Marks the parameter request as started; only the two failure paths below overwrite this
        // status.
        manager.setDciStatus(DCI_GET_PARAM_STARTED);
        ParamsFetcher.getInstance().getParams(app, baseUrl, 0, new ParamsFetcher.CYFAPIManagerCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The parameters reach the device-check manager as a JSON string.
                manager.initializeDCIManager(app, baseUrl, response.toString());
            }

            @Override
            public void onFailure(String errorMessage) {
                manager.setDciStatus(DCI_PARAMS_FAILED);
                // The device-check manager starts with null parameters, so it runs on every
                // outcome, and the status tells which failure occurred.
                manager.initializeDCIManager(app, baseUrl, null);
            }

            @Override
            public void onNoInternet() {
                manager.setDciStatus(DCI_PARAMS_FAILED_WITH_NO_INTERNET);
                manager.initializeDCIManager(app, baseUrl, null);
            }
        });

        // Registered last, so activities resumed before initialize are never counted; when such an
        // activity pauses, it finds the count at 0, and the count is clamped there.
        app.registerActivityLifecycleCallbacks(new ActivityWatcher());
    }

    /** The payload for the app's protected requests; empty until {@link #initialize} has run. */
    public static String getSensorData() {
        return manager.getSensorData();
    }

    private static final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            // A resume that finds the count at 0 starts the sensor listeners; the check is made
            // under the lock and the listeners are started outside it.
            boolean first;
            synchronized (CYFMonitor.class) {
                first = visibleActivities == 0;
                visibleActivities++;
            }
            if (first) {
                manager.startMotionListener();
                manager.startOrientationListener();
            }
            Window window = activity.getWindow();
            if (window != null && !CYFManager.checkRep(window)) {
                manager.setTouchListener(window);
                manager.setTextListener((ViewGroup) window.getDecorView(), activity.getApplicationContext());
                manager.setFocusListener(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            boolean last;
            synchronized (CYFMonitor.class) {
                // Math.max keeps the count at 0 or above when pauses outnumber counted resumes.
                visibleActivities = Math.max(0, visibleActivities - 1);
                last = visibleActivities == 0;
            }
            // Android pauses one activity before resuming the next, so moving from A to B takes
            // the count 1, 0, 1, which stops and then restarts the sensor listeners.
            if (last) {
                manager.stopMotionListener();
                manager.stopOrientationListener();
            }
        }

        /**
         * The remaining lifecycle steps need no action.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
