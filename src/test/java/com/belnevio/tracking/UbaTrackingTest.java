/*
 * Drives the tracking SDK end to end under Robolectric against a Backend started for each test.
 * The app's manifest metadata is given the tracker URL, MMEController is initiated, and a real
 * activity with a text field and a button is fed four typed characters and a tap. The test then
 * rebuilds, by reflection on UbaManager's pendingEvents list, the batch an upload would serialise,
 * and checks the event types and the typed text it holds. setUp must run first, since the metadata
 * and initiate both read backend.baseUrl().
 */
package com.belnevio.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.util.JsonWriter;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belnevio.InMobileException;
import com.belnevio.InMobileStringObjectMapCallback;
import com.belnevio.MMEController;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UbaTrackingTest {

    /**
     * Created in setUp and stopped in tearDown, so no server outlives a test.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The SDK started as InAuth starts it, with the manifest's tracker URL pointing at the stand-in:
     * text typed into a real EditText of a started screen ends up as key presses, and a tap on a
     * button as a click, in the batch the tracker builds on upload. The upload itself goes through the native layer, which cannot be
     * reached, so the events stay pending.
     */
    @Test
    public void typedTextEndsUpInTheTrackersBatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The metadata the SDK reads is put into the shadow package manager's mutable PackageInfo,
        // and it is set before initiate so that the start below already sees the tracker URL.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Bundle meta = new Bundle();
        meta.putString(UbaConfigKeys.SERVER_URL, backend.baseUrl() + "uba/events");
        info.applicationInfo.metaData = meta;

        // The callback counts down whether or not an exception is passed, so the latch only marks
        // that initiate has finished; the 20-second await bounds that wait, and the assertion on
        // getInstance is what shows the tracker really started.
        final CountDownLatch initiated = new CountDownLatch(1);
        MMEController.getInstance().initiate(app, "account-guid", "{}".getBytes(StandardCharsets.UTF_8), "application-id",
                backend.baseUrl() + "v2/mobile/message", new InMobileStringObjectMapCallback() {
                    @Override
                    public void onComplete(Map<String, Object> map, InMobileException exception) {
                        initiated.countDown();
                    }
                });
        assertTrue(initiated.await(20, TimeUnit.SECONDS));
        UbaManager uba = UbaManager.getInstance();
        assertNotNull("initiate did not start the tracker", uba);

        // setup() takes the activity through create, start, resume and visible. The looper is
        // idled after setContentView so the posted layout work runs before screenStart attaches to
        // the views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        EditText field = new EditText(activity);
        field.setId(android.R.id.edit);
        Button pay = new Button(activity);
        pay.setId(android.R.id.button1);
        root.addView(field);
        root.addView(pay);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        uba.screenStart(activity, "Checkout", null);

        // Each append is a separate text change of one character, yet the assertions below expect
        // a single key_press event whose entries, joined in order, read "hola".
        for (char c : "hola".toCharArray()) {
            field.append(String.valueOf(c));
        }
        // A down and an up at the same point inside the button, 50 ms apart with the same down
        // time, so the pair reads as a press and release rather than a drag.
        long now = SystemClock.uptimeMillis();
        pay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        pay.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        uba.upload();

        JSONObject batch = new JSONObject(batchOf(uba));
        JSONArray events = batch.getJSONArray("payload");
        List<String> types = new ArrayList<>();
        StringBuilder typed = new StringBuilder();
        // Collects every event type in order and, for key_press events, joins the "i" values under
        // "android:id/edit", the resource name of the id given to the field.
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            types.add(event.getString("type"));
            if ("key_press".equals(event.getString("type"))) {
                JSONArray presses = event.getJSONObject("pay").getJSONObject("p").getJSONArray("android:id/edit");
                for (int k = 0; k < presses.length(); k++) {
                    typed.append(presses.getJSONObject(k).getString("i"));
                }
            }
        }
        assertTrue(types.toString(), types.contains("screen_start"));
        // Exactly one key_press is required, so four separate per-character events would fail here
        // even though their text would still add up to "hola".
        assertEquals(types.toString(), 1, types.stream().filter("key_press"::equals).count());
        assertEquals("hola", typed.toString());
        assertTrue(types.toString(), types.contains("button_click"));
    }

    /** The batch UbaManager builds from its pending events, as its upload serialises it. */
    @SuppressWarnings("unchecked")
    private static String batchOf(UbaManager uba) throws Exception {
        // Reads the private pendingEvents field by reflection and serialises it with a new
        // EventBatch stamped with the current time. The unchecked cast assumes the field holds a
        // List<PaymentEvent>; a different element type would only fail once serialisation touches
        // it.
        Field pending = UbaManager.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        StringWriter out = new StringWriter();
        new EventBatch().withPayloadItems((List<PaymentEvent>) pending.get(uba))
                .withTimestamp(System.currentTimeMillis())
                .serializeToJsonWriter(new JsonWriter(out));
        return out.toString();
    }
}
