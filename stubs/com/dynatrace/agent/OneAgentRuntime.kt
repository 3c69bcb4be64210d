// Stand-in for the running part of Dynatrace's OneAgent (OneAgent SDK, not served by any registry):
// started from Callback.onCreate, it feeds activity lifecycle, orientation and touch events into the
// project's agent classes (CurrentViewTracker, NavigationTracker, RotationUserInteractionHandler,
// UserInteractionUtil). There is no monitoring back end: finished navigation events are written to
// Logcat under "dtxNavigation", user interactions under "dtxUserInteraction".
package com.dynatrace.agent

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import com.dynatrace.agent.common.InstrumentationFlavor
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationMetrics
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.lifecycle.callback.CurrentViewTracker
import com.dynatrace.agent.userinteraction.handler.RotationUserInteractionHandler
import com.dynatrace.agent.userinteraction.model.TouchAction
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker
import com.dynatrace.agent.userinteraction.util.findTopView
import com.dynatrace.agent.userinteraction.util.getActionName
import com.dynatrace.agent.view.NavigationTracker
import com.dynatrace.agent.view.ViewContextManager
import com.dynatrace.android.agent.conf.ServerConfiguration
import org.json.JSONObject

object OneAgentRuntime {
    private const val NAVIGATION_TAG = "dtxNavigation"

    val navigationTracker = NavigationTracker(TimeProvider { System.currentTimeMillis() })
    private val viewContextManager = ViewContextManager()
    private val userInteractionTracker = UserInteractionTracker()
    private var application: Application? = null

    /** Starts tracking the application's activities; a second call for the same one does nothing. */
    @JvmStatic
    @Synchronized
    fun start(application: Application) {
        if (this.application === application) return
        this.application = application
        // A new application (a new process, or a new test) starts with no screen shown.
        navigationTracker.clearActiveNavigation()
        viewContextManager.clearContextSync()
        // No server hands this stand-in a session or a configuration: the session counts as
        // active with reporting on, and rotation tracking is enabled.
        val sessionInformationProvider = SessionInformationProvider {
            SessionInformationMetrics(
                sessionActive = true,
                isActiveGrailSession = true,
                isGrailEventsCanBeCaptured = true,
                eventReporting = true,
            )
        }
        val viewTracker = CurrentViewTracker(
            sessionInformationProvider,
            viewContextManager,
            OneAgentConfiguration(activityMonitoring = true, instrumentationFlavor = InstrumentationFlavor.NATIVE),
        )
        val rotationHandler = RotationUserInteractionHandler(
            UserInteractionLogger(),
            userInteractionTracker,
            { ServerConfiguration(true) },
        )
        application.registerActivityLifecycleCallbacks(ActivityTracking(viewTracker, rotationHandler))
    }

    private class ActivityTracking(
        private val viewTracker: CurrentViewTracker,
        private val rotationHandler: RotationUserInteractionHandler,
    ) : Application.ActivityLifecycleCallbacks {
        private var lastOrientation: Int? = null

        override fun onActivityResumed(activity: Activity) {
            viewTracker.startViewOnActivity(activity)
            // The first screen has no navigation started by a previous one.
            val navigation = navigationTracker.getActiveNavigation()
                ?: navigationTracker.startNavigation(null, null, true)
            val json = navigation.enrichWithViewContext(viewContextManager.currentViewContext()).close().toJson()
            navigationTracker.clearActiveNavigation()
            if (navigation.isAutoSendable() && json != null) {
                Log.i(NAVIGATION_TAG, json.toString())
            }

            // The first orientation seen is reported too; the handler skips it.
            val orientation = activity.resources.configuration.orientation
            if (orientation != lastOrientation) {
                lastOrientation = orientation
                rotationHandler.onOrientationChanged()
            }

            val window = activity.window
            val callback = window.callback
            if (callback != null && callback !is TouchTracking) {
                window.callback = TouchTracking(window, callback)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Leaving a screen starts the navigation that the next resumed screen completes.
            val source = viewContextManager.currentViewContext()
            navigationTracker.startNavigation(source?.name, source?.detectedName, true)
            viewTracker.stopView()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Sees every touch of a window before the window's own callback does. */
    private class TouchTracking(
        private val window: Window,
        private val delegate: Window.Callback,
    ) : Window.Callback by delegate {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (event.getActionName() == TouchAction.UP) {
                val root = window.peekDecorView() as? ViewGroup
                if (root != null) {
                    val view = root.findTopView(event.rawX.toInt(), event.rawY.toInt())
                    userInteractionTracker.track(
                        JSONObject().apply {
                            put("characteristics.has_user_interaction", true)
                            put("interaction.name", "touch")
                            put("ui_element.detected_name", view.javaClass.name)
                        }
                    )
                }
            }
            return delegate.dispatchTouchEvent(event)
        }

        // Java default methods are not delegated by "by": forwarded here.
        override fun onProvideKeyboardShortcuts(data: MutableList<KeyboardShortcutGroup>?, menu: Menu?, deviceId: Int) =
            delegate.onProvideKeyboardShortcuts(data, menu, deviceId)

        override fun onPointerCaptureChanged(hasCapture: Boolean) = delegate.onPointerCaptureChanged(hasCapture)
    }
}
