package com.dynatrace.agent

import org.json.JSONObject

/**
 * Prepares event JSON with timing and metadata.
 * Handles setting the timing fields, the API-reported flag, and validation.
 */
object EventJsonPreparer {

    /**
     * Completes JSON with timing and optional API-reported flag.
     *
     * @param jsonObject The JSON object to complete
     * @param startTimestamp Start timestamp for the event
     * @param duration Event duration
     * @param isApiReported Whether this event was reported via public API (affects characteristics field)
     * @return The completed JSON object
     */
    fun completeWithTimingAndApiReportedFlag(
        jsonObject: JSONObject,
        startTimestamp: Long,
        duration: Long,
        isApiReported: Boolean = false
    ): JSONObject {
        // apply mutates and returns the caller's object itself, so no copy is made.
        return jsonObject.apply {
            put("start_time", startTimestamp)
            put("duration", duration)

            if (isApiReported) {
                // The key is a single flat name containing dots, not a nested "characteristics"
                // object.
                put("characteristics.is_api_reported", true)
            } else {
                // Removing rather than writing false keeps the key absent for non-API events, and
                // clears a flag left by an earlier call on the same object.
                remove("characteristics.is_api_reported")
            }
        }
    }

    /**
     * Completes JSON with a start time only.
     * Sets start_time to the given timestamp, duration to 0 and removes the API-reported flag.
     *
     * @param jsonObject The JSON object to complete
     * @param startTimestamp Start timestamp for the event
     * @return The completed JSON object
     */
    fun completeWithStartTimeOnly(
        jsonObject: JSONObject,
        startTimestamp: Long
    ): JSONObject {
        return jsonObject.apply {
            put("start_time", startTimestamp)
            // Writes an Int 0, which validateTimingFields accepts alongside Long.
            put("duration", 0)
            remove("characteristics.is_api_reported")
        }
    }

    /**
     * Validates that JSON has required timing fields after preparation.
     * Returns [ValidationResult.Invalid] with an error message if validation fails,
     * [ValidationResult.Valid] with the start time otherwise.
     */
    fun validateTimingFields(jsonObject: JSONObject): ValidationResult {
        val startTime = jsonObject.opt("start_time")
        // opt returns null for a missing key, which fails this check; a Double or a numeric string
        // is also rejected.
        if (startTime !is Long && startTime !is Int) {
            return ValidationResult.Invalid(
                "The given JSON event must have a valid start_time! json: $jsonObject"
            )
        }

        val duration = jsonObject.opt("duration")
        if (duration !is Long && duration !is Int) {
            return ValidationResult.Invalid(
                "The given JSON event must have a valid duration! json: $jsonObject"
            )
        }

        // The Int/Long check above makes this cast safe; an Int start time is widened to Long.
        return ValidationResult.Valid((startTime as Number).toLong())
    }

    /**
     * Result of JSON validation.
     */
    sealed class ValidationResult {
        data class Valid(val recordTimestamp: Long) : ValidationResult()
        data class Invalid(val errorMessage: String) : ValidationResult()
    }
}
