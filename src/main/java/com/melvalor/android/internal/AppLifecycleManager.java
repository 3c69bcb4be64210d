package com.melvalor.android.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

/**
 * Monitors application lifecycle and maintains global app state (string constant): {@link AppState#BACKGROUND},
 * {@link AppState#INACTIVE}, {@link AppState#ACTIVE}.
 */
class AppLifecycleManager implements
        Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

    private static final String TAG = "AppLifecycleManager";

    @Retention(RetentionPolicy.SOURCE)
    public @interface AppState {
        String BACKGROUND = "background";
        String INACTIVE = "inactive";
        String ACTIVE = "active";
    }

    interface Callback {
        /**
         * Called on main thread after any update to the state.
         */
        void onAppStateChange(@AppState String currentState, @AppState String previousState);
    }

    //
    // Fields

    private Application application;
    private Config config;
    private DependencyManager.LazyNonNull<UIManager> lazyUIManager;

    volatile WeakReference<Callback> weakCallback;

    /**
     * Runnable will be called on main thread after each state change.
     */
    private volatile WeakReference<Runnable> postCallbackHook;

    /**
     * Current stored application state.
     */
    private volatile String state = AppState.BACKGROUND;

    /**
     * True if a UI-hidden trim was received since the last activity start, see {@link #onTrimMemory(int)}
     */
    private boolean trimmed;

    /**
     * True during activity config change, see {@link #onActivityStopped(Activity)}
     */
    private boolean changingConfig;

    /**
     * Use {@link ComponentCallbacks2#onTrimMemory(int)} UI-hidden signal to confirm background immediately.
     * See {@link #onTrimMemory(int)}
     */
    private boolean useTrim;

    /**
     * Number of active (focused) activity, preferably 1.
     */
    private int activityActiveCount;

    /**
     * Number of visible (focused or technically visible) activity, preferably 1.
     */
    private int activityVisibleCount;

    /**
     * Number of created activities, preferably 0 or 1.
     */
    private int activityAliveCount;

    /**
     * Background timer threshold, in milliseconds, after which we confirm background state.
     */
    private long bgThresholdMillis;

    /**
     * For running in background after threshold to confirm bg
     */
    private SafetyUtil.WeakSafeRunnable bgRunWeak;

    /**
     * For running in background after threshold to confirm bg
     */
    private final SafetyUtil.SafeRunnable bgRunStrong = new SafetyUtil.SafeRunnable() {
        @Override
        public void runImpl() {
            confirmBg("timer");
        }
    };

    /**
     * True once background state has been confirmed.
     */
    private boolean confirmedBg;

    //
    // Construct, initialize

    AppLifecycleManager() {
        reset();
    }

    void reset() {
        weakCallback = null;
        Application old = application;
        application = DependencyManager.getApplication();
        config = DependencyManager.getConfig();
        lazyUIManager = new DependencyManager.LazyNonNull<UIManager>() {
            @Override
            protected UIManager provideOnce() {
                return DependencyManager.getUiManager();
            }
        };
        updateConfig();

        // Callbacks are registered only when the application instance changes, so repeated resets
        // do not register twice.
        if (old != application) {
            if (old != null) {
                SafetyUtil.assertFail(Integer.MAX_VALUE, "Application changed", null, false);
                // Only the activity callbacks are unregistered from the old application; its
                // component callbacks stay registered.
                old.unregisterActivityLifecycleCallbacks(this);
            }
            if (application != null) {
                application.registerActivityLifecycleCallbacks(this);
                application.registerComponentCallbacks(this);
            }
        }
    }

    void updateConfig() {
        if (config == null) {
            return;
        }
        Object tempObject;

        // Full background timeout
        Double thrSecond =
                (tempObject = config.objectForKey(Number.class, "appStateThreshold", false)) == null
                        ? null : ((Number) tempObject).doubleValue();
        // appStateThreshold is in seconds; for example 2.5 gives 2500 ms. If absent, 300 ms is
        // used.
        bgThresholdMillis = thrSecond == null ? 300 : (long) (thrSecond * 1000);
        // trim switch
        Boolean b =
                (tempObject = config.objectForKey(Boolean.class, "appStateUseTrim", false)) == null
                        ? null : (Boolean) tempObject;
        // Trim-based confirmation is on unless the config sets appStateUseTrim to false.
        useTrim = b == null ? true : b;
    }

    //
    // Main

    /**
     * @return current app state
     */
    @AppState
    String getAppState() {
        return state;
    }

    /**
     * We crucially rely on main thread execution here! When running another thread in tests, don't call this method.
     */
    private void recalculateState() {
        SafetyUtil.assertOnMain();
        String s = AppState.ACTIVE;
        if (activityActiveCount > 0) {
            s = AppState.ACTIVE;
        } else if (activityVisibleCount > 0 || !confirmedBg) {
            s = AppState.INACTIVE;
        } else {
            s = AppState.BACKGROUND;
        }
        // Callback and hook run only on an actual change, callback first, then hook, both on the
        // main thread.
        if (!s.equals(state)) {
            String previousState = state;
            state = s;
            Logger.log(4000, TAG, null, "App state ", s);
            if (weakCallback != null) {
                Callback call = weakCallback.get();
                if (call != null) {
                    call.onAppStateChange(s, previousState);
                }
            }
            if (postCallbackHook != null) {
                Runnable postCallback = postCallbackHook.get();
                if (postCallback != null) {
                    postCallback.run();
                }
            }
        }
    }

    private void confirmBg(String fromMethod) {
        bgTimerCancel();
        if (confirmedBg) {
            return;
        }
        // A start after the timer or trim fired makes the count nonzero, so a late confirmation is
        // refused.
        if (activityVisibleCount != 0) {
            Logger.log(2000, TAG, null, "Could not confirm bg, count != 0, source: ", fromMethod);
            return;
        }
        confirmedBg = true;
        Logger.log(4000, TAG, null, "Confirm bg, source: ", fromMethod);
        recalculateState();
    }

    private void bgTimerCancel() {
        // Clearing bgRunWeak drops the weak wrapper; a later restart creates a new one.
        SafetyUtil.sMainHandler.removeCallbacks(bgRunWeak);
        bgRunWeak = null;
    }

    private void bgTimerRestart() {
        SafetyUtil.sMainHandler.removeCallbacks(bgRunWeak);
        // A threshold of zero or less confirms background immediately instead of scheduling.
        if (bgThresholdMillis <= 0) {
            // just confirm
            bgRunStrong.run();
        } else {
            // set up a guard
            bgRunWeak = new SafetyUtil.WeakSafeRunnable(bgRunStrong);
            SafetyUtil.runAfterDelay(bgThresholdMillis, SafetyUtil.sMainHandler, bgRunWeak);
        }
    }

    private void logCounters() {
        Logger.log(4000, TAG, null, "Activities: ",
                Integer.toString(activityAliveCount), "/",
                Integer.toString(activityVisibleCount), "/",
                Integer.toString(activityActiveCount)
        );
    }

    /**
     * Mark the notification as opened if the app was opened from it
     */
    private void trackNotificationIfApplicable(Intent intent) {
        DependencyManager.getGlobalContext().trackClickthrough(intent);
    }

    //
    // Callbacks


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityAliveCount += 1;
        logCounters();
        ScreenImpl.onCreateActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A new start invalidates earlier trim and background evidence, so both must be cleared
        // before counting.
        trimmed = false;
        bgTimerCancel();
        confirmedBg = false;
        // Clearing this here means a config change flag can only survive from a stop until the
        // next start.
        changingConfig = false;  // since here we are fully visible, the config change logic cannot be executed
        activityVisibleCount += 1;
        logCounters();
        ScreenImpl.onStartActivity(activity);
        recalculateState();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityActiveCount += 1;
        logCounters();
        ScreenImpl.onResumeActivity(activity);
        recalculateState();

        // Mark the notification as opened if the app was opened from it
        trackNotificationIfApplicable(activity.getIntent());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activityActiveCount -= 1;
        logCounters();
        ScreenImpl.onPauseActivity(activity);
        recalculateState();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.isChangingConfigurations()) {
            changingConfig = true;
            Logger.log(4000, TAG, null, "Activity changing config");
        }
        activityVisibleCount -= 1;
        logCounters();
        ScreenImpl.onStopActivity(activity);
        if (activityVisibleCount == 0) {
            // toggle timer
            if (trimmed && !changingConfig) {  // only do this when going bg and not changing config
                confirmBg("stop-after-trim");
            } else {
                bgTimerRestart();
            }
        }
        recalculateState();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityAliveCount -= 1;
        logCounters();
        ScreenImpl.onDestroyActivity(activity);
        // The UI manager is resolved lazily on first destroy, not at reset.
        lazyUIManager.get().onDestroyActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // do nothing
    }

    //
    // Application component callbacks (trim events)

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // do nothing
    }

    @Override
    public void onLowMemory() {
        // do nothing
    }

    /**
     * Handle memory trim callback.
     * <p><b>Confirm the background state once the UI has been hidden and no activity is visible.
     * Not used if <tt>appStateUseTrim=false</tt> is set in config (see {@link #updateConfig()}).</b>
     */
    @Override
    public void onTrimMemory(int level) {
        if (!useTrim) {
            return;
        }
        // Levels at or above TRIM_MEMORY_UI_HIDDEN mean the UI is hidden; lower levels are
        // ignored.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            trimmed = true;
            Logger.log(4000, TAG, null, "Trim UI");
            // Covers trim arriving after the last stop; the opposite order is handled in
            // onActivityStopped.
            if (activityVisibleCount == 0 && !changingConfig) {
                confirmBg("trim-after-stop");
            }
        }

    }
}
