package com.dynatrace.agent.view

import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.android.agent.util.Utility
import java.util.concurrent.atomic.AtomicReference

/**
 * Thread-safe tracker responsible for managing the currently active navigation event.
 *
 * `NavigationTracker` ensures that:
 *  - only one navigation is active at a time
 *  - a new navigation start replaces the previous one
 *
 * This class does *not* build or serialize navigation events; it only tracks which
 * event is currently “active” and allows external components
 * to attach view context or close the navigation.
 */
class NavigationTracker(
  private val timeProvider: TimeProvider
) {
  /**
   * At most one event is held; replacing it drops the old one without closing it.
   */
  private val activeRef = AtomicReference<NavigationEvent?>(null)

  /** Returns the currently active navigation event, or null if none. */
  fun getActiveNavigation(): NavigationEvent? = activeRef.get()

  /**
   * Starts a new navigation event.
   *
   * If a previous navigation was active, it is replaced and logged to dev log.
   * No serialization, closing, or enrichment happens here.
   *
   * @return the newly started navigation event
   */
  @Synchronized
  fun startNavigation(
    sourceName: String?,
    detectedSourceName: String?,
    isAutoSendable: Boolean
  ): NavigationEvent {
    // Check and set run under the instance lock, so two concurrent starts cannot both see no
    // active event and skip the log.
    if (activeRef.get() != null) {
      Utility.devLog("dtxNavigation", "Replacing active navigation with a new one")
    }

    // The start time is taken at creation, so it reflects when startNavigation ran.
    val event = NavigationEvent(
      sourceName = sourceName,
      detectedSourceName = detectedSourceName,
      startTime = timeProvider.millisSinceEpoch(),
      isAutoSendable = isAutoSendable
    )

    activeRef.set(event)
    return event
  }

  /**
   * Clears the active navigation.
   */
  fun clearActiveNavigation() {
    // Not synchronized: a clear racing a start can remove the newly started event.
    activeRef.set(null)
  }

}
