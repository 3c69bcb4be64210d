// Stand-in for Dynatrace's com.dynatrace.agent.api.TraceContext (OneAgent SDK, not served by any
// registry): the two W3C trace headers to put on one web request.
package com.dynatrace.agent.api

data class TraceContext(val traceparent: String, val tracestate: String)
