/*
 * Tracks one app startup as an ordered sequence of lifecycle instants, classifies it as cold, warm
 * or hot by its first instant, and reports it as a single native RUM event. Subclasses receive
 * lifecycle callbacks through onInstant, record them with addInstant, and call onStartupBegin and
 * onStartupEnd around the sequence. The instants list, the processing flag and the open start
 * navigation are shared state. onStartupEnd clears them, and so does a cancelled sequence. The
 * event is dispatched only when the session allows event capture and is active.
 */
package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.events.enrichment.putAllAttributesOf
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.view.NavigationEvent
import com.dynatrace.agent.view.NavigationTracker
import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject
import java.util.ArrayList

internal abstract class AppStartupManager(
    protected val timeProvider: TimeProvider,
    protected val appStartupLogger: AppStartupLogger,
    protected val rumEventDispatcher: OneAgentStartupEventDispatcher,
    protected val sessionInformationProvider: SessionInformationProvider,
    protected val navigationTracker: NavigationTracker,
    protected val visibilityStatusProvider: () -> VisibilityStatus,
) {
    abstract fun onInstant(appStartupInstantType: AppStartupInstantType)

    /**
     * Instants of the current startup, in the order they were added. getStartupType,
     * logStartupBegin and logEndPhase read it with first(), so they expect at least one instant to
     * be recorded.
     */
    protected val instants: MutableList<AppStartupInstant> = ArrayList()

    @Volatile
    protected var isProcessingStartup: Boolean = false

    @Volatile
    internal var appStartNavigation: NavigationEvent? = null

    protected fun addInstant(appStartupInstant: AppStartupInstant) {
        // An instant that does not directly follow the previous one breaks the startup sequence
        if (instants.isNotEmpty() && instants.last().type.ordinal + 1 != appStartupInstant.type.ordinal) {
            startupCancelled()
        }

        instants.add(appStartupInstant)
    }

    protected fun canProcessPhase(): Boolean {
        // A background status turns processing on. The flag then stays true even if visibility
        // changes, until onStartupEnd resets it.
        if (visibilityStatusProvider() == VisibilityStatus.BACKGROUND) {
            isProcessingStartup = true
        }

        return isProcessingStartup
    }

    protected fun startupCancelled() {
        // Runs before the clear because getStartupType reads the first instant. The cancel is
        // logged only when that instant maps to a startup type.
        getStartupType()?.let(appStartupLogger::logApplicationStartupCancel)
        instants.clear()
        appStartNavigation = null
    }

    protected fun logStartupBegin() {
        getStartupType()?.let { startupType ->
            appStartupLogger.logApplicationStartupBegin(
                startupType,
                instants.first().time,
            )
        }
    }

    protected fun logEndPhase() {
        getStartupType()?.let { type ->
            appStartupLogger.logPhase(type, instants[instants.size - 2], instants.last())
        }
    }

    protected fun getStartupType(): AppStartupType? {
        // Only these three first instants give a type. Any other start yields null, and then
        // logging and event dispatch are skipped.
        return when (instants.first().type) {
            AppStartupInstantType.APPLICATION_CREATE_START -> AppStartupType.COLD
            AppStartupInstantType.ACTIVITY_CREATE_START -> AppStartupType.WARM
            AppStartupInstantType.ACTIVITY_START_START -> AppStartupType.HOT
            else -> null
        }
    }

    protected fun onStartupBegin() {
        // This navigation stays open until onStartupEnd closes it into the event, or until a
        // cancel drops it.
        appStartNavigation = navigationTracker.startNavigation(null, null, false)
        logStartupBegin()
    }

    protected fun onStartupEnd() {
        // The flag is reset first, so it is off even when the event is abandoned below.
        isProcessingStartup = false

        val sessionInfo = sessionInformationProvider.collectSessionInfo()

        fun cancelEventAndClearState(reason: String) {
            Utility.devLog("dtxLifecycle", "startup event cannot be tracked, $reason")
            appStartNavigation = null // we will not use start Navigation
            instants.clear()
        }
        if (!sessionInfo.isGrailEventsCanBeCaptured) {
            cancelEventAndClearState("isGrailEventsCanBeCaptured == false")
            return
        }
        if (!sessionInfo.sessionActive) {
            cancelEventAndClearState("session is disabled")
            return
        }

        getStartupType()?.let {
            val startTime = instants.first().time
            val endTime = instants.last().time
            // For example, instants at 1000 and 1450 give a duration of 450. The loop writes them
            // as 0 and 450, and end_time is 450.
            val duration = endTime - startTime

            appStartupLogger.logApplicationStartup(it, startTime, endTime)

            val eventData = JSONObject()

            eventData.put("characteristics.has_app_start", true)
            eventData.put(
                "app_start.type",
                it.value,
            )
            for (instant in instants) {
                // Instant times are written relative to the startup begin
                eventData.put("app_start.${instant.type.value}", instant.time - startTime)
            }
            eventData.put(
                "app_start.start_time",
                0,
            )
            eventData.put(
                "app_start.end_time",
                duration,
            )

            eventData.put("characteristics.has_visibility_change", true)
            eventData.put("visibility.state", VisibilityStatus.FOREGROUND.keyValue)

            val navEventObject = getAndResetFinishedNavigationEvent()
            val to =
                eventData.putAllAttributesOf(
                    navEventObject,
                    // no duration and start_time in final event duration provided via method parameter.
                    notWrittenAttributes = listOf("start_time", "duration"),
                )
            rumEventDispatcher.dispatchNativeEvent(
                to,
                startTime,
                duration,
                sessionInfo,
            )
        }

        // The list is cleared whether or not a startup type was found.
        instants.clear()
    }

    private fun getAndResetFinishedNavigationEvent(): JSONObject {
        // With no open navigation, an empty object is merged, so it adds no attributes. The
        // reference is then cleared so a later startup never reuses a closed navigation.
        val obj = appStartNavigation?.close()?.toJson() ?: JSONObject()
        appStartNavigation = null
        return obj
    }
}
