package com.dynatrace.agent.view

import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

/**
 * Represents a single user-initiated or system-initiated navigation event.
 *
 * A NavigationEvent captures metadata about a navigation action, including:
 * - the source screen or view name
 * - a timestamp
 * - optional view content information (if enriched)
 * - an indication whether the event has been finalized and closed
 *
 * Once [close] is called, the event is considered complete and should not be modified further.
 * A closed NavigationEvent can be converted to a JSON beacon using [toJson].
 *
 * @property sourceName The name of the screen or view where the navigation starts.
 * @property detectedSourceName A normalized or detected name of the source view (optional).
 * @property startTime The timestamp in epoch milliseconds marking when this navigation began.
 */
class NavigationEvent(
    private val sourceName: String?,
    private val detectedSourceName: String?,
    private val startTime: Long,
    private val isAutoSendable: Boolean,
) {
  /**
   * Volatile so a context set on one thread is seen by the thread that serializes.
   */
  @Volatile
  private var viewContext: ViewContext? = null

  /**
   * Volatile so a close on one thread is visible to toJson on another.
   */
  @Volatile
  private var isClosed: Boolean = false

  /**
   * Returns the auto-sendable flag of this event.
   */
  fun isAutoSendable(): Boolean = isAutoSendable

  /**
   * Enriches the navigation event with context information about the current view.
   *
   * Multiple enrichment calls overwrite the previous view context.
   *
   * @param viewContext The ViewContext containing metadata about the current screen.
   * @return The same NavigationEvent instance for chaining.
   */
  fun enrichWithViewContext(viewContext: ViewContext?): NavigationEvent {
    this.viewContext = viewContext
    return this
  }

  /**
   * Marks the navigation event as closed and ready to be serialized.
   *
   * After calling this method, [toJson] will produce a complete navigation beacon representation.
   *
   * @return The same NavigationEvent instance for chaining.
   */
  fun close(): NavigationEvent {
    isClosed = true
    return this
  }

  /**
   * Returns whether this navigation event has been closed and is ready for transmission.
   */
  fun isClosed(): Boolean = isClosed

  /**
   * Serializes this NavigationEvent into a JSON object suitable for beacon transmission.
   *
   * If the event has not been closed yet, null is returned.
   */
  fun toJson(): JSONObject? {
    // Read once into a local so every field below comes from the same context, even if it is
    // replaced concurrently.
    val ctx = viewContext
    // An open event yields null rather than a partial beacon; callers must close first.
    if (!isClosed) {
      Utility.devLog("dtxNavigation", "Cannot convert incomplete NavigationEvent to JSON")
      return null
    }
    return JSONObject().also {
      it.put("start_time", startTime)
      // Navigation is a point event: start_time alone marks it.
      it.put("duration", 0) // duration is always 0
      it.put("characteristics.has_navigation", true)

      // Null names are left out of the JSON entirely rather than written as JSON null.
      sourceName?.let { name ->
        it.put("view.source.name", name)
      }
      detectedSourceName?.let { name ->
        it.put("view.source.detected_name", name)
      }
      // Without an enriched context none of the view.* keys are written.
      ctx?.id?.let { id ->
        it.put("view.instance_id", id)
      }
      ctx?.detectedName?.let { name ->
        it.put("view.detected_name", name)
      }
      ctx?.name?.let { name ->
        it.put("view.name", name)
      }
    }
  }

}
