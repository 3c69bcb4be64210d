/*
 * Checks the failure path of a challenge shown through CCAPresenter. PowChallenge is initialised
 * with an address that cannot answer, a host activity asks for the challenge, and the test builds
 * the CCADialogActivity that this started. It waits for the callback's failure method and then
 * expects the dialog to be finishing.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lormeto.cyfsecurity.CCADialogActivity;
import com.lormeto.cyfsecurity.CYFMonitor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CCAPresenterTest {

    @Test
    public void challengeThatCannotBeFetchedIsReportedAndTheDialogCloses() throws Exception {
        // nothing listens on this port
        PowChallenge.getInstance().initialize(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/cyf/pow", null);
        // Only onChallengeActionFailure counts this latch down, so a success or a cancel would let
        // the await below time out after 10 seconds and fail the test.
        final CountDownLatch failed = new CountDownLatch(1);
        CYFMonitor.ChallengeActionCallback callback = new CYFMonitor.ChallengeActionCallback() {
            @Override
            public void onChallengeActionSuccess() {
            }

            @Override
            public void onChallengeActionFailure(String message) {
                failed.countDown();
            }

            @Override
            public void onChallengeActionCancel() {
            }
        };
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(CCAPresenter.getInstance().showChallengeAction(host, "Check", "One moment", "Cancel", callback, "c1"));
        // Robolectric records started activities rather than launching them, so the test builds
        // the dialog from the recorded intent to give it the same extras.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CCADialogActivity.class.getName(), started.getComponent().getClassName());
        CCADialogActivity dialog = Robolectric.buildActivity(CCADialogActivity.class, started).setup().get();

        assertTrue(failed.await(10, TimeUnit.SECONDS));
        // Idling the main looper runs any work still queued after the failure before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
    }
}
