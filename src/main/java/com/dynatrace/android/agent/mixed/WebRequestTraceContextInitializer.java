/*
 * Builds a web request trace context from an optional incoming traceparent header, and picks which
 * traceparent and tracestate values to return. With no tracestate context, the trace context is
 * marked not initialized. A supplied traceparent is parsed and adopted as an external context, or
 * the context is marked invalid if parsing fails. Otherwise a new internal context supplies both
 * headers.
 */
package com.dynatrace.android.agent.mixed;

import com.dynatrace.agent.events.TraceparentHeader;
import com.dynatrace.agent.events.TracestateHeader;

public final class WebRequestTraceContextInitializer {

    /**
     * Immutable holder whose header fields stay null when that header was not computed.
     */
    public static class TraceInitializationResult {
        private final WebRequestTraceContext context;
        private final String traceparent;
        private final String tracestate;

        private TraceInitializationResult(WebRequestTraceContext context, String traceparent, String tracestate) {
            this.context = context;
            this.traceparent = traceparent;
            this.tracestate = tracestate;
        }

        public WebRequestTraceContext getContext() {
            return context;
        }

        public String getTraceparent() {
            return traceparent;
        }

        public String getTracestate() {
            return tracestate;
        }
    }

    public static TraceInitializationResult initialize(String traceparent, String tracestate) {
        WebRequestTraceContext context = new WebRequestTraceContext();
        String traceparentHeader = null;
        String tracestateHeader = null;
        // Without a tracestate context, both returned headers stay null.
        if (!TracestateHeader.INSTANCE.hasContext()) {
            context.setNotInitializedContext();
        } else if (traceparent != null) {
            // external context
            TraceparentHeader parentHeader = TraceparentHeader.Companion.parse(traceparent);
            // A traceparent that fails to parse yields an invalid context and no headers.
            if (parentHeader == null) {
                context.setInvalidContext();
            } else {
                String traceparentTraceId = parentHeader.getTraceId();
                String traceparentParentId = parentHeader.getParentId();
                context.setExternalContext(traceparentTraceId, traceparentParentId);
                // Only tracestate is computed here, so the returned traceparent stays null.
                tracestateHeader = TracestateHeader.INSTANCE.calculateTracestateHeader(tracestate, traceparentParentId);
            }
        } else {
            context.setInternalContext();
            traceparentHeader = context.getTraceparentId();
            // The new context's span id, not a parsed parent id, feeds the tracestate value.
            tracestateHeader = TracestateHeader.INSTANCE.calculateTracestateHeader(tracestate, context.getSpanId());
        }
        return new TraceInitializationResult(context, traceparentHeader, tracestateHeader);
    }
}
