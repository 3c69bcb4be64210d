package com.lormeto.cyfsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.challenge.Encoder;
import app.challenge.ViewUtils;
import mx.com.beltario.AppStart;
import mx.com.beltario.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CYFMonitorTest {

    @Test
    public void touchesAndKeysOnTheAppsScreenGoIntoTheSensorData() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        View decor = main.getWindow().getDecorView();
        EditText field = null;
        for (View view : ViewUtils.getAllChild((ViewGroup) decor)) {
            if (field == null && view instanceof EditText && view.isShown()) {
                field = (EditText) view;
            }
        }
        assertNotNull("an input field on the main screen", field);
        // taking the sensor data closes a cycle: the collectors start anew
        assertFalse(CYFMonitor.getSensorData().isEmpty());
        // a cycle that fails to build (its hidden names are empty) keeps the touches and keys of earlier
        // tests, and the keystroke collector takes no more than 50
        CYFMonitor.getManager().getTouchManager().reset();
        CYFMonitor.getManager().getTextChangeManager().reset();

        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 12f, 34f, 0));
        for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B}) {
            // the search field gives up the focus once it has text, as the app opens its search
            field.requestFocus();
            decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }

        Pair<String, Long> touches = CYFMonitor.getManager().getTouchManager().getSensorData();
        Pair<String, Long> keys = CYFMonitor.getManager().getTextChangeManager().getSensorData();

        // action, x, y, ms since the previous touch, tool type
        assertEquals("0,12,34,0,0;1,12,34,80,0;", touches.first);
        // event type, time, field id (, key type): two letters typed
        String id = String.valueOf(Encoder.intToChecksum(field.getId()));
        assertTrue(keys.first, keys.first.matches(".*1\\d+" + id + "2.*1\\d+" + id + "2"));
    }
}
