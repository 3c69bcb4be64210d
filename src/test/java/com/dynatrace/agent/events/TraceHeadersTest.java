/*
 * Checks how trace context headers are built from the state held in the TracestateHeader
 * singleton. Without context no headers are produced; with context a new traceparent is produced
 * along with a tracestate entry naming its span; an incoming traceparent is kept or rejected; an
 * oversized tracestate is cut down. Because the context lives in a singleton, clearContext sets it
 * back to empty strings after each test so no test sees another's context.
 */
package com.dynatrace.agent.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dynatrace.agent.api.TraceContext;
import com.dynatrace.android.agent.mixed.WebRequestTraceContextInitializer;
import com.dynatrace.android.agent.mixed.WebRequestTraceContextInitializer.TraceInitializationResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceHeadersTest {
    /**
     * A well-formed traceparent whose third dash-separated field, 00f067aa0ba902b7, must reappear
     * as the span in the tracestate built for it.
     */
    private static final String EXTERNAL = "00-4bf92f3577b34da6a3ce929d0e0e4736-00f067aa0ba902b7-01";

    @After
    public void clearContext() {
        TracestateHeader.INSTANCE.setTracestateContext("", "", "", "");
    }

    @Test
    public void withoutAgentContextNoHeaderIsBuilt() {
        TraceInitializationResult result = WebRequestTraceContextInitializer.initialize(null, "x=1");
        assertNull(result.getTraceparent());
        assertNull(result.getTracestate());
        assertNull(HttpRequestHeaderProviderInternal.INSTANCE.generateTraceContext(null, null));
    }

    @Test
    public void anOwnTraceGetsATraceparentAndATracestateNamingItsSpan() {
        // As the expected header below shows, "7a1b" becomes the key before @dtr, "42" and "9876"
        // the last two fields, and "aaaa-bbbb-cccc-dddd" appears without dashes and cut to twelve
        // characters, "aaaabbbbcccc".
        TracestateHeader.INSTANCE.setTracestateContext("7a1b", "42", "9876", "aaaa-bbbb-cccc-dddd");
        TraceInitializationResult result = WebRequestTraceContextInitializer.initialize(null, "other=v");
        String traceparent = result.getTraceparent();
        assertTrue(traceparent, traceparent.matches("00-[0-9a-f]{32}-[0-9a-f]{16}-01"));
        // The span id is read back from the generated traceparent, since it is random; the
        // expected tracestate puts it second, then 0, and appends the caller's "other=v" after a
        // comma.
        String span = traceparent.split("-")[2];
        assertEquals("7a1b@dtr=1;" + span + ";0;aaaabbbbcccc;42;9876,other=v", result.getTracestate());

        // With no incoming headers, generateTraceContext makes its own traceparent, and its
        // tracestate is the agent entry alone with no external entries after it.
        TraceContext generated = HttpRequestHeaderProviderInternal.INSTANCE.generateTraceContext(null, null);
        String generatedSpan = generated.getTraceparent().split("-")[2];
        assertTrue(generated.getTraceparent().matches("00-[0-9a-f]{32}-[0-9a-f]{16}-01"));
        assertEquals("7a1b@dtr=1;" + generatedSpan + ";0;aaaabbbbcccc;42;9876", generated.getTracestate());
    }

    @Test
    public void anIncomingTraceparentIsKeptOrRejected() {
        TracestateHeader.INSTANCE.setTracestateContext("7a1b", "42", "9876", "app");
        TraceInitializationResult external = WebRequestTraceContextInitializer.initialize(EXTERNAL, null);
        assertNull("the caller keeps its own traceparent", external.getTraceparent());
        assertEquals("7a1b@dtr=1;00f067aa0ba902b7;0;app;42;9876", external.getTracestate());

        // A traceparent that does not parse discards everything, including the caller's x=1
        // tracestate: both results are null.
        TraceInitializationResult invalid = WebRequestTraceContextInitializer.initialize("garbage", "x=1");
        assertNull(invalid.getTraceparent());
        assertNull(invalid.getTracestate());
    }

    @Test
    public void anOversizedTracestateLosesItsLongEntriesFirst() {
        TracestateHeader.INSTANCE.setTracestateContext("7a1b", "42", "9876", "app");
        // The external header is 580 characters: a 200-character entry, then 30 short ones (12
        // characters each with the comma for k0 to k9, 13 for k10 to k29). With the 41-character
        // agent entry and a comma the total is 622, over 512; dropping only the long entry leaves
        // 421.
        StringBuilder longEntry = new StringBuilder("long=");
        while (longEntry.length() < 200) longEntry.append('x');
        StringBuilder external = new StringBuilder(longEntry);
        for (int i = 0; i < 30; i++) external.append(",k").append(i).append("=vvvvvvvv");
        String header = TracestateHeader.INSTANCE.calculateTracestateHeader(external.toString(), "00f067aa0ba902b7");
        assertTrue(header.length() <= 512);
        assertTrue(header.startsWith("7a1b@dtr=1;00f067aa0ba902b7;0;app;42;9876,k0=vvvvvvvv"));
        assertFalse(header.contains("long="));
    }
}
