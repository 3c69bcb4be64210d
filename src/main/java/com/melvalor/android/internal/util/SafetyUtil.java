/*
 * Turns SDK failures into log lines. SafeRunnable catches every Throwable from runImpl and reports
 * it through assertFail as non-fatal code 1. WeakSafeRunnable lets a handler hold a runnable
 * without keeping that runnable reachable. assertFail is the single path by which these failures
 * reach Logger.
 */
package com.melvalor.android.internal.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Keeps SDK faults away from the host app: runnables that log instead of throwing, and assertion
 * failures that are logged, not raised.
 */
public final class SafetyUtil {

    private static final String TAG = "SafetyUtil";

    /**
     * Created when the class loads; any caller can use it to post work to the main thread's queue.
     */
    public static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private SafetyUtil() {
    }

    /** A Runnable whose failures are logged rather than thrown into the host app. */
    public abstract static class SafeRunnable implements Runnable {
        /**
         * Final, so subclasses cannot bypass the catch; even Errors are caught and logged as
         * warnings.
         */
        @Override
        public final void run() {
            try {
                runImpl();
            } catch (Throwable t) {
                assertFail(1, "Exception in SDK runnable", t, false);
            }
        }

        public abstract void runImpl();
    }

    /** Runs the wrapped runnable only while something else still holds it. */
    public static class WeakSafeRunnable extends SafeRunnable {
        /**
         * Weak, so a posted wrapper does not keep its target reachable; once the target is
         * collected, the wrapper does nothing.
         */
        private final WeakReference<SafeRunnable> target;

        public WeakSafeRunnable(SafeRunnable target) {
            this.target = new WeakReference<>(target);
        }

        @Override
        public void runImpl() {
            SafeRunnable runnable = target.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Logs a broken SDK expectation with its code. A fatal one is logged as an error, any other as a
     * warning.
     */
    public static void assertFail(int code, String message, Throwable throwable, boolean fatal) {
        Logger.log(fatal ? 1000 : 2000, TAG, throwable, "Assert failed (", code, "): ", message);
    }

    public static void assertOnMain() {
        // A thread without a Looper has a null myLooper, which also counts as off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            assertFail(2, "Expected to run on the main thread, ran on "
                    + Thread.currentThread().getName(), null, false);
        }
    }

    public static void runAfterDelay(long delayMillis, Handler handler, Runnable runnable) {
        // The runnable runs on the handler's thread after at least delayMillis; wrapping it in
        // SafeRunnable is left to the caller.
        handler.postDelayed(runnable, delayMillis);
    }
}
