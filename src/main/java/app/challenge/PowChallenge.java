/*
 * Drives one proof-of-work challenge on top of PowClient and reports to a CCADialogCallback.
 * computeChallengeAction stores the callback and challenge id and schedules getParamsDelayed. The
 * overridden hooks then turn progress, cancel, error and completion events into callback calls,
 * and buildURL supplies the parameter request address. On completion, the solution is posted as
 * JSON with the challenge id from a new thread, and a successful reply yields a token that
 * getToken returns until its time-to-live runs out. The numeric state shared with PowClient
 * decides whether a reply is still wanted: 3 marks a submission in flight and 0 a reset.
 */
package app.challenge;

import android.app.Application;

import com.lormeto.cyfsecurity.CircleProgressBar;
import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PowChallenge extends PowClient {
    private static final String TAG = "";
    public static int stateA =        6639;
    public static int stateB =        4966;

    interface CCADialogCallback {
        void onCCASuccess();
        void onCCAFailure(String errorMessage);
        void onCCACancel();
        void onFinish();
        void onCCAProgress(float percent);
    }

    // Instance
    private static final PowChallenge    INSTANCE = new PowChallenge();

    // Constants
    private static final int        PROGRESS_STEP = 10;
    private static final int        RETRY_LIMIT = 3;

    // Members
    private CCADialogCallback    callback;
    private String            errorMessage;
    private String            token;

    /**
     * Starts at construction time, so getToken returns the empty string until a token arrives;
     * after a successful submission it is set to now plus the TTL.
     */
    private long            tokenExpiry;
    private String            challengeId;
    /**
     * Extra parameters sent by the server with a rejected solution; buildURL adds them to the next
     * parameter request once and then clears them.
     */
    private String            extraParams;


    private PowChallenge() {
        super();

        this.tokenExpiry = System.currentTimeMillis();
        this.extraParams = "";
    }


    public static PowChallenge getInstance(){
        return INSTANCE;
    }

    /**
     * During a submission (state 3) this resets to 0, so submitSolution discards the reply and
     * sends only onFinish; state 1 becomes 2, and other states are left alone.
     */
    void stopCryptoChallenge() {
        if (getState() == 1) {
            setState(2);
        }
        else if (getState() == 3) {
            setState(0);
        }
    }

    void computeChallengeAction(CCADialogCallback callback, String challengeId) {
        // The callback is replaced even when a run in state 1 or 3 is already going, so later
        // events of that run go to the new callback; only a fresh run takes the new challenge id.
        this.callback = callback;

        if (getState() == 1) {
            return;
        }

        if (getState() == 3) {
            return;
        }
        this.challengeId = challengeId;
        getParamsDelayed(100L, 1);
    }

    @Override
    protected void onError(final String message) {
        Logger.e(TAG, CircleProgressBar.zw("") + message);
        // onFinish comes before onCCAFailure, so the presenter resets to idle before the caller
        // hears of the error.
        callback.onFinish();
        callback.onCCAFailure(message);
    }

    @Override
    public void initialize(Application app, String publicKey, JSONObject config) {
        configurePoW(app, publicKey);
    }

    @Override
    protected void powMiniSolved(int retry){
        // Progress is retry divided by 10 in floating point; for example, retry 4 reports 0.4.
        float progress = (float)(retry) / PROGRESS_STEP;
        callback.onCCAProgress(progress);
    }

    @Override
    protected void powCancel(){
        super.powCancel();
        callback.onFinish();
        callback.onCCACancel();
        setState(0);
    }

    @Override
    protected void powRestart(int retry){
        float progress = (float)(retry) / PROGRESS_STEP;
        callback.onCCAProgress(progress);
    }

    @Override
    protected void powFinished(){
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // The network submission runs on its own thread, so callbacks fired from
                // submitSolution arrive off the main thread.
                submitSolution(getPowData());
            }
        })).start();
    }

    private boolean submitSolution(String params) {
        // State 3 marks the submission; if a cancel or reset changes it during the request, the
        // reply is ignored.
        setState(3);

        String urlString = getBaseUrl() + CircleProgressBar.zw("");
        HttpURLConnection connection = null;
        boolean success = true;
        try {
            URL url = new URL(urlString);
            URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            Callback.openConnection(urlConnection);
            connection = (HttpURLConnection) urlConnection;
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod(CircleProgressBar.zw(""));
            connection.setUseCaches(false);
            connection.setRequestProperty(
                    CircleProgressBar.zw(""),
                    CircleProgressBar.zw(""));
            connection.setRequestProperty(
                    CircleProgressBar.zw(""),
                    DeviceInfo.getUserAgent());

            JSONObject json = new JSONObject();
            json.put(
                    CircleProgressBar.zw(""),
                    params);
            json.put(
                    CircleProgressBar.zw(""),
                    challengeId);

            DataOutputStream wr = new DataOutputStream(Callback.getOutputStream(connection));
            wr.write(json.toString().getBytes(CircleProgressBar.zw("")));
            wr.flush();
            wr.close();

            int responseCode = Callback.getResponseCode(connection);
            // Any status other than 200 fails, with the server's status message as errorMessage.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                errorMessage = Callback.getResponseMessage(connection);
                success = false;
            }
            else {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(Callback.getInputStream(connection)));
                String inputLine;
                StringBuffer response = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();

                JSONObject jsonResponse = new JSONObject(response.toString());
                success = jsonResponse.getBoolean(CircleProgressBar.zw(""));

                // The reply is used only if no cancel or reset happened in the meantime.
                if (getState() == 3) {

                    if (success) {
                        token = jsonResponse.getString(CircleProgressBar.zw(""));
                        // getTtl() is scaled by 1000 to milliseconds; for example, 300 gives an
                        // expiry 300000 ms from now.
                        tokenExpiry = System.currentTimeMillis() + getTtl() * 1000L;
                    }
                    else {
                        // A rejection carrying extra parameters restarts the challenge: progress
                        // drops to 0, state to 0, and a new fetch with the extras attached is
                        // scheduled after 100 ms. The method then returns without onCCAFailure or
                        // onFinish.
                        if (jsonResponse.has(CircleProgressBar.zw(""))){
                            extraParams = jsonResponse.getString(CircleProgressBar.zw(""));
                            callback.onCCAProgress(0.0f);
                            setState(0);
                            getParamsDelayed(100L, 1);
                            return false;
                        }
                        success = false;
                    }

                    Logger.d(TAG, CircleProgressBar.zw("") + success + CircleProgressBar.zw("")
                            + (token != null) + CircleProgressBar.zw("")
                            + errorMessage + CircleProgressBar.zw("") + extraParams);
                }
                else {
                    // State changed while the solution was being submitted
                    Logger.w(TAG, CircleProgressBar.zw(""));
                    // Only onFinish is sent here; no success or failure is reported for a
                    // submission that was cancelled or reset.
                    callback.onFinish();
                    return false;
                }
            }
        }
        catch (MalformedURLException e) {
            // Each catch leaves success false and sets a fixed errorMessage, which the block below
            // reports if state is still 3.
            Logger.e(TAG, e.toString());
            success = false;
            errorMessage = CircleProgressBar.zw("");
            e.printStackTrace();
        }
        catch (ProtocolException e) {
            Logger.e(TAG, e.toString());
            success = false;
            errorMessage = CircleProgressBar.zw("");
            e.printStackTrace();
        }
        catch (IOException e) {
            Logger.e(TAG, e.toString());
            success = false;
            errorMessage = CircleProgressBar.zw("");
            e.printStackTrace();
        }
        catch (JSONException e) {
            Logger.e(TAG, e.toString());
            success = false;
            errorMessage = CircleProgressBar.zw("");
            e.printStackTrace();
        }
        finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        // The result is reported, and state reset to 0, only while still in state 3. onFinish
        // follows in either case, so the presenter hears the outcome before it goes idle.
        if (getState() == 3) {
            if (success) {
                callback.onCCASuccess();
            }
            else {
                callback.onCCAFailure(errorMessage);
            }

            setState(0);
        }

        callback.onFinish();

        return success;
    }

    @Override
    String buildURL() {
        StringBuilder url = new StringBuilder(getBaseUrl() + CircleProgressBar.zw(""));

        try {
            // The challenge id and the server extras are added as URL-encoded query parts only
            // when they are non-empty.
            if (challengeId != null && !challengeId.equals("")) {

                url.append(CircleProgressBar.zw(""))
                    .append(URLEncoder.encode(challengeId, CircleProgressBar.zw("")));
            }

            if (extraParams != null && !extraParams.equals("")) {

                url.append(CircleProgressBar.zw(""))
                        .append(URLEncoder.encode(extraParams, CircleProgressBar.zw("")));
            }
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Cleared on every call, so extras from one rejection apply to a single request.
        extraParams = "";

        return url.toString();
    }

    public synchronized String getToken() {
        // Returns the token while the clock has not passed tokenExpiry, and the empty string
        // otherwise, including before any token exists.
        if (token != null && (System.currentTimeMillis() <= tokenExpiry)) {
            return token;
        }
        return "";
    }
}
