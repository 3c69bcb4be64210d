// Stand-in for Dynatrace's com.dynatrace.android.agent.mixed.WebRequestTraceContext (OneAgent SDK,
// not served by any registry): the W3C trace ids of one web request.
package com.dynatrace.android.agent.mixed;

import com.dynatrace.agent.util.HexGenerator;

public class WebRequestTraceContext {

    private String traceId;
    private String spanId;

    /** No agent context: the request is not traced. */
    public void setNotInitializedContext() {
        traceId = null;
        spanId = null;
    }

    /** The request carried a traceparent that could not be read. */
    public void setInvalidContext() {
        traceId = null;
        spanId = null;
    }

    /** The request carried a valid traceparent: its ids are kept. */
    public void setExternalContext(String traceId, String parentId) {
        this.traceId = traceId;
        this.spanId = parentId;
    }

    /** The agent starts the trace: a new 16-byte trace id and 8-byte span id. */
    public void setInternalContext() {
        traceId = HexGenerator.generateRandomHex(16);
        spanId = HexGenerator.generateRandomHex(8);
    }

    public String getSpanId() {
        return spanId;
    }

    /** The traceparent header value for these ids (version 00, sampled), or null without ids. */
    public String getTraceparentId() {
        if (traceId == null || spanId == null) {
            return null;
        }
        return "00-" + traceId + "-" + spanId + "-01";
    }
}
