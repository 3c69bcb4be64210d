package com.dynatrace.agent.events

import kotlin.text.Regex
import kotlin.text.RegexOption

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal object UrlValidator {
    // Regex to check for http:// or https:// followed by a host and optional path/query/fragment.
    // It also disallows spaces, which are invalid in HTTP URLs.
    private val STRICT_HTTP_URL_REGEX = Regex(
        pattern = "^(https?)://[^\\s/$.?#].[^\\s]*$",
        option = RegexOption.IGNORE_CASE,
    )

    /**
     * Validates the URL against common and strict HTTP/HTTPS conventions.
     */
    fun isInvalidUrl(url: String): Boolean {
        // 1. Pre-check: Does it generally look like a standard http/https URL?
        if (!url.matches(STRICT_HTTP_URL_REGEX)) {
            // The regex rejects other schemes, whitespace and hosts starting with "/", "$", ".",
            // "?" or "#" before the full OkHttp parse; both checks must pass for a URL to count as
            // valid.
            return true // Fails the general structural check
        }

        // 2. Final validation using OkHttp's full parser
        return url.toHttpUrlOrNull() == null
    }
}
