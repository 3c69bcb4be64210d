/*
 * Turns orientation-change callbacks into tracked rotation interactions, gated by a server
 * configuration flag. When the flag is on, the first call only sets a flag, and each later call
 * logs a rotation and sends a JSON event to the tracker.
 */
package com.dynatrace.agent.userinteraction.handler

import com.dynatrace.agent.storage.preference.ServerConfigurationDataSource
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker
import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

internal class RotationUserInteractionHandler(
    private val userInteractionLogger: UserInteractionLogger,
    private val userInteractionTracker: UserInteractionTracker,
    private val serverConfigurationDataSource: ServerConfigurationDataSource,
) : UserInteractionHandler {
    /**
     * Becomes true on the first call made while rotation tracking is enabled; calls while it is
     * disabled leave it false, so the skipped event is the first enabled one.
     */
    private var hasSeenFirstOrientation = false

    fun onOrientationChanged() {
        // The configuration is read on every call, so turning the flag on or off affects the next
        // orientation event.
        if (!serverConfigurationDataSource.getServerConfiguration().isRotationUserInteractionEnabled) {
            Utility.devLog(
                "dtxUserInteraction",
                "Rotation User Interaction cannot be tracked, userInteractions config disabled for rotation",
            )
            return
        }

        // the first orientation event is ignored and not tracked as a rotation
        if (!hasSeenFirstOrientation) {
            hasSeenFirstOrientation = true
            return
        }
        userInteractionLogger.logScreenRotationUserInteraction()
        userInteractionTracker.track(
            JSONObject().apply {
                put("characteristics.has_user_interaction", true)
                put("interaction.name", "rotation")
            }
        )
    }
}
