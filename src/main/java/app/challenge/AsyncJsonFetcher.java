/*
 * Fetches a JSON object with an HTTP GET on a background thread and hands it to a callback on the
 * main thread. performAsyncGetCall queues the request on a single-thread executor, so requests run
 * one at a time in the order they are submitted. The worker opens the connection, reads and parses
 * the body only for status 200, and always ends by calling deliverResult. deliverResult posts to a
 * main-looper Handler, which calls onSuccess for a parsed object and onFailure for null. The
 * method, header and log strings are set in static initializers from CircleProgressBar.zw before
 * any request uses them.
 */
package app.challenge;

import android.os.Handler;
import android.os.Looper;

import com.lormeto.cyfsecurity.CircleProgressBar;
import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

final class AsyncJsonFetcher {

    /**
     * There is one worker thread, so a slow request delays every request queued behind it.
     */
    private final ExecutorService executor;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread calls
     * deliverResult.
     */
    private final Handler mainHandler;
    private ParamsFetcher.CYFAPIManagerCallback callback;
    static String logTag;
    static String exceptionPrefix;
    private final static String blankText;

    static {
        blankText = "";

        initStrings(false);
    }

    AsyncJsonFetcher(ParamsFetcher.CYFAPIManagerCallback callback) {
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    /**
     * With override true the assignment pass runs twice; either way both fields are reassigned
     * from the zw results.
     */
    public static void initStrings(boolean override) {
        if(override) {
            initStrings(false);
        }

        logTag = CircleProgressBar.zw(blankText);
        exceptionPrefix = CircleProgressBar.zw(blankText);
    }


    // Helper method to deliver result on main thread
    private  void deliverResult( final JSONObject result) {

        mainHandler.post(new Runnable() {
            static String failureMessage;

            static {
                initFailureMessage(false);
            }

            public static void initFailureMessage(boolean override) {
                if(override) {
                    initFailureMessage(false);
                }

                failureMessage = CircleProgressBar.zw(blankText);
            }

            @Override
            public void run() {
                // Null stands for every failure path: a status other than 200, a JSON parse error,
                // any other caught exception, or a rejected task. For example, a 404 leaves
                // jsonObject null and ends in onFailure.
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(failureMessage);
                }
            }
        });
    }

    // Asynchronous GET call to fetch JSONObject
    public  void performAsyncGetCall(final URL url) {
        try {
            executor.execute(new Runnable() {
                // logTag and exceptionPrefix here shadow the outer class's fields, so the outer
                // catch block logs with the outer values.
                static String requestMethod;
                static String responseCodePrefix;
                static String userAgentHeader;
                static String logTag;
                static String exceptionPrefix;
                static String jsonErrorPrefix;

                static {
                    initStrings(false);
                }

                public static void initStrings(boolean override) {
                    if(override) {
                        initStrings(false);
                    }

                    exceptionPrefix = CircleProgressBar.zw(blankText);
                    responseCodePrefix = CircleProgressBar.zw(blankText);
                    requestMethod = CircleProgressBar.zw(blankText);
                    logTag = CircleProgressBar.zw(blankText);
                    jsonErrorPrefix = CircleProgressBar.zw(blankText);
                    userAgentHeader = CircleProgressBar.zw(blankText);
                }

                @Override
                public void run() {

                    HttpURLConnection connection = null;
                    JSONObject jsonObject = null;

                    try {
                        // The connection is wrapped for network monitoring before the timeouts and
                        // headers are set, so the wrapped connection is the one that gets
                        // configured.
                        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        Callback.openConnection(connection);
                        connection.setReadTimeout(10000 /* milliseconds */);
                        connection.setConnectTimeout(15000 /* milliseconds */);
                        connection.setRequestMethod(requestMethod);
                        connection.setUseCaches(false);
                        connection.setRequestProperty(userAgentHeader, DeviceInfo.getUserAgent());

                        int responseCode = Callback.getResponseCode(connection);
                        // Any other code, including other 2xx codes, is logged and handled as a
                        // failure.
                        if(responseCode == 200) {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(Callback.getInputStream(connection)));
                            StringBuffer result = new StringBuffer();
                            String inputLine;
                            // readLine drops line terminators, so the lines are joined with
                            // nothing between them. This is harmless for JSON, where line breaks
                            // outside strings are only whitespace.
                            while ((inputLine = reader.readLine()) != null) {
                                result.append(inputLine);
                            }
                            reader.close();

                            jsonObject = new JSONObject(result.toString());
                        } else {
                            Logger.e(logTag, responseCodePrefix+responseCode);
                        }

                    } catch (JSONException exception) {
                        Logger.e(logTag, jsonErrorPrefix+exception.toString());
                    }
                    catch (Exception e) {
                        Logger.e(logTag, exceptionPrefix +e.toString());

                        e.printStackTrace();
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        deliverResult(jsonObject);
                    }


                }
            });

        } catch (Exception e) {
            Logger.e(logTag, exceptionPrefix +e);
            deliverResult( null);
        }
    }

}
