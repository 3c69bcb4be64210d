/*
 * Builds the traceparent and tracestate pair for an outgoing HTTP request. generateTraceContext
 * reuses a caller's traceparent or creates a random one, parses it, and hands its parentId to
 * TracestateHeader, whose context must already be set. A failure at either step returns null
 * instead of a partial context.
 */
package com.dynatrace.agent.events

import com.dynatrace.agent.api.TraceContext
import com.dynatrace.agent.util.HexGenerator
import com.dynatrace.android.agent.util.Utility

internal object HttpRequestHeaderProviderInternal {
    fun combineTraceparentHeader(traceId: String, spanId: String): String {
        // Version "00" and flags "01" are fixed, so traceId "ab12" and spanId "cd34" give
        // "00-ab12-cd34-01".
        val traceParent = "00-$traceId-$spanId-01"
        Utility.devLog(TAG, "Traceparent header is generated $traceParent")
        return traceParent
    }

    fun generateTraceContext(
        existingTraceparentHeader: String? = null,
        existingTracestateHeader: String? = null,
    ): TraceContext? {
        // A supplied header is parsed as given, even if malformed; a new one is generated only
        // when the argument is null.
        val traceparentHeader = TraceparentHeader.parse(
            existingTraceparentHeader ?: generateTraceparentHeader(),
        )
        if (traceparentHeader == null) {
            Utility.devLog(TAG, "Traceparent header is invalid, returning null context")
            return null
        }

        val tracestateHeader = TracestateHeader.calculateTracestateHeader(
            externalTracestate = existingTracestateHeader,
            parentId = traceparentHeader.parentId,
        )
        if (tracestateHeader == null) {
            Utility.devLog(TAG, "Tracestate header cannot be generated, returning null context")
            return null
        }

        return TraceContext(traceparentHeader.toString(), tracestateHeader)
    }

    private fun generateTraceparentHeader(): String {
        val traceId = HexGenerator.generateRandomHex(16)
        val spanId = HexGenerator.generateRandomHex(8)
        return combineTraceparentHeader(traceId, spanId)
    }
}
