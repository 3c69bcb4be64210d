/*
 * Maps network categories to and from short lowercase labels; fromString reverses
 * toStringRepresentation exactly.
 */
package com.dynatrace.agent.common.connectivity

import com.dynatrace.android.agent.util.Utility

enum class NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER,
    NONE;

    fun toStringRepresentation(): String {
        return when (this) {
            WIFI -> "wifi"
            CELLULAR -> "cell"
            ETHERNET -> "wired"
            OTHER -> "unknown"
            NONE -> "unavailable"
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "WiFi" or " wifi" is not recognised.
         */
        fun fromString(value: String): NetworkType {
            return when (value) {
                "wifi" -> WIFI
                "cell" -> CELLULAR
                "wired" -> ETHERNET
                "unknown" -> OTHER
                "unavailable" -> NONE
                else -> {
                    // Unknown labels are logged and then resolve to NONE, so a bad input reads as
                    // "unavailable" rather than throwing.
                    Utility.devLog("dtxEnrichment", "failed to resolve network type '$value'")
                    NONE
                }
            }
        }
    }
}
