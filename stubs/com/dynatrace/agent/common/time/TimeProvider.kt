// Stand-in for Dynatrace's com.dynatrace.agent.common.time.TimeProvider (OneAgent SDK, not served by
// any registry): the agent's clock.
package com.dynatrace.agent.common.time

fun interface TimeProvider {
    fun millisSinceEpoch(): Long
}
