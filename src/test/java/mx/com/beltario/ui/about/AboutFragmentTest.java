package mx.com.beltario.ui.about;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutFragmentTest {

    @Test
    public void theAboutOptionShowsTheAppAndSystemVersions() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        String about = main.getString(R.string.about_option);
        app.waitUntil("menu options", () -> AppStart.texts(menu.requireView()).contains(about));
        app.tapText(about);

        AboutFragment fragment = app.waitForFragment(AboutFragment.class);
        assertEquals("3.10.71", ((TextView) fragment.requireView().findViewById(R.id.detail_app_version)).getText().toString());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), ((TextView) fragment.requireView().findViewById(R.id.detail_so_version)).getText().toString());
        assertEquals(main.getString(R.string.title_about), main.getToolbar().getTitle().toString());
        assertEquals("no update announced: no update row", false, fragment.requireView().findViewById(R.id.update_text).isShown());
    }
}
