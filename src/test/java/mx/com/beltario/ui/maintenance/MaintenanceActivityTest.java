/*
 * Checks that turning the maintenance flag on in the backend sends a running app to the
 * maintenance screen and closes its shop screens, and that turning it off brings the app back to
 * home. The maintenance helper edits the stored flag and calls pointApp; the test switches it on,
 * checks the screen and switches it off in a finally block.
 */
package mx.com.beltario.ui.maintenance;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.List;

import backend.Backend;
import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintenanceActivityTest {

    /**
     * Writes isActive into the maintenance/values document of the store's firestore section, then
     * calls pointApp on the backend.
     */
    private static void maintenance(boolean active) throws IOException {
        Backend backend = AppStart.backend();
        JsonObject values = backend.store().section("firestore").getAsJsonObject("maintenance/values");
        values.addProperty("isActive", active);
        backend.pointApp();
    }

    @Test
    public void whenTheShopGoesIntoMaintenanceTheAppShowsTheMaintenanceScreenUntilItEnds() throws IOException {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        MaintenanceActivity screen;
        // The finally block turns maintenance off even when an assertion fails, so the stored flag
        // is not left true after this test.
        try {
            maintenance(true);
            screen = app.waitFor(MaintenanceActivity.class);
            List<String> shown = AppStart.texts(screen.getWindow().getDecorView());
            assertTrue(shown + "", shown.stream().anyMatch(t -> t.contains(screen.getString(R.string.text_maintenance_number))));
            // MainActivity must be among the finished activities once maintenance starts.
            assertTrue("the shop's screens are closed", app.finishedActivities().contains(main));
            // getGlobalVisibleRect returns true only when some part of the view is visible in the
            // window.
            assertTrue("number on screen", screen.findViewById(R.id.textView6).getGlobalVisibleRect(new android.graphics.Rect()));
        } finally {
            maintenance(false);
        }
        // Once maintenance ends the app must return to MainActivity and its home fragment, and the
        // maintenance screen must have finished.
        app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        assertTrue("the maintenance screen is closed", app.finishedActivities().contains(screen));
    }
}
