/*
 * Hooks one observer into the process lifecycle and tells UbaManager when the app goes to the
 * foreground or background. For each event it looks up the page id for the main thread's id and
 * passes it to UbaManager. register() has to be called before anything is reported, and calling it
 * again does nothing.
 */
package com.belnevio.tracking;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Reports to UbaManager when the app moves to and from the background, using the page id of the
 * main thread. The first ON_START after registering is not reported.
 */
public class AppLifecycleTracker implements LifecycleObserver {
    private static final Object lock = new Object();
    /**
     * Set once, inside register(); once it is non-null, the observer has already been added.
     */
    private static AppLifecycleTracker instance = null;
    /**
     * addObserver sends the new observer the events up to the lifecycle's current state, so the
     * first ON_START can be a replay rather than a real return from the background.
     */
    private boolean skipFirstStart = true;
    // Guard values; they are only read and written by the guard checks below.
    public static int guardBase = 10;
    public static int guardOffset = 1;
    public static int guardDivisor = 2;
    public static int guardResult = 0;

    static {
        final int initialCheck = guardBase * (guardOffset + guardBase);
        if (nextGuard() * (guardOffset + nextGuard()) % guardDivisor != 0) {
            guardBase = nextGuard();
            guardResult = nextGuard();
        }
        if (initialCheck % guardDivisor != 0) {
            guardBase = 9;
            guardResult = 53;
            if ((guardBase * (guardOffset + guardBase)) % guardDivisor != guardResult) {
                guardBase = 54;
                guardResult = 44;
            }
        }
    }
    /**
     * The check outside the lock is a fast path; the check inside the lock stops two callers from
     * both adding an observer.
     */
    public static void register() {
        if (instance != null) {
            return;
        }
        synchronized (lock) {
            if (instance != null) {
                return;
            }
            instance = new AppLifecycleTracker();
            // LifecycleRegistry expects addObserver to run on the main thread.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(instance);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        if (skipFirstStart) {
            skipFirstStart = false;
            return;
        }
        // The page id is looked up by the main looper thread's id, whichever thread delivers the
        // event.
        Thread thread = Looper.getMainLooper().getThread();
        if ((guardBase * (guardOffset + guardBase)) % guardDivisor != 0) {
            guardBase = nextGuard();
            guardResult = nextGuard();
        }
        final long threadId = thread.getId();
        UbaManager.getInstance().appMovedToForeground(UbaManager.getInstance().getPageIdForMainThread(threadId));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        final long threadId = Looper.getMainLooper().getThread().getId();
        final UbaManager manager = UbaManager.getInstance();
        final int initialCheck = (guardBase * (guardOffset + guardBase)) % guardDivisor;
        if (nextGuard() * (guardOffset + nextGuard()) % guardDivisor != 0) {
            guardBase = nextGuard();
            guardResult = 97;
        }
        if (initialCheck != 0) {
            guardBase = nextGuard();
            guardResult = nextGuard();
        }
        // Unlike ON_START, every ON_STOP is reported, including the first.
        final long recentPageId = UbaManager.getInstance().getPageIdForMainThread(threadId);
        manager.appMovedToBackground(recentPageId);
    }

    public static int nextGuard() {
        return 55;
    }
}
