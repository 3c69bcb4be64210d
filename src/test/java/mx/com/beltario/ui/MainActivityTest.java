package mx.com.beltario.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;

import backend.Backend;
import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

    @Test
    public void aForcedUpdateInTheConfigurationLeavesTheUserOnlyTheStore() throws IOException {
        AppStart app = AppStart.returningUser();
        Backend server = AppStart.backend();
        server.store().section("remoteConfig").getAsJsonObject("prod_configurations_v1").addProperty("FORCE_UPDATE_VERSION", "1070,1071");
        server.pointApp();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        app.waitUntil("update alert", () -> AppStart.alert() != null);
        AlertDialog alert = (AlertDialog) AppStart.alert();
        assertEquals(main.getString(R.string.title_update), ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertNotEquals("no 'not now'", View.VISIBLE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        alert.onBackPressed();
        app.pump();
        assertTrue("cannot be dismissed", alert.isShowing());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.pump();
        Intent store = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(main.isFinishing());
    }
}
