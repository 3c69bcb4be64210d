// Stand-in for Dynatrace's com.dynatrace.agent.lifecycle.model types (OneAgent SDK, not served by
// any registry): the steps of an app start, in the order they happen, and the kinds of start.
package com.dynatrace.agent.lifecycle.model

internal enum class AppStartupInstantType(val value: String) {
    APPLICATION_CREATE_START("application_create_start"),
    APPLICATION_CREATE_END("application_create_end"),
    ACTIVITY_CREATE_START("activity_create_start"),
    ACTIVITY_CREATE_END("activity_create_end"),
    ACTIVITY_START_START("activity_start_start"),
    ACTIVITY_START_END("activity_start_end"),
    ACTIVITY_RESUME_START("activity_resume_start"),
    ACTIVITY_RESUME_END("activity_resume_end"),
}

internal data class AppStartupInstant(val type: AppStartupInstantType, val time: Long)

internal enum class AppStartupType(val value: String) {
    COLD("cold"),
    WARM("warm"),
    HOT("hot"),
}

internal enum class VisibilityStatus(val keyValue: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background"),
}
