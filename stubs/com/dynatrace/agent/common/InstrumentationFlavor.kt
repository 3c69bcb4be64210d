// Stand-in for Dynatrace's com.dynatrace.agent.common.InstrumentationFlavor (OneAgent SDK, not
// served by any registry): which kind of app the agent was woven into.
package com.dynatrace.agent.common

internal enum class InstrumentationFlavor {
    NATIVE,
    FLUTTER,
    REACT_NATIVE,
    MAUI,
}
