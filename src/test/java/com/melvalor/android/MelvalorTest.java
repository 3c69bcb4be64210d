/*
 * Checks the personalisation SDK against a Backend: campaign handlers set on the SDK's global
 * context get the campaign the server keeps for their target, and page view, impression and
 * clickthrough tracking calls reach the server in that order. The server starts before the
 * application is created, so App.onCreate, which starts the SDK, already sees its address. Answers
 * and hand-offs are asynchronous, so waitFor polls while idling the main looper, and received()
 * copies what the server recorded while holding the store's lock.
 */
package com.melvalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import mx.com.beltario.BuildConfig;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the server is up before App.onCreate
public class MelvalorTest {
    private Backend backend;

    @Before
    public void startAsTheAppDoes() throws Exception {
        backend = Backend.startForApp(); // also sets MelvalorClient.BASE_URL_SETTING
        RuntimeEnvironment.getApplication(); // App.onCreate starts the SDK (App.initMelvalor)
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    /**
     * A carousel target gets the campaign the service keeps for it; the page view, impression and
     * clickthrough the app then tracks reach the service, naming the campaign.
     */
    @Test
    public void campaignsComeFromTheServiceAndTrackingReachesIt() throws Exception {
        Context context = Melvalor.getInstance().getGlobalContext();
        List<Campaign> handled = new ArrayList<>();
        context.setCampaignHandler(handled::add, "app-home-carrusel-1");
        context.setCampaignHandler(handled::add, "app-home-carrusel-3"); // the service has none
        // Waits only until the first campaign arrives; the size check right after then shows that
        // the second target got none.
        waitFor(() -> !handled.isEmpty());

        assertEquals(1, handled.size());
        Campaign campaign = handled.get(0);
        JsonObject kept = homeCampaign();
        // The campaign is compared with the entry in the server's data whose target is
        // app-home-carrusel-1, so the test holds for whatever values the data file carries.
        assertEquals(kept.get("campaignId").getAsString(), campaign.getCampaignId());
        assertEquals("app-home-carrusel-1", campaign.getCampaignName());
        assertFalse(campaign.isControlGroup());
        // Both sides are parsed and written out again with Gson, so only their content has to
        // match, not their formatting.
        assertEquals(kept.getAsJsonObject("data").toString(),
                JsonParser.parseString(campaign.getData().toString()).toString());

        SFEventTag.pageLoadTrackAction("Homepage");
        context.trackImpression(campaign);
        SFEventTag.setClickThroughEvent(campaign);
        // Waits for exactly three records: the page view first, then the impression and the
        // clickthrough, which the loop below checks by index.
        waitFor(() -> received().size() == 3);

        JsonArray received = received();
        // The page view is matched by its action text, built from the "Homepage" passed to
        // pageLoadTrackAction.
        assertEquals("Android APP - View Homepage", received.get(0).getAsJsonObject().get("action").getAsString());
        String[] types = {"impression", "clickthrough"};
        for (int i = 0; i < types.length; i++) {
            JsonObject event = received.get(i + 1).getAsJsonObject();
            assertEquals(types[i], event.get("type").getAsString());
            assertEquals(campaign.getCampaignId(), event.getAsJsonObject("campaign").get("campaignId").getAsString());
        }
    }

    /** The home carousel campaign as the data file keeps it. */
    private JsonObject homeCampaign() {
        // Walks personalisation, then datasets, then the dataset named by BuildConfig.EV_DATASET,
        // then its campaigns, and returns the first whose target matches.
        for (JsonElement e : backend.store().section("personalisation").getAsJsonObject("datasets")
                .getAsJsonObject(BuildConfig.EV_DATASET).getAsJsonArray("campaigns")) {
            if ("app-home-carrusel-1".equals(e.getAsJsonObject().get("target").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no app-home-carrusel-1 campaign in the data file");
    }

    private JsonArray received() {
        synchronized (backend.store()) {
            JsonObject section = backend.store().section("personalisation");
            // deepCopy lets the caller read the array after the lock is released without seeing
            // later changes; a section without "received" means nothing has arrived yet and yields
            // an empty array.
            return section.has("received") ? section.getAsJsonArray("received").deepCopy() : new JsonArray();
        }
    }

    /** Answers come on a background thread and campaigns are handed over on the main looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 passes of 50 ms, about 5 s. Each pass sleeps so a background answer can
        // land, then idles the main looper so callbacks handed to it run. The condition is checked
        // once more after the loop, so a success on the last pass still counts.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
