/*
 * Marker interface for interaction handlers; its nested enum names the touch and rotation kinds.
 */
package com.dynatrace.agent.userinteraction.handler

internal interface UserInteractionHandler {
    enum class Type {
        TOUCH,
        ROTATION,
    }
}
