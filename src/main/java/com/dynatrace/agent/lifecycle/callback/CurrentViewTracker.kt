/*
 * Records the class of the current Activity as the view context and clears it on stop, but only
 * when configuration and session state allow. The configuration gate is computed once at
 * construction. Each start or stop call then collects fresh session info and proceeds only if
 * isActiveGrailSession and eventReporting are both true; otherwise it logs the session info and
 * returns.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import com.dynatrace.agent.OneAgentConfiguration
import com.dynatrace.agent.common.InstrumentationFlavor
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.view.ViewContextManagerApi
import com.dynatrace.android.agent.util.Utility

internal class CurrentViewTracker(
    private val sessionInformationProvider: SessionInformationProvider,
    private val viewContextManager: ViewContextManagerApi,
    private val oneAgentConfiguration: OneAgentConfiguration,
) {
    /**
     * Read once at construction: true only with activityMonitoring on and a flavor other than
     * FLUTTER, REACT_NATIVE or MAUI.
     */
    internal val viewTrackingAllowed: Boolean =
        oneAgentConfiguration.activityMonitoring &&
            oneAgentConfiguration.instrumentationFlavor != InstrumentationFlavor.FLUTTER &&
            oneAgentConfiguration.instrumentationFlavor != InstrumentationFlavor.REACT_NATIVE &&
            oneAgentConfiguration.instrumentationFlavor != InstrumentationFlavor.MAUI

    fun startViewOnActivity(activity: Activity) {
        if (!viewTrackingAllowed) {
            return
        }

        val sessionInformationMetrics = sessionInformationProvider.collectSessionInfo()
        val name = activity.componentName.className

        // An empty class name also blocks the start, while stopView has no name check.
        if (!sessionInformationMetrics.isActiveGrailSession || name.isEmpty() || !sessionInformationMetrics.eventReporting) {
            Utility.devLog(
                "dtxViewContext",
                "start view can't be executed, sessionInfo: $sessionInformationMetrics name: $name",
            )
            return
        }
        // first parameter keeps its default value
        viewContextManager.storeContext(detectedName = name)
    }

    fun stopView() {
        if (!viewTrackingAllowed) {
            return
        }
        val sessionInformationMetrics = sessionInformationProvider.collectSessionInfo()
        if (!sessionInformationMetrics.isActiveGrailSession || !sessionInformationMetrics.eventReporting) {
            Utility.devLog(
                "dtxViewContext",
                "stop view can't be executed, sessionInfo: $sessionInformationMetrics",
            )
            return
        }
        // Clears the stored context without checking which activity stored it.
        viewContextManager.clearContext()
    }
}
