/*
 * Checks that a first run goes from the splash screen to a five-page tour, marks the tour as seen
 * while it is showing, and on finishing lands on home without showing the tour again. The test
 * moves the pager with the next button and by setting the page directly, pumping the main looper
 * after each step so the screen updates before it is checked.
 */
package mx.com.beltario.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnBoardingActivityTest {

    @Test
    public void firstRunShowsTheFivePageTourOnceAndFinishingItLandsOnHome() {
        AppStart app = AppStart.firstRun();
        app.launch();
        OnBoardingActivity tour = app.waitFor(OnBoardingActivity.class);
        // The first finished activity is the splash screen, so the tour opened after it.
        assertTrue(app.finishedActivities().get(0) instanceof SplashActivity);
        // The tour is marked as seen as soon as it opens, before it is finished.
        assertTrue("tour marked as seen", new PreferencesProvider().hasBeforeAccess());

        ViewPager pager = tour.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        Button next = tour.findViewById(R.id.btn_next);
        app.tap(next);
        app.pump();
        assertEquals(1, pager.getCurrentItem());
        // Jumps to the last page (index 4 of 5), where the next button must read the text_buy
        // string.
        pager.setCurrentItem(4);
        app.pump();
        assertEquals(tour.getString(R.string.text_buy), next.getText().toString());

        app.tap(next);
        app.pump();
        app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // Running two more seconds and finding MainActivity still current shows the tour did not
        // open a second time.
        app.pumpFor(Duration.ofSeconds(2));
        assertTrue("no second tour", app.current() instanceof MainActivity);
    }
}
