/*
 * Checks that moving from one activity to the next is logged by the agent under the dtxNavigation
 * tag as one JSON record naming the source and destination activity classes. The two empty nested
 * activities exist only to give the record two distinct class names.
 */
package com.dynatrace.agent.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTrackingTest {
    public static class ListActivity extends Activity {
    }

    public static class DetailActivity extends Activity {
    }

    /** Started by App.onCreate, the agent reports going from one activity to the next. */
    @Test
    public void anActivityChangeIsReportedAsANavigationBetweenViews() throws Exception {
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        // The log is cleared after the first activity pauses, so the single dtxNavigation entry
        // required below must come from starting the second activity.
        list.pause();
        ShadowLog.clear();
        Robolectric.buildActivity(DetailActivity.class).setup();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("dtxNavigation");
        assertEquals(1, logs.size());
        JSONObject navigation = new JSONObject(logs.get(0).msg);
        assertTrue(navigation.getBoolean("characteristics.has_navigation"));
        assertEquals(ListActivity.class.getName(), navigation.getString("view.source.detected_name"));
        assertEquals(DetailActivity.class.getName(), navigation.getString("view.detected_name"));
        assertFalse(navigation.getString("view.instance_id").isEmpty());
        // Nothing advances the Robolectric clock between the two starts, and the recorded duration
        // must be 0.
        assertEquals(0, navigation.getInt("duration"));
    }
}
