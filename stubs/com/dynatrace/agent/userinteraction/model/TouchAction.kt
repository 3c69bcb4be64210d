// Stand-in for Dynatrace's com.dynatrace.agent.userinteraction.model.TouchAction (OneAgent SDK, not
// served by any registry): the touch phases the agent tells apart.
package com.dynatrace.agent.userinteraction.model

internal enum class TouchAction {
    DOWN,
    MOVE,
    POINTER_DOWN,
    POINTER_UP,
    UP,
    UNKNOWN,
}
