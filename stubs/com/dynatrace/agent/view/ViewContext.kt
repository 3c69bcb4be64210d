// Stand-in for Dynatrace's com.dynatrace.agent.view.ViewContext (OneAgent SDK, not served by any
// registry): the screen currently shown, as one view instance.
package com.dynatrace.agent.view

data class ViewContext(
    val id: String?,
    val name: String?,
    val detectedName: String?,
)
