// Stand-in for Dynatrace's com.dynatrace.android.agent.Dynatrace (OneAgent SDK, not served by any
// registry). There is no monitoring back end: a left action and its values are written to Logcat.
package com.dynatrace.android.agent;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Dynatrace {

    private static final String TAG = "dtxAction";

    private Dynatrace() {
    }

    public static DTXAction enterAction(final String actionName) {
        final long start = System.currentTimeMillis();
        final Map<String, String> values = new LinkedHashMap<>();
        return new DTXAction() {
            private boolean left;

            @Override
            public void reportValue(String valueName, String value) {
                if (!left) {
                    values.put(valueName, value);
                }
            }

            @Override
            public void leaveAction() {
                if (left) {
                    return;
                }
                left = true;
                Log.i(TAG, "action '" + actionName + "' " + (System.currentTimeMillis() - start)
                        + " ms " + values);
            }
        };
    }
}
