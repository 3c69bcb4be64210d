/*
 * Checks the app's custom event pipeline against a Backend: events recorded through EmulsoftUtils
 * are written to the Room EventDao, swept to the event service, and either removed once accepted
 * or kept with status REFUSED. Each test polls the DAO from a worker thread until the expected
 * state appears, then reads what the server received from the customEvents section of its store
 * while holding the store's lock. With lazy loading the application, and so App.onCreate, is only
 * created on the first getApplication call, which comes after @Before has the server up.
 */
package com.drarevik.customeventmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drarevik.customeventmanager.dao.EventDao;
import com.drarevik.customeventmanager.database.AppDatabase;
import com.drarevik.customeventmanager.entity.Event;
import com.drarevik.customeventmanager.entity.NameEvent;
import com.drarevik.customeventmanager.entity.StatusEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import backend.Backend;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.utils.EmulsoftUtils;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the server is up before App.onCreate
public class CustomEventManagerTest {
    private Backend backend;

    @Before
    public void startServer() throws Exception {
        backend = Backend.startForApp(); // also sets ApiClient.BASE_URL_SETTING
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    /**
     * The app records an add-to-cart and a click (EmulsoftUtils, through App's CustomEventManager):
     * both are stored in Room; the add-to-cart reaches the event service and leaves the store, the
     * click on a product whose code is not a number is refused by the service and stays REFUSED. A
     * stored event three days old is dropped by the same sweep and never sent.
     */
    @Test
    public void recordedEventsAreStoredSentAndSettled() throws Exception {
        // Creating the application here runs App.onCreate before the database is opened and before
        // any event is recorded.
        Application app = RuntimeEnvironment.getApplication();
        EventDao dao = AppDatabase.getInstance(app).eventDao();
        Event stale = new Event();
        stale.setItem_id("7501002");
        stale.setName_event(NameEvent.VIEW_ITEM);
        stale.setStatus_event(StatusEvent.SAVED);
        // The timestamp is a string of epoch milliseconds: now minus 259200000 ms (72 hours) minus
        // another 1000 ms, so the row is one second past three days old.
        stale.setTimestamp(String.valueOf(System.currentTimeMillis() - 259200000L - 1000));
        // The stale row is inserted on a worker thread and waited for, so it is already in the
        // table before the two new events are recorded.
        onWorker(() -> { dao.insert(stale); return null; });

        EmulsoftUtils.eventAddToCart(product("7501001"), "3");
        EmulsoftUtils.eventClick(product("SKU-77"));

        // Other tests in this JVM may have left rows of their own: only these three are looked at.
        Event left = null;
        boolean sentGone = false, staleGone = false;
        for (int i = 0; i < 600; i++) { // up to 30 s, as AppStart waits
            // The flags are reset on every pass, so a row seen in an earlier snapshot no longer
            // counts once it has left the table.
            left = null;
            sentGone = true;
            staleGone = true;
            for (Event e : onWorker(dao::getAllEvents)) {
                if ("SKU-77".equals(e.getItem_id())) left = e;
                if ("7501001".equals(e.getItem_id())) sentGone = false;
                if ("7501002".equals(e.getItem_id())) staleGone = false;
            }
            // The loop ends as soon as all three conditions hold; otherwise it runs out after 600
            // passes of 50 ms and the assertions below report which condition failed.
            if (sentGone && staleGone && left != null && left.getStatus_event() == StatusEvent.REFUSED) break;
            Thread.sleep(50);
        }
        assertTrue("the accepted event leaves the store", sentGone);
        assertTrue("the stale event leaves the store", staleGone);
        assertEquals(StatusEvent.REFUSED, left.getStatus_event());
        assertEquals(NameEvent.CLIC_ITEM, left.getName_event());
        // Channel and operating system come from the recording path, not from the test, since
        // product() sets only the code and the campaign.
        assertEquals("0004", left.getChannel());
        assertEquals("Android", left.getOperative_system());

        List<String> received = new ArrayList<>();
        // The store object is locked for the whole read, so the events array cannot change between
        // the item scan and the checks on its first entry.
        synchronized (backend.store()) {
            JsonArray events = backend.store().section("customEvents").getAsJsonArray("events");
            for (JsonElement e : events) received.add(e.getAsJsonObject().get("item_id").getAsString());
            // The first event received is checked as the add-to-cart: the "3" passed to
            // eventAddToCart arrives as the integer item_anchor 3, added_cart as the string "1",
            // and customer_id as 0.
            JsonElement first = events.get(0);
            assertEquals(3, first.getAsJsonObject().get("item_anchor").getAsInt());
            assertEquals("1", first.getAsJsonObject().get("added_cart").getAsString());
            assertEquals(0, first.getAsJsonObject().get("customer_id").getAsInt());
        }
        assertTrue(received.contains("7501001"));
        assertFalse("a stale event is not sent", received.contains("7501002"));
        assertFalse(received.contains("SKU-77"));
    }

    /**
     * A click on a product whose code is a 13-digit barcode, a number beyond int range: the event
     * goes out without the item id, is refused by the service and stays REFUSED.
     */
    @Test
    public void aClickOnAProductWithABarcodeCodeIsSettled() throws Exception {
        EventDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).eventDao();
        // 7501008491966 has 13 digits and exceeds Integer.MAX_VALUE, 2147483647, so it cannot be
        // parsed as an int.
        EmulsoftUtils.eventClick(product("7501008491966"));
        Event left = null;
        // Unlike the first test this loop sleeps before reading and stops only on REFUSED, keeping
        // the latest matching row it saw; the limit is again 600 passes of 50 ms.
        for (int i = 0; i < 600 && (left == null || left.getStatus_event() != StatusEvent.REFUSED); i++) {
            Thread.sleep(50);
            for (Event e : onWorker(dao::getAllEvents)) {
                if ("7501008491966".equals(e.getItem_id())) left = e;
            }
        }
        assertEquals(StatusEvent.REFUSED, left.getStatus_event());
    }

    /**
     * A purchase without store and order fails the manager's check: the app's listener is told at
     * once and the event is not handed to the store.
     */
    @Test
    public void anIncompleteEventIsRejectedAndNotStored() {
        // Creating the application before clearing the log keeps App.onCreate's own log lines out
        // of the checks below.
        RuntimeEnvironment.getApplication();
        ShadowLog.clear();
        EmulsoftUtils.purchaseItem(product("7501003"), 2, "", "");
        // List.contains compares whole messages, so the listener's log line must read exactly
        // "onError: " and a save would show up only as a message of exactly "Event saving".
        assertTrue(logged("getMulesoftLibrary").contains("onError: "));
        assertFalse(logged("CustomEventPersistance").contains("Event saving"));
    }

    /**
     * Messages logged under the tag since the last ShadowLog.clear, in the order they were
     * written.
     */
    private static List<String> logged(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    /** A product as a carousel hands it to EmulsoftUtils: its code and the campaign it came from. */
    private static GetProductResponse product(String code) {
        // The campaign name is fixed so every recorded event carries the same carousel campaign;
        // only the code varies between tests.
        GetProductResponse product = new GetProductResponse();
        product.setCode(code);
        product.setNameCampaign("app-home-carrusel-1");
        return product;
    }

    /** Room refuses queries on the main thread. */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        // Runs the callable on a new single-thread executor and blocks on get(), so the caller
        // gets its result or its exception wrapped in an ExecutionException.
        Future<T> f = Executors.newSingleThreadExecutor().submit(call);
        return f.get();
    }
}
