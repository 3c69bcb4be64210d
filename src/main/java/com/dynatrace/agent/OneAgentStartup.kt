package com.dynatrace.agent

import com.dynatrace.android.agent.conf.ServerConfiguration

/**
 * Exposes starting the agent and whether its startup has completed.
 */
interface OneAgentStartup {
    fun start(serverConfigurationV3: ServerConfiguration)
    /**
     * Whether startup has completed, as a poll rather than a callback.
     */
    fun isStartupCompleted(): Boolean
}
