/*
 * Checks the crash path from start to finish. The app must install GlobalExceptionHandler as the
 * default uncaught exception handler, and a SplashV2Activity started with the crash extra must
 * forward to CrashExitActivity and finish itself. The test builds the relaunch intent by hand,
 * closes the app's screens and starts the splash through an ActivityController it owns.
 * CrashExitActivity must then show the crash message in an alert whose first action finishes it,
 * and the controller destroys the splash at the end.
 */
package mx.com.beltario.ui.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.splash.SplashV2Activity;
import mx.com.beltario.utils.GlobalExceptionHandler;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CrashExitActivityTest {

    @Test
    public void afterACrashTheRelaunchedSplashShowsTheCrashScreen() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        assertTrue("the app catches uncaught exceptions",
                Thread.getDefaultUncaughtExceptionHandler() instanceof GlobalExceptionHandler);

        // What GlobalExceptionHandler starts before it ends the process (it calls System.exit, so
        // the test starts its intent itself).
        Intent relaunch = new Intent(main, SplashV2Activity.class).putExtra("crash", true);
        app.closeAll(); // the process ended: none of its screens is left
        // setup() runs the lifecycle through resume, so the splash has already chosen its next
        // screen before the test inspects it.
        ActivityController<SplashV2Activity> splashScreen = Robolectric.buildActivity(SplashV2Activity.class, relaunch).setup();
        SplashV2Activity splash = splashScreen.get();
        // getNextStartedActivity returns the next intent the splash asked to start.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CrashExitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        CrashExitActivity crash = app.waitFor(CrashExitActivity.class);
        // The alert can appear after the activity itself, so it is waited for separately.
        app.waitUntil("crash alert", () -> AppStart.alert() != null);
        Dialog alert = AppStart.alert();
        TextView message = alert.findViewById(R.id.textview_message);
        assertEquals(crash.getString(R.string.crash_message), message.getText().toString());
        // The first action button is the one that must close the crash screen.
        app.tap(alert.findViewById(R.id.button_firstaction));
        assertTrue(crash.isFinishing());
        // Taken down as Android would after finish: AppCompat would recreate a live one on a later
        // test's night mode change.
        splashScreen.destroy();
    }
}
