// Stand-in for Dynatrace's com.dynatrace.android.agent.util.Utility (OneAgent SDK, not served by
// any registry): only the member the project's agent files call. Developer log lines go to Logcat.
package com.dynatrace.android.agent.util;

import android.util.Log;

public final class Utility {

    private Utility() {
    }

    public static void devLog(String tag, String message) {
        Log.d(tag, message);
    }
}
