// Stand-in for Dynatrace's com.dynatrace.agent.storage.preference.ServerConfigurationDataSource
// (OneAgent SDK, not served by any registry): where the agent keeps its server configuration.
package com.dynatrace.agent.storage.preference

import com.dynatrace.android.agent.conf.ServerConfiguration

internal fun interface ServerConfigurationDataSource {
    fun getServerConfiguration(): ServerConfiguration
}
