/*
 * Exercises MMEController's initiate path and the mesh database helper against a local Backend,
 * which is started before each test and stopped after it. Outcome stores a callback's map and
 * exception and releases a latch, so a test blocks until the asynchronous call completes or twenty
 * seconds pass. The cases are a failed registration, a callback that throws on the worker thread,
 * an empty server URL, and opening a database marked with an older schema version.
 */
package com.belnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MMEControllerTest {

    /** Records what a callback got. */
    static final class Outcome implements InMobileStringObjectMapCallback {
        /**
         * Counted down on each onComplete. await fails the test if that has not happened within
         * twenty seconds, and returns this so assertions can chain.
         */
        final CountDownLatch done = new CountDownLatch(1);
        Map<String, Object> map;
        InMobileException exception;

        @Override
        public void onComplete(Map<String, Object> map, InMobileException exception) {
            this.map = map;
            this.exception = exception;
            done.countDown();
        }

        Outcome await() throws InterruptedException {
            assertTrue("callback not called", done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Initiate as InAuth calls it, with the stand-in's URL: the native registration cannot be
     * reached (its names are hidden), so the callback gets that failure.
     */
    @Test
    public void initiateReportsTheFailure() throws Exception {
        Outcome outcome = new Outcome();
        MMEController.getInstance().initiate(app, "account-guid", "{\"keys\":[]}".getBytes(StandardCharsets.UTF_8),
                "application-id", backend.baseUrl() + "v2/mobile/message", outcome);
        outcome.await();
        // With the failure, the callback gets no map and gets an exception whose message is the
        // init-failed constant.
        assertNull(outcome.map);
        assertNotNull(outcome.exception);
        assertEquals(MMEConstants.EXCEPTION_INIT_FAILED, outcome.exception.getMessage());
    }

    /** A callback that throws on the SDK's worker thread: the worker's handler logs the failure. */
    @Test
    public void aFailureOnTheWorkerIsLogged() throws Exception {
        ShadowLog.clear();
        MMEController.getInstance().initiate(app, "account-guid", "{}".getBytes(StandardCharsets.UTF_8),
                "application-id", backend.baseUrl(), (map, e) -> { throw new IllegalStateException("callback broke"); });
        boolean logged = false;
        // Polls the captured log at most 100 times, sleeping 100 ms after each pass, so the wait
        // is bounded at about ten seconds. The loop stops early once any message contains the text
        // thrown by the callback.
        for (int i = 0; i < 100 && !logged; i++, Thread.sleep(100)) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                // A log item may carry a null message, hence the check before contains.
                logged |= item.msg != null && item.msg.contains("callback broke");
            }
        }
        assertTrue("the failure was not logged", logged);
    }

    @Test
    public void aMissingParameterIsRejectedAtOnce() throws Exception {
        Outcome o = new Outcome();
        // An empty server URL, rather than null, is enough to trip the parameter check. The result
        // still arrives through the callback, so await is needed before the exception is read.
        MMEController.getInstance().initiate(app, "guid", "{}".getBytes(StandardCharsets.UTF_8), "app", "", o);
        assertEquals(MMEConstants.MISSING_PARAMETER_SERVER_URL, o.await().exception.getMessage());
        // Checks the exception's type as well as its message.
        assertTrue(o.exception instanceof InvalidParameterException);
    }

    /**
     * The SDK's mesh database left by an older app version (a lower schema version) is rebuilt
     * when it is opened, though no table of it uses AUTOINCREMENT.
     */
    @Test
    public void anOlderMeshDatabaseIsUpgraded() {
        // Creates mesh.db in private mode and stamps it with schema version 11 before the helper
        // ever opens it.
        SQLiteDatabase old = app.openOrCreateDatabase("mesh.db", 0, null);
        old.setVersion(11);
        old.close();
        MeshDBHelper helper = new MeshDBHelper(app);
        // A count of zero shows that the mesh table exists after the upgrade, since
        // queryNumEntries on a missing table would throw.
        assertEquals(0, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "mesh"));
        helper.close();
    }
}
