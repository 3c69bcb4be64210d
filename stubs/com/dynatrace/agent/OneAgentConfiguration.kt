// Stand-in for Dynatrace's com.dynatrace.agent.OneAgentConfiguration (OneAgent SDK, not served by
// any registry): the agent's build-time settings, here the ones the project's files read.
package com.dynatrace.agent

import com.dynatrace.agent.common.InstrumentationFlavor

internal data class OneAgentConfiguration(
    val activityMonitoring: Boolean,
    val instrumentationFlavor: InstrumentationFlavor,
)
