// Stand-in for Dynatrace's com.dynatrace.agent.userinteraction.util.UserInteractionLogger and
// UserInteractionTracker (OneAgent SDK, not served by any registry). There is no monitoring back
// end: tracked interactions are written to Logcat.
package com.dynatrace.agent.userinteraction.util

import android.util.Log
import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

internal class UserInteractionLogger {
    fun logScreenRotationUserInteraction() {
        Utility.devLog(TAG, "screen rotation user interaction")
    }
}

internal class UserInteractionTracker {
    fun track(interaction: JSONObject) {
        Log.i(TAG, "user interaction $interaction")
    }
}

private const val TAG = "dtxUserInteraction"
