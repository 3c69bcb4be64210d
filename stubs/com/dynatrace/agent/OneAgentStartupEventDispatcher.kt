// Stand-in for Dynatrace's com.dynatrace.agent.OneAgentStartupEventDispatcher (OneAgent SDK, not
// served by any registry): hands finished native events to the agent's event pipeline.
package com.dynatrace.agent

import com.dynatrace.agent.di.SessionInformationMetrics
import org.json.JSONObject

internal interface OneAgentStartupEventDispatcher {
    fun dispatchNativeEvent(
        eventData: JSONObject,
        startTimestamp: Long,
        duration: Long,
        sessionInformationMetrics: SessionInformationMetrics,
    )
}
