// Stand-in for Dynatrace's view context manager (OneAgent SDK, not served by any registry): keeps
// the context of the screen now shown, implementing the project's ViewContextManagerApi.
package com.dynatrace.agent.view

import com.dynatrace.agent.util.HexGenerator
import org.json.JSONObject

internal class ViewContextManager : ViewContextManagerApi {
    @Volatile
    private var current: ViewContext? = null

    /** Each stored context is a new view instance with its own id. */
    override fun storeContext(viewName: String?, detectedName: String?) {
        current = ViewContext(HexGenerator.generateRandomHex(8), viewName, detectedName)
    }

    override fun storeContext(fields: JSONObject?) {
        if (fields == null) {
            current = null
            return
        }
        current = ViewContext(
            fields.optString("view.instance_id").ifEmpty { HexGenerator.generateRandomHex(8) },
            fields.optString("view.name").ifEmpty { null },
            fields.optString("view.detected_name").ifEmpty { null },
        )
    }

    override fun currentViewContext(): ViewContext? = current

    /** Nothing here runs in the background, so clearing is the same either way. */
    override fun clearContext() = clearContextSync()

    override fun clearContextSync() {
        current = null
    }
}
