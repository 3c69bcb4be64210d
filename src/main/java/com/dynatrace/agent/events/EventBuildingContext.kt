package com.dynatrace.agent.events

import com.dynatrace.android.agent.util.Utility
import org.json.JSONException
import org.json.JSONObject

/**
 * Helper class for event building.
 *
 * Adds various API properties:
 * - Agent properties
 * - Handle NaN and Infinity values
 * - Custom property naming
 */
internal class EventBuildingContext @JvmOverloads constructor(private val namespace: String = "event_properties.", private val builderName: String) {
    private var hasDroppedCustomProperties = false
    private var hasDroppedProperties = false
    private var hasNfnValues = false
    val customProperties = JSONObject()

    /**
     * Build Agent Properties Json Object.
     *
     * tracks and adds various properties that indicate the validity of the data to the resulting JSON Object
     *
     * @return existing properties as a [JSONObject]
     */
    @Throws(JSONException::class)
    fun buildAgentProperties(): JSONObject = JSONObject().apply {
        // Each flag is added only when set, so a clean build yields just the is_api_reported
        // entry.
        if (hasDroppedCustomProperties) {
            put("dt.support.api.has_dropped_custom_properties", true)
        }
        if (hasDroppedProperties) {
            put("dt.support.api.has_dropped_properties", true)
        }
        if (hasNfnValues) {
            put("dt.support.has_nfn_values", true)
        }
        put("characteristics.is_api_reported", true)
    }

    /**
     * Put Duration into the custom properties Json Object
     *
     * @param duration the duration that should be put into the custom properties
     */
    fun putDuration(duration: Long) {
        // Written without the namespace check, so "duration" bypasses the prefix rule applied in
        // putSafeProperty.
        customProperties.put("duration", duration)
    }

    /**
     * Puts a property into the custom properties if its key starts with the namespace.
     * NaN and infinite doubles are stored as JSON null.
     */
    fun putSafeProperty(key: String, value: Any?) {
        // Keys outside the namespace are never stored; only the flag records that something was
        // dropped, so buildAgentProperties can report it.
        if (!key.startsWith(namespace)) {
            Utility.devLog("dtxEventGeneration", "$builderName: dropped property '$key' as it did not start with prefix '$namespace'")
            hasDroppedProperties = true
            return
        }
        // A key that passes the prefix check can still be rejected by JSONObject.put; the catch
        // flags that case as a dropped custom property, separate from prefix-based drops.
        try {
            when (value) {
                null -> customProperties.put(key, JSONObject.NULL)
                is Double -> if (value.isNaN() || value.isInfinite()) {
                    customProperties.put(key, JSONObject.NULL)
                    hasNfnValues = true
                } else {
                    customProperties.put(key, value)
                }

                else -> customProperties.put(key, value)
            }
        } catch (jsonException: JSONException) {
            Utility.devLog("dtxEventGeneration", "$builderName: dropped property '$key' as it could not be parsed into JSON")
            hasDroppedCustomProperties = true
        }
    }
}
