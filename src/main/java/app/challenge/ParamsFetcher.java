/*
 * Fetches challenge parameters from the server as JSON and reports to a CYFAPIManagerCallback.
 * getParams checks connectivity, builds a GET URL carrying a challenge type label and six device
 * properties, and hands it to AsyncJsonFetcher together with the caller's callback. The offline
 * path and any exception thrown while building or starting the request are reported by
 * dispatchResult on the main thread.
 */
package app.challenge;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lormeto.cyfsecurity.CircleProgressBar;

import java.net.URL;

import org.json.JSONObject;

 public class ParamsFetcher {
    private static final String TAG = "";
    private static final ParamsFetcher INSTANCE = new ParamsFetcher();

    public interface CYFAPIManagerCallback {
        void onSuccess(JSONObject response);
        void onFailure(String errorMessage);
        void onNoInternet();
    }

    public static ParamsFetcher getInstance() {
        return INSTANCE;
    }

    public void getParams(Application app, String baseUrl, int dfType, CYFAPIManagerCallback callback) {
        try {
            // Only the offline case and exceptions are handled here; results of the request itself
            // reach the callback through AsyncJsonFetcher.
            if (NetworkUtil.isConnectedToInternet()) {
                String url = buildParamsUrl(app, baseUrl, dfType);
                final AsyncJsonFetcher jsonFetcher = new AsyncJsonFetcher(callback);
                jsonFetcher.performAsyncGetCall(new URL(url));
            }
            else {
                dispatchResult(null, callback);
            }
        } catch (Exception e) {
            // Any exception, such as a malformed URL rejected by new URL, becomes onFailure with a
            // fixed message.
            dispatchResult(CircleProgressBar.zw(""), callback);
        }
    }

    private String buildParamsUrl(Application app, String baseUrl, int dfType){
        DeviceParams dp = new DeviceParams(app, null);
        String dfTypeString = typeName(dfType);
        Uri.Builder uri = Uri.parse(baseUrl).buildUpon();
        uri.appendPath(CircleProgressBar.zw(""));
        uri.appendPath(CircleProgressBar.zw(""));
        // encodedQuery sets the query without encoding, so the type label goes in as is. The
        // parameters appended after it are encoded by Uri.Builder and joined with '&'.
        uri.encodedQuery(CircleProgressBar.zw("") + dfTypeString);

        uri.appendQueryParameter(CircleProgressBar.zw(""),dp.startTime());
        uri.appendQueryParameter(CircleProgressBar.zw(""),dp.systemVersion());
        uri.appendQueryParameter(CircleProgressBar.zw(""),dp.model());
        uri.appendQueryParameter(CircleProgressBar.zw(""),dp.hardWareType());
        uri.appendQueryParameter(CircleProgressBar.zw(""), dp.appIdentifier());
        uri.appendQueryParameter(CircleProgressBar.zw(""),dp.androidId());
        return uri.toString();
    }

     /**
      * A null errorMessage means there is no connection and selects onNoInternet. Posting to the
      * main looper makes the callback run on the UI thread, whatever thread called getParams.
      */
     private void dispatchResult(final String errorMessage, final CYFAPIManagerCallback callback) {
         Handler mainHandler = new Handler(Looper.getMainLooper());
         mainHandler.post(new Runnable() {
             @Override
             public void run() {
                 if (errorMessage != null) {
                     callback.onFailure(errorMessage);
                 } else {
                     callback.onNoInternet();
                 }
             }
         });
     }

    /**
     * Maps type codes 0 to 4 to their query labels; any other value, negatives included, falls to
     * the default label.
     */
    private String typeName(int dfType){
        switch (dfType){
            case 0: return CircleProgressBar.zw("");
            case 1: return CircleProgressBar.zw("");
            case 2: return CircleProgressBar.zw("");
            case 3: return CircleProgressBar.zw("");
            case 4: return CircleProgressBar.zw("");
            default: return CircleProgressBar.zw("");
        }
    }

}
