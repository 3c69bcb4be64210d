/*
 * Checks that the menu tab of a signed-out returning user lists every landing from the server's
 * landings config next to the app's own options. The landings file is read from the backend store
 * first, then the menu tab is selected and its texts are compared with it.
 */
package mx.com.beltario.ui.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MenuFragmentTest {

    @Test
    public void theMenuTabListsTheServersLandingsAndTheAppsOptions() {
        JsonObject landings = AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/landings/landings.json");
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);

        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        String help = main.getString(R.string.help_option);
        // The help option serves as the sign that the options list has been built before the texts
        // are read.
        app.waitUntil("menu options", () -> AppStart.texts(menu.getView()).contains(help));

        List<String> shown = AppStart.texts(menu.getView());
        // Every landing title in the config must appear, not just the first.
        for (JsonElement landing : landings.getAsJsonArray("landings")) {
            assertTrue(shown + "", shown.contains(landing.getAsJsonObject().get("title").getAsString()));
        }
        assertTrue(shown + "", shown.contains(main.getString(R.string.profile_option)));
        // A returning user is not signed in, so the profile option is listed but logout is not.
        assertFalse("signed out: no logout", shown.contains(main.getString(R.string.logout_option)));
    }
}
