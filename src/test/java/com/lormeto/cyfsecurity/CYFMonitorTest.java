package com.lormeto.cyfsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.challenge.Encoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CYFMonitorTest {

    @Test
    public void touchesAndKeysOfAViewGoIntoTheSensorData() {
        CYFMonitor.initialize(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/cyf/pow");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        LinearLayout root = new LinearLayout(activity);
        EditText field = new EditText(activity);
        field.setId(View.generateViewId());
        root.addView(field);
        activity.setContentView(root);
        controller.start().resume().visible();

        View decor = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 12f, 34f, 0));
        field.requestFocus();
        for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_7}) {
            decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }

        Pair<String, Long> touches = CYFMonitor.getManager().getTouchManager().getSensorData();
        Pair<String, Long> keys = CYFMonitor.getManager().getTextChangeManager().getSensorData();
        String payload = CYFMonitor.getSensorData();

        // action, x, y, ms since the previous touch, tool type
        assertEquals("0,12,34,0,0;1,12,34,80,0;", touches.first);
        // event type, time, field id (, key type): focus gained, a letter typed, a digit typed
        String id = String.valueOf(Encoder.intToChecksum(field.getId()));
        assertTrue(keys.first, keys.first.matches("5\\d+" + id + "1\\d+" + id + "21\\d+" + id + "1"));
        assertFalse(payload.isEmpty());
    }
}
