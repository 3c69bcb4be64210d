/*
 * Launches the app as a returning user and checks the hand-off from the launcher. The first
 * activity must be SplashActivity, and it must have finished once MainActivity is up. The loaded
 * configuration's server URL must start with the test backend's base URL, and home must appear
 * without any intent sent outside the app.
 */
package mx.com.beltario.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {

    @Test
    public void loadsTheServersConfigurationAndHandsOverToHome() {
        AppStart app = AppStart.returningUser();
        Activity splash = app.launch();
        assertTrue("launcher activity", splash instanceof SplashActivity);

        app.waitFor(MainActivity.class);
        assertTrue("splash closed", app.finishedActivities().contains(splash));
        assertTrue("server address from the server's configuration",
                ConfigurationFactory.getConfiguration().getUrlServer().startsWith(AppStart.backend().baseUrl()));
        app.waitForFragment(HomeFragment.class);
        assertFalse(app.outsideIntents().iterator().hasNext());
        // Exactly one activity has finished, the splash checked above, so MainActivity was not
        // restarted along the way.
        assertEquals(1, app.finishedActivities().size());
    }
}
