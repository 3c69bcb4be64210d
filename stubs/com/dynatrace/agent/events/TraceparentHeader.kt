// Stand-in for Dynatrace's com.dynatrace.agent.events.TraceparentHeader (OneAgent SDK, not served by
// any registry): a W3C traceparent value, "version-traceid-parentid-flags", read and written back.
package com.dynatrace.agent.events

internal class TraceparentHeader private constructor(
    val version: String,
    val traceId: String,
    val parentId: String,
    val flags: String,
) {
    override fun toString(): String = "$version-$traceId-$parentId-$flags"

    companion object {
        private val HEX_LOWER = Regex("^[0-9a-f]+$")

        /**
         * Returns null unless the value has a 2-digit version other than "ff", a 32-digit trace id
         * and a 16-digit parent id that are not all zeros, and 2-digit flags, all lower-case hex.
         * Version 00 has exactly four fields; a later version may carry more after the flags.
         */
        fun parse(value: String): TraceparentHeader? {
            val parts = value.trim().split("-")
            if (parts.size < 4) return null
            val (version, traceId, parentId, flags) = parts
            if (!isHex(version, 2) || version == "ff") return null
            if (version == "00" && parts.size != 4) return null
            if (!isHex(traceId, 32) || traceId.all { it == '0' }) return null
            if (!isHex(parentId, 16) || parentId.all { it == '0' }) return null
            if (!isHex(flags, 2)) return null
            return TraceparentHeader(version, traceId, parentId, flags)
        }

        private fun isHex(part: String, length: Int): Boolean =
            part.length == length && HEX_LOWER.matches(part)
    }
}
