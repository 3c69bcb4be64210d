/*
 * Opens the about option from a returning user's menu and checks the app version, the Robolectric
 * SDK level shown as the system version, the toolbar title, and that no update row is visible when
 * the configuration announces none.
 */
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

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutFragmentTest {

    @Test
    public void theAboutOptionShowsTheAppAndSystemVersions() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.openMenuOption(R.string.about_option);

        AboutFragment fragment = app.waitForFragment(AboutFragment.class);
        assertEquals("3.10.71", ((TextView) fragment.requireView().findViewById(R.id.detail_app_version)).getText().toString());
        // The system version is compared with the emulated SDK_INT as a decimal string, not with a
        // release name.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), ((TextView) fragment.requireView().findViewById(R.id.detail_so_version)).getText().toString());
        assertEquals(main.getString(R.string.title_about), main.getToolbar().getTitle().toString());
        // isShown is also false when a parent is hidden, so hiding the row or its container both
        // pass.
        assertEquals("no update announced: no update row", false, fragment.requireView().findViewById(R.id.update_text).isShown());
    }
}
