/*
 * Runs the app under Robolectric through a first launch and a relaunch, with AppStart doing the
 * launching, pumping and pictures. start runs two phases, each through follow with its own
 * deadline and done test. follow and settleAndShoot share lastScreen and shots, so each change of
 * screen is pictured once and the files sort in the order taken.
 */
package mx.com.beltario;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;

/**
 * The README's start command ({@code mvn test -Dtest=StartApp}): starts the app under
 * Robolectric as Android does, with the stand-in server running and the app's configuration
 * pointed at it, and saves a PNG of each screen it reaches into {@code <build dir>/screens/}.
 * It is the host and nothing more: on the first run the app shows its splash and onboarding; the
 * user then closes the app and opens it again from the launcher, and the splash hands over to the
 * main screen (home). The app's own code does the rest. Not part of the test suite (its name does
 * not match the suite's test patterns).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** Clock and real time a new screen is given to load before its picture is taken. */
    private static final long SETTLE_MS = 3_000;

    private AppStart app;
    /**
     * Empty matches what screen() returns with no activity, so nothing is pictured until an
     * activity is on screen.
     */
    private String lastScreen = "";
    private int shots = 0;

    @Test
    public void start() {
        app = AppStart.firstRun();
        System.out.println("[start] stand-in server at " + AppStart.backend().baseUrl());

        // First run: launcher activity (splash), then whatever it starts (onboarding).
        app.launch();
        // Ends when the splash has finished with no activity left, or once onboarding is showing.
        follow(25_000, () -> app.current() == null || isScreen("OnBoardingActivity"));

        // The user closes the app and opens it again from the launcher.
        app.closeAll();
        app.launch();
        // Home counts only when MainActivity holds a visible HomeFragment, not merely once the
        // activity has started.
        follow(40_000, () -> app.current() instanceof MainActivity && shows(HomeFragment.class));
        settleAndShoot();
        System.out.println("[start] screens saved in " + new File(AppStart.buildDir(), "screens"));
    }

    /** Pumps until done, saving a picture of every new screen once it has settled. */
    private void follow(long timeoutMs, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMs;
        // The deadline is wall-clock time, so a slow machine gets fewer pumps before the
        // AssertionError.
        while (System.currentTimeMillis() < end) {
            app.pump();
            // A picture is taken only when the description differs from the last one saved, so the
            // same screen is not saved twice.
            if (!screen().equals(lastScreen) && app.current() != null) {
                settleAndShoot();
            }
            if (done.getAsBoolean()) return;
        }
        throw new AssertionError("the app did not get there; on screen: " + app.describe());
    }

    private void settleAndShoot() {
        long realEnd = System.currentTimeMillis() + SETTLE_MS / 2;
        // t counts 50 ms steps, giving 60 pumps at least, and pumping goes on until half of
        // SETTLE_MS (1,500 ms) of real time has passed.
        for (long t = 0; t < SETTLE_MS || System.currentTimeMillis() < realEnd; t += 50) {
            app.pump();
        }
        // If the activity closed while settling, lastScreen stays unchanged, so follow tries again
        // on the next screen.
        if (app.current() == null) return;
        lastScreen = screen();
        // Shot 3 of a screen described as "A / B" is saved under "03-A-B".
        File png = app.screenshot(String.format("%02d-%s", ++shots, lastScreen.replace(" / ", "-")));
        System.out.println("[start] " + lastScreen + " -> " + png);
    }

    private String screen() {
        return app.current() == null ? "" : app.describe();
    }

    private boolean isScreen(String activity) {
        Activity a = app.current();
        // Compares the simple name only, so the package is ignored.
        return a != null && a.getClass().getSimpleName().equals(activity);
    }

    private boolean shows(Class<? extends Fragment> type) {
        Activity a = app.current();
        if (!(a instanceof FragmentActivity)) return false;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // A fragment that is added but not visible does not count.
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }
}
