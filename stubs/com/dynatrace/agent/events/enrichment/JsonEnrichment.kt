// Stand-in for Dynatrace's com.dynatrace.agent.events.enrichment JSON helpers (OneAgent SDK, not
// served by any registry).
package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

/**
 * Copies every attribute of [source] into this object, except the keys in [notWrittenAttributes];
 * a key already present is overwritten. Returns this object.
 */
internal fun JSONObject.putAllAttributesOf(
    source: JSONObject,
    notWrittenAttributes: List<String> = emptyList(),
): JSONObject {
    val keys = source.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        if (key !in notWrittenAttributes) {
            put(key, source.get(key))
        }
    }
    return this
}
