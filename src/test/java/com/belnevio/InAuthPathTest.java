/*
 * Follows InAuth from two entry points under Robolectric and judges each by the messages logged
 * under the "InAuth" tag. Each test clears ShadowLog first so only its own messages count.
 * inAuthLog copies the captured message texts into a list for the assertions to search.
 */
package com.belnevio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.AppStart;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.utils.InAuth;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InAuthPathTest {

    /**
     * Keeps only the message text of each entry; log levels and throwables are dropped.
     */
    private static List<String> inAuthLog() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InAuth")) {
            out.add(item.msg);
        }
        return out;
    }

    /**
     * From the app's start: MainActivity runs InAuth.Initiate, which reads the server keys message
     * through MMEUtilities; that asset is not in the app, so InAuth stops there (logging why) and the
     * SDK is not initiated.
     */
    @Test
    public void appStartStopsAtTheMissingServerKeys() {
        ShadowLog.clear();
        AppStart app = AppStart.returningUser();
        app.launch();
        app.waitFor(MainActivity.class);
        List<String> log = inAuthLog();
        // The log list is passed as the assertion message, so a failure shows everything InAuth
        // logged.
        assertTrue(log.toString(), log.contains("java.lang.Exception: "));
        assertFalse(log.toString(), log.contains("Registration complete"));
    }

    /**
     * The checkout's call (InAuth.sendLogs after the CVV screen) with no successful initiate: the
     * SDK refuses it as not initialised and InAuth logs that refusal.
     */
    @Test
    public void sendLogsBeforeInitiateIsRefused() {
        ShadowLog.clear();
        // The AppStart is prepared but not launched, so MainActivity never runs InAuth.Initiate
        // before sendLogs is called.
        AppStart.returningUser();
        new InAuth().sendLogs("store-42");
        boolean refused = false;
        for (String msg : inAuthLog()) {
            // With |= the flag stays true once any message contains the NOT_INITIALIZED text.
            refused |= msg.contains(MMEConstants.NOT_INITIALIZED);
        }
        assertTrue("InAuth did not log the refusal", refused);
    }
}
