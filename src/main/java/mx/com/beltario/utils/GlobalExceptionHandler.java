/*
 * Restarts the app at SplashV2Activity after any uncaught exception that reaches this handler,
 * passing a crash flag, then finishes the stored activity and ends the process with status 2.
 */
package mx.com.beltario.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import mx.com.beltario.ui.splash.SplashV2Activity;

public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static GlobalExceptionHandler instance;

    private Activity activity;

    /**
     * Only the first call creates the handler; later calls return that same handler and ignore
     * their activity argument.
     */
    public static GlobalExceptionHandler getInstance(@NonNull Activity activity) {
        if (instance == null) instance = new GlobalExceptionHandler(activity);
        return instance;
    }

    private GlobalExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Intent intent = new Intent(activity, SplashV2Activity.class);
        intent.putExtra("crash", true);
        // NEW_TASK together with CLEAR_TASK drops the current task, so the splash screen opens as
        // the only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        System.exit(2);
    }

    // Deliberately throws a NullPointerException
    public static void crashMe() {
        throw null;
    }
}
