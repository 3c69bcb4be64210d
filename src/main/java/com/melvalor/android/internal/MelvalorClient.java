/*
 * The HTTP client shared by all contexts. sendEvent stamps the event with the current user id, a
 * copy of the user attributes and the time on the caller's thread, then queues a POST.
 * fetchCampaign captures the user id, queues a GET and hands the parsed answer to its callback on
 * the worker thread. Both share one worker, so requests run one after another in call order, and
 * the URL is built only when a request runs. Failures never reach callers: they are logged and
 * become null.
 */
package com.melvalor.android.internal;

import com.melvalor.android.ClientConfiguration;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Talks to the personalisation service, one request at a time on a background thread: events go
 * to {base}melvalor/v1/{account}/{dataset}/events, a target's campaign comes from
 * {base}melvalor/v1/{account}/{dataset}/campaigns/{target}. The base URL is the setting
 * {@link #BASE_URL_SETTING}; without it nothing is sent.
 */
public class MelvalorClient {

    /** The setting that holds the personalisation service's base URL. */
    public static final String BASE_URL_SETTING = "melvalor.base.url";

    private static final String TAG = "MelvalorClient";

    /** Receives the campaign JSON for a target, or null when the service has none. */
    public interface CampaignCallback {
        void onCampaign(JSONObject campaign);
    }

    /**
     * A single daemon thread, so queued requests run in order and do not keep the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "melvalor-client");
        thread.setDaemon(true);
        return thread;
    });

    private volatile ClientConfiguration configuration;
    private volatile String userId;
    /**
     * Insertion-ordered and guarded by its own monitor, because setters and senders can run on
     * different threads.
     */
    private final Map<String, String> userAttributes = new LinkedHashMap<>();

    void setConfiguration(ClientConfiguration configuration) {
        this.configuration = configuration;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    void setUserAttribute(String name, String value) {
        synchronized (userAttributes) {
            userAttributes.put(name, value);
        }
    }

    /** Adds the user and the time to the event and posts it. */
    void sendEvent(final JSONObject event) {
        // Stamped on the caller's thread, not the worker's, so each event keeps the user current
        // at the time of the call even if the user changes before the POST.
        JSONUtil.put(event, "userId", userId);
        synchronized (userAttributes) {
            // Copied into a new JSONObject under the lock, so later attribute changes don't alter
            // this event.
            JSONUtil.put(event, "userAttributes", new JSONObject(userAttributes));
        }
        // Records the time of the call, not of the POST, so queued events keep their real times.
        JSONUtil.put(event, "time", System.currentTimeMillis());
        executor.execute(() -> {
            String url = serviceUrl("events");
            if (url != null) {
                request("POST", url, event.toString());
            }
        });
    }

    void fetchCampaign(final String target, final CampaignCallback callback) {
        // The user is captured at call time, just as sendEvent stamps it.
        final String user = userId;
        executor.execute(() -> {
            // The target is encoded as a path segment: "home page" becomes "home%20page".
            String url = serviceUrl("campaigns/" + encode(target));
            if (url == null) {
                return;
            }
            if (user != null) {
                // The userId query is added only when a user is known; otherwise the GET goes out
                // without it.
                url += "?userId=" + encode(user);
            }
            String answer = request("GET", url, null);
            // Runs on the worker thread and receives null when the request failed or returned a
            // status outside 2xx. When no URL can be built, the callback is never called.
            callback.onCampaign(answer == null ? null : JSONUtil.jsonObjectFromString(answer));
        });
    }

    private String serviceUrl(String path) {
        // Read from the JVM system properties on every request, so the value can be set or changed
        // after start.
        String base = System.getProperty(BASE_URL_SETTING);
        ClientConfiguration config = configuration;
        if (base == null || config == null) {
            Logger.log(2000, TAG, null, "No service URL set (", BASE_URL_SETTING, "), nothing sent");
            return null;
        }
        // A slash is added only when missing: base "B", account "a b", dataset "d" and path
        // "events" give "B/melvalor/v1/a%20b/d/events".
        return (base.endsWith("/") ? base : base + "/") + "melvalor/v1/" + encode(config.getAccount())
                + "/" + encode(config.getDataset()) + "/" + path;
    }

    /** The answer's body for a 2xx status, else null (logged). */
    private static String request(String method, String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            // Limits of 15 seconds on connecting and on each read, so a silent server cannot hold
            // the single worker, and every request queued behind it, indefinitely.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Only a POST passes a body; a GET writes nothing and opens no output stream.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Any status outside 200 to 299 is logged and gives null.
            if (status < 200 || status >= 300) {
                Logger.log(3000, TAG, null, method, " ", url, " answered ", status);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                // The body is decoded as UTF-8 whatever charset the server declares.
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } catch (IOException e) {
            Logger.log(2000, TAG, e, method, " ", url, " failed");
            return null;
        } finally {
            if (connection != null) {
                // Disconnect runs on every path, whether the request succeeded or failed.
                connection.disconnect();
            }
        }
    }

    private static String encode(String value) {
        // URLEncoder writes a space as '+'; replacing that with %20 keeps it valid inside a path.
        // String.valueOf turns a null into the text "null".
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8).replace("+", "%20");
    }
}
