// Stand-in for Dynatrace's com.dynatrace.android.callback.Callback (OneAgent SDK, not served by any
// registry): the static hooks that the agent's build plugin weaves into app code. Only the members
// the project calls. onCreate starts the agent stand-in (OneAgentRuntime); openConnection adds the
// W3C trace headers that WebRequestTraceContextInitializer gives; the other connection hooks do
// what the wrapped call does. Click hooks and web requests are written to Logcat (there is no
// monitoring back end).
package com.dynatrace.android.callback;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.dynatrace.agent.OneAgentRuntime;
import com.dynatrace.agent.events.UrlValidator;
import com.dynatrace.android.agent.mixed.WebRequestTraceContextInitializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class Callback {

    private static final String TAG = "dtxCallback";

    private static View clickedView;
    private static long clickStart;

    private Callback() {
    }

    /** Called from Application.onCreate: the agent starts with the application. */
    public static void onCreate(Application application) {
        OneAgentRuntime.start(application);
        Log.i(TAG, "agent started for " + application.getPackageName());
    }

    /**
     * Called once a connection object exists, before it connects: a request to a valid http(s) URL
     * gets the trace headers the agent's context allows (none while the agent has no tracestate
     * context).
     */
    public static void openConnection(URLConnection connection) {
        String url = String.valueOf(connection.getURL());
        if (!(connection instanceof HttpURLConnection) || UrlValidator.INSTANCE.isInvalidUrl(url)) {
            Log.d(TAG, "web request not monitored: " + url);
            return;
        }
        Log.d(TAG, "web request " + url);
        try {
            WebRequestTraceContextInitializer.TraceInitializationResult trace =
                    WebRequestTraceContextInitializer.initialize(
                            connection.getRequestProperty("traceparent"),
                            connection.getRequestProperty("tracestate"));
            if (trace.getTraceparent() != null) {
                connection.setRequestProperty("traceparent", trace.getTraceparent());
            }
            if (trace.getTracestate() != null) {
                connection.setRequestProperty("tracestate", trace.getTracestate());
            }
        } catch (IllegalStateException alreadyConnected) {
            Log.d(TAG, "web request already connected, no trace headers");
        }
    }

    public static OutputStream getOutputStream(URLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        Log.d(TAG, "web request " + connection.getURL() + " answered " + code);
        return code;
    }

    public static String getResponseMessage(HttpURLConnection connection) throws IOException {
        return connection.getResponseMessage();
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static InputStream getErrorStream(HttpURLConnection connection) {
        return connection.getErrorStream();
    }

    /** Woven at the start of each View.OnClickListener.onClick. */
    public static void onClick_enter(View view) {
        clickedView = view;
        clickStart = System.currentTimeMillis();
    }

    /** Woven at every exit of onClick, including an exception's. */
    public static void onClick_exit() {
        View view = clickedView;
        clickedView = null;
        if (view == null) {
            return;
        }
        Log.i(TAG, "click on " + viewName(view) + " took "
                + (System.currentTimeMillis() - clickStart) + " ms");
    }

    private static String viewName(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // an id that is not a resource (set in code) has no name
            }
        }
        return view.getClass().getSimpleName();
    }
}
