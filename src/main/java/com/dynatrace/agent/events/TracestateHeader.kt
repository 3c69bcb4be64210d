/*
 * Composes the tracestate value: a vendor entry with parentId, capture flag, shortened application
 * id, instance id and session id, followed by any external tracestate entries, then trimmed to
 * length limits. setTracestateContext stores the context in object-wide mutable fields. All four
 * values must be non-empty before calculateTracestateHeader returns anything but null.
 */
package com.dynatrace.agent.events

import com.dynatrace.android.agent.util.Utility

internal const val TAG = "dtxWebRequestHeader"

internal object TracestateHeader {
    private const val CAPTURE = 0
    private const val DTR_MARKER = "@dtr=1"

    /**
     * These start empty, so hasContext stays false until setTracestateContext supplies four
     * non-empty values.
     */
    private var tracestateKeyPrefix: String = ""
    private var instanceId: String = ""
    private var userSessionId: String = ""
    private var applicationId: String = ""

    fun setTracestateContext(tracestateKeyPrefix: String, instanceId: String, userSessionId: String, applicationId: String) {
        this.tracestateKeyPrefix = tracestateKeyPrefix
        this.instanceId = instanceId
        this.userSessionId = userSessionId
        this.applicationId = applicationId
    }

    fun hasContext(): Boolean {
        return tracestateKeyPrefix.isNotEmpty() &&
            instanceId.isNotEmpty() &&
            userSessionId.isNotEmpty() &&
            applicationId.isNotEmpty()
    }

    fun calculateTracestateHeader(externalTracestate: String?, parentId: String): String? {
        // tracestate: {vendorKeyPrefixTenant}@dtr=1;{parentId};{capture};{fApplicationId};{serverId};{sessionId},{vendorKeyPrefixOther1}=...
        if (!this.hasContext() || parentId.isEmpty()) {
            Utility.devLog(TAG, "Tracestate header cannot be generated, not enough context is set")
            return null
        }

        // With prefix "p", parentId "abc", applicationId "11-22-33-44", instance "i" and session
        // "s", this gives "p@dtr=1;abc;0;112233;i;s".
        var tracestateHeader = tracestateKeyPrefix + DTR_MARKER +
            ";" + parentId +
            ";" + CAPTURE +
            ";" + formatUuid(applicationId) +
            ";" + instanceId +
            ";" + userSessionId

        // External entries follow the own entry, so the tail-trimming pass drops them first.
        if (externalTracestate != null) {
            tracestateHeader = tracestateHeader + "," + externalTracestate
        }

        tracestateHeader = truncateFinalTracestate(tracestateHeader)

        Utility.devLog(TAG, "Tracestate header is generated $tracestateHeader")
        return tracestateHeader
    }

    /**
     * In case tracestate is bigger than the limit, truncate it
     * @param tracestate complete tracestate value
     * @param maxLength maximum tracestate total header string length
     * @param maxEntryLength maximum tracestate entry length
     * @return truncated tracestate
     */
    private fun truncateFinalTracestate(
        tracestate: String,
        maxLength: Int = 512,
        maxEntryLength: Int = 128,
    ): String {
        // Only a value longer than 512 characters goes through the two trimming passes below.
        if (tracestate.length <= maxLength) {
            return tracestate
        }

        val splitTracestate = tracestate.split(",").toMutableList()
        // The loop walks splitTracestate while entries are removed from this copy, so the list
        // being iterated is never modified.
        val remainingEntries = splitTracestate.toMutableList()
        var result: String = remainingEntries.joinToString(",")

        // remove super long entries
        splitTracestate.forEach { entry ->
            if (result.length <= maxLength) {
                // This skips only the current entry, so once the value fits the remaining
                // iterations do nothing.
                return@forEach
            }
            if (entry.length > maxEntryLength) {
                remainingEntries.remove(entry)
                result = remainingEntries.joinToString(",")
            }
        }

        // if still too long, remove from the end
        while (result.length > maxLength && remainingEntries.isNotEmpty()) {
            // Entries are dropped from the end until the value fits or none remain.
            remainingEntries.removeAt(remainingEntries.size - 1)
            result = remainingEntries.joinToString(",")
        }

        return result
    }

    private fun formatUuid(uuid: String, numberOfParts: Int = 3): String {
        // "11-22-33-44" becomes "112233"; a value without hyphens comes back unchanged.
        return uuid.split("-").take(numberOfParts).joinToString("")
    }
}
