/*
 * Checks that a value put into the CredentialStore singleton while its stored value is still
 * loading survives that load. The test holds the store's monitor across initialize and put, then
 * joins every thread that appeared in the meantime before it reads the value back.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CredentialStoreTest {

    @Test
    public void valuesPutWhileTheStoredOnesLoadAreKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The call is commit rather than apply, so the older value is written synchronously and is
        // on disk before initialize can start its load.
        app.getSharedPreferences("", 0).edit().putString("", "old").commit();
        CredentialStore store = CredentialStore.getInstance();
        Set<Thread> before = Thread.getAllStackTraces().keySet();

        // the store's lock held, so the load started by initialize waits until after the put
        synchronized (store) {
            store.initialize(app);
            store.put("new", "signal");
        }
        // Any thread missing from the earlier snapshot is taken as part of the load, and each gets
        // up to five seconds to finish before the read.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }

        assertEquals("new", store.get());
    }
}
