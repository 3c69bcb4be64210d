/*
 * Checks that MultipartRequestUtil.sendObject calls its callback exactly once when a send to a
 * loopback port with no listener fails.
 */
package com.belnevio.tools;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultipartRequestUtilTest {

    /** A send that fails (nothing listens at the address) reports its error once. */
    @Test
    public void aFailedSendIsReportedOnce() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        MultipartRequestUtil.sendObject(new byte[]{1}, "https://127.0.0.1:1/", map -> calls.incrementAndGet());
        // The count is read as soon as sendObject returns, so the callback must already have run
        // on the calling path by then.
        assertEquals(1, calls.get());
    }
}
