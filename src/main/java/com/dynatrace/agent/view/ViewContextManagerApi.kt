package com.dynatrace.agent.view

import org.json.JSONObject

/**
 * Holds the context of the current view, and that context can be attached to navigation events.
 */
interface ViewContextManagerApi {
  /**
   * Stores context of the current view.
   *
   * @param detectedName name of the detected view (provided by the dtxAgent)
   * @param viewName Custom view name (provided by the host application)
   */
  fun storeContext(viewName: String? = null, detectedName: String? = null)

  /**
   * Stores context of the current view from a JSON object.
   *
   * @param fields JSON object containing key-value pairs with view context fields. Keys should be like `view.instance_id`, `view.detected_name`, etc.
   */
  fun storeContext(fields: JSONObject?)


  /**
   * Returns the current view context.
   */
  fun currentViewContext(): ViewContext?

  /**
   * Clears the current view context asynchronously.
   */
  fun clearContext()

  /**
   * Clears the current view context synchronously.
   */
  fun clearContextSync()
}
