/*
 * Loads a generated HTML page into an off-screen WebView, exposes a DeviceParams bridge to its
 * JavaScript, and records the outcome as a numeric status on CYFMonitor's manager. The constructor
 * or configure stores the application, base URL and session token, and initWebView creates the
 * WebView and the bridge. loadUrl then builds a request URL from device values and the token and
 * loads it inside pageTemplate. The bridge's finishLoading callback leads to onLoadSuccess, and
 * WebViewClient error callbacks lead to onLoadError. Both store the token's hash and schedule
 * teardown of the WebView on the main thread; the getters then read the collected values from the
 * bridge.
 */
package app.challenge;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormeto.cyfsecurity.CYFMonitor;
import com.lormeto.cyfsecurity.CircleProgressBar;

public class SignalWebLoader {

    /**
     * Status codes passed to setDciStatus. The load callbacks derive the next code from the
     * current one; for example, 2 becomes 5 after a load error and 10 after a load success.
     */
    protected static final int DCI_NOT_INITIALIZED = 0;
    protected static final int DCI_PHASE_TWO_SUCCESS = 1;
    protected static final int DCI_PARAMS_FAILED = 2;
    protected static final int DCI_PARAMS_FAILED_WITH_NO_INTERNET = 3;
    protected static final int DCI_SERVER_SIDE_SIGNAL_NOT_FOUND = 4;
    protected static final int DCI_JS_LOAD_WITH_PARAMS_FAILED = 5;
    protected static final int DCI_JS_LOAD_FAILED_WITH_NO_INTERNET = 6;
    protected static final int DCI_JS_LOAD_WITH_OUT_SERVER_SIDE_SIGNAL_FAILED = 7;
    protected static final int DCI_JS_LOAD_FAILED = 8;
    protected static final int DCI_JS_LOAD_SUCCESS_WITH_OUT_SERVER_SIDE_SIGNAL = 9;
    protected static final int DCI_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED = 10;
    protected static final int DCI_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED_WITH_NO_INTERNET = 11;
    protected static final int DCI_SS_HASH_MISMATCH = 12;
    protected static final int DCI_GET_PARAM_STARTED = 13;
    protected static final int DCI_JS_LOAD_STARTED = 14;

    /**
     * Both counters start one above the thresholds tested in the load callbacks (2442 and 7530).
     * With these values every guarded branch there returns before reaching its loop.
     */
    public static int guardCounter = 2443;
    public static int guardLimit = 7531;
    private static final String emptyString = "";
    private Application application = null;
    private WebView webView;
    /**
     * Bound to the main looper, so work posted by resetWebView runs on the UI thread no matter
     * which thread calls it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private String baseUrl;
    private DeviceParams signalBridge;
    private String sessionToken;
    /**
     * Stays null until a load finishes, at which point saveServerSideHash copies sessionToken into
     * it.
     */
    private String serverSideSignal;
    private String pageTemplate = CircleProgressBar.zw("");

    private static final String logTag = SignalWebLoader.class.toString();

    /**
     * Exceptions, including any from creating the WebView, are logged and not thrown, so
     * construction never fails but can leave fields unset.
     */
    public SignalWebLoader(Application app, final String baseUrl, final String ss) {

        try {

            application = app;
            this.baseUrl = baseUrl;
            this.sessionToken = ss;
            this.serverSideSignal = null;
            initWebView();

        } catch (Exception e) {

            ExceptionLogger.logException(e);
        }
    }

    private void initWebView() {

        try {

            webView = new WebView(application);

            // The bridge is created only once, so a later configure call reuses it and its
            // callback with a new WebView.
            if (signalBridge == null) {
                signalBridge = new DeviceParams(application, new DeviceParams.DCIJSInterfaceCallBack() {
                    @Override
                    public void finishLoading() {
                        onLoadSuccess();
                    }
                });
            }

            // Remote debugging of the WebView contents is turned on only for debuggable builds.
            // resetWebView turns it off again.
            if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {

                WebView.setWebContentsDebuggingEnabled(true);
            }

            loadUrl();

        } catch (Exception e){

            ExceptionLogger.logException(e);
        }
    }

    /**
     * On the main thread this stops loading, removes the bridge, disables JavaScript, deletes two
     * web databases, and clears history, cache, clients and view state. It then destroys the
     * WebView 50 ms later.
     */
    private void resetWebView(){

        try {

            mainHandler.post(new Runnable() {

                final String bridgeName   = CircleProgressBar.zw("");
                final String webDbNameA   = CircleProgressBar.zw("");
                final String webDbNameB   = CircleProgressBar.zw("");
                final String emptyPageUrl = CircleProgressBar.zw("");

                @Override
                public void run() {

                    if (webView != null) {
                        webView.stopLoading();
                        webView.removeJavascriptInterface(bridgeName);

                        webView.loadUrl(emptyPageUrl);

                        WebView.setWebContentsDebuggingEnabled(false);
                        webView.getSettings().setJavaScriptEnabled(false);
                        application.deleteDatabase(webDbNameA);
                        application.deleteDatabase(webDbNameB);
                        webView.clearHistory();
                        webView.clearCache(true);
                        webView.setWebViewClient(null);
                        webView.setWebChromeClient(null);
                        webView.loadUrl(emptyPageUrl);
                        webView.clearFormData();
                        webView.clearSslPreferences();
                        webView.clearFocus();
                        webView.clearView();
                        webView.removeAllViewsInLayout();
                        webView.removeAllViews();
                        webView.clearAnimation();

                        // Destruction is posted as a separate task 50 ms after the clearing calls.
                        // destroyWebView then nulls the field, so later calls find no WebView.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                destroyWebView();

                            }
                        }, 50);
                    }

                }

            });

        } catch (Exception e){
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Runs after every load outcome. With a null sessionToken nothing is stored and
     * serverSideSignal stays null.
     */
    private void saveServerSideHash(){

        this.serverSideSignal = sessionToken;
        String ssHash = null;

        if (serverSideSignal != null) {

            ssHash = Encoder.hashStringSHA256(this.serverSideSignal);
            CredentialStore.getInstance().saveSSHash(ssHash);

        }

    }

    /**
     * Reports a failed fetch, stores the token hash, tears down the WebView and clears the
     * bridge's values, then picks a status. With a connection, 2 becomes 5, 4 becomes 7 and any
     * other value becomes 8. Without a connection the status becomes 6 whatever it was before.
     */
    private void onLoadError(){

        IntegrityCheck.getInstance().checkJSFetchIntegrity(false);
        saveServerSideHash();
        resetWebView();
        signalBridge.clearValues();
        if (NetworkUtil.isConnectedToInternet()) {

            if (CYFMonitor.getManager().getDciStatus() == DCI_PARAMS_FAILED) {

                CYFMonitor.getManager().setDciStatus(DCI_JS_LOAD_WITH_PARAMS_FAILED);
                // 2443 ^ 2443 is 0 with the starting counter, so this returns.
                if (((2443 ^ guardCounter) == 0)) {
                    return;
                }

            } else if (CYFMonitor.getManager().getDciStatus() == DCI_SERVER_SIDE_SIGNAL_NOT_FOUND) {

                CYFMonitor.getManager().setDciStatus(DCI_JS_LOAD_WITH_OUT_SERVER_SIDE_SIGNAL_FAILED);
                return;
            } else {

                CYFMonitor.getManager().setDciStatus(DCI_JS_LOAD_FAILED);

                // Holds with the starting counter 2443, so this returns.
                if (guardCounter > 2442) {
                    return;
                }
            }

            // Counter guard; never returns once reached.
            int observed;
            do {
                observed = guardCounter;
            } while (observed + 39 != 72);
            while (true) {
                guardCounter = ((guardCounter >> 8) + observed) * 105;
            }
        }
        else {

            CYFMonitor.getManager().setDciStatus(DCI_JS_LOAD_FAILED_WITH_NO_INTERNET);
        }
    }

    /**
     * Stores the token hash and tears down the WebView like onLoadError, but keeps the bridge's
     * values for the getters. For the status, 3 becomes 11 and 2 becomes 10. Any other value
     * becomes 1 when a session token was given and 9 when none was.
     */
    private void onLoadSuccess(){

        IntegrityCheck.getInstance().checkJSFetchIntegrity(true);
        saveServerSideHash();
        resetWebView();

        // The counter guards below never return once entered.
        guarded: {
            if (CYFMonitor.getManager().getDciStatus() != DCI_PARAMS_FAILED_WITH_NO_INTERNET) {

                if (CYFMonitor.getManager().getDciStatus() == DCI_PARAMS_FAILED) {

                    // 2443 is above 2442, so this block is skipped with the starting counter.
                    if (guardCounter <= 2442) {

                        while (true) {
                            int observed = guardCounter;
                            if (observed + 156 != 22) {
                                continue;
                            }
                            guardCounter = observed % 31 + observed;
                        }
                    }

                    CYFMonitor.getManager().setDciStatus(DCI_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED);
                    return;
                }

                if (this.sessionToken != null) {
                    CYFMonitor.getManager().setDciStatus(DCI_PHASE_TWO_SUCCESS);
                    return;
                }

                CYFMonitor.getManager().setDciStatus(DCI_JS_LOAD_SUCCESS_WITH_OUT_SERVER_SIDE_SIGNAL);

                // 7531 > 7530, so this returns with the starting value.
                if (guardLimit > 7530) {
                    return;
                }

                if (guardCounter <= 2442) {
                    break guarded;
                }
            }
            else {

                CYFMonitor.getManager().setDciStatus(DCI_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED_WITH_NO_INTERNET);

                // observed is 2443 at the start, so the loop below is skipped and the guardLimit
                // check returns.
                int observed = guardCounter;
                if (observed <= 2442) {

                    while (guardCounter + 91 != 42) {
                    }
                    while (true) {
                        guardCounter >>= 29;
                    }
                }
                if (guardLimit > 7530) {
                    return;
                }

                if ((2443 ^ observed) != 0) {
                    break guarded;
                }
            }

            while (true) {
                int limit = guardLimit;
                int shifted = limit + 26;
                if (shifted != 31) {
                    if (shifted != 50) {
                        if (shifted != 58) {
                            continue;
                        }
                    } else {
                        guardLimit = limit % 71 * 40;
                    }
                    while (true) {
                        guardLimit = (guardLimit >> 71 ^ 0xc9c) % 50;
                    }
                }
                guardLimit = limit % 22 * 58;
                if (guardCounter <= 2442) {
                    break;
                }
            }
        }

        while (true) {
            int observed = guardCounter;
            if (observed + 65 != 4) {
                continue;
            }
            guardCounter = observed + observed + observed >> 65;
        }
    }

    /**
     * Called only from the delayed task in resetWebView. The null check makes a repeated call do
     * nothing.
     */
    private void destroyWebView(){
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Reassigns the same fields as the constructor and builds a new WebView through initWebView.
     * serverSideSignal is not reset, so it keeps any earlier value until the next load finishes.
     */
    public void configure(Application app, String url, String ss){

        try {
            application = app;
            baseUrl = url;
            sessionToken = ss;
            initWebView();

        } catch (Exception e){
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Returns null when the bridge is missing or when it reports DCI disabled.
     */
    public String getJsSignals(){

        if (signalBridge != null) {

            if (signalBridge.getDCIEnabled()) {

                return signalBridge.getJsSignals();
            }
        } return null;
    }

    public String[] getOrder(){

        if (signalBridge != null){

            return signalBridge.getOrder();

        }
        return null;
    }
    /**
     * Unlike getOrder, this has no null check, so it needs a bridge already created by
     * initWebView.
     */
    public Integer getRefreshInterval(){

        return signalBridge.getRefreshInterval();

    }

    public String getServerSideSignal(){

        return serverSideSignal;
    }

    /**
     * Also dereferences the bridge directly and returns its Boolean unchanged.
     */
    public Boolean isDCIEnabled(){

       return signalBridge.getDCIEnabled();

    }

    /**
     * True only when a finished load with a session token has set serverSideSignal and the bridge,
     * with DCI enabled, returns non-null signals.
     */
    public Boolean isDCISignalAvailable(){

           return (this.getServerSideSignal() != null && this.getJsSignals() != null);

    }

    /**
     * Needs webView and signalBridge to exist. Any exception, such as a null webView after
     * teardown, is logged and the load is skipped.
     */
    public void loadUrl(){

        try {

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            webView.addJavascriptInterface(signalBridge, CircleProgressBar.zw(""));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    return true;
                }
            });

            webView.setWebViewClient(new WebViewClient(){

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                    // Subresource failures count only if their URL starts with baseUrl; main-frame
                    // failures always count. One page can raise several of these callbacks, and
                    // each one runs onLoadError.
                    if (request.isForMainFrame() || request.getUrl().toString().startsWith(baseUrl)) {
                        onLoadError();
                    }
                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

                    if (request.isForMainFrame() || request.getUrl().toString().startsWith(baseUrl)) {
                        onLoadError();
                    }
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                    // Every SSL error counts as a load failure. The default super implementation
                    // then cancels the request.
                    onLoadError();
                    super.onReceivedSslError(view, handler, error);
                }
            });

            // The request URL is baseUrl plus two path segments. Its query parameters carry the
            // bridge's start time, OS version, model, hardware type, app identifier and Android
            // ID, plus the session token when there is one.
            Uri.Builder query = Uri.parse(this.baseUrl).buildUpon();
            query.appendPath(CircleProgressBar.zw(""));
            query.appendPath(CircleProgressBar.zw(""));
            query.appendQueryParameter(CircleProgressBar.zw(""), CircleProgressBar.zw(""));
            query.appendQueryParameter(CircleProgressBar.zw(""), signalBridge.startTime());
            query.appendQueryParameter(CircleProgressBar.zw(""), signalBridge.systemVersion());
            query.appendQueryParameter(CircleProgressBar.zw(""), signalBridge.model());
            query.appendQueryParameter(CircleProgressBar.zw(""), signalBridge.hardWareType());
            query.appendQueryParameter(CircleProgressBar.zw(""), signalBridge.appIdentifier());
            query.appendQueryParameter(CircleProgressBar.zw(""), signalBridge.androidId());

            if (this.sessionToken != null) {
                query.appendQueryParameter(CircleProgressBar.zw(""), this.sessionToken);
            }

            // The built URL is substituted into pageTemplate, and the resulting HTML is loaded as
            // data rather than fetched from a URL.
            String html = pageTemplate.replace(CircleProgressBar.zw(""), query.toString());

            webView.loadData(html,CircleProgressBar.zw(""),null);

            // The started status is set only when a session token is present. Without one the
            // status keeps its previous value.
            if (this.sessionToken != null) {

                CYFMonitor.getManager().setDciStatus(DCI_JS_LOAD_STARTED);

            }

        } catch (Exception e) {

            ExceptionLogger.logException(e);
        }
    }

}
