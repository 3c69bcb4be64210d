// Stand-in for Dynatrace's com.dynatrace.agent.di.SessionInformationProvider and the session
// snapshot it gives (OneAgent SDK, not served by any registry).
package com.dynatrace.agent.di

internal data class SessionInformationMetrics(
    val sessionActive: Boolean,
    val isActiveGrailSession: Boolean,
    val isGrailEventsCanBeCaptured: Boolean,
    val eventReporting: Boolean,
)

internal fun interface SessionInformationProvider {
    fun collectSessionInfo(): SessionInformationMetrics
}
