/*
 * Exposes device values to a WebView page through methods marked for JavaScript, and takes back
 * the page's results in finishLoading. finishLoading stores them under the object's lock and then
 * tells the callback. SDK code reads them through the synchronized getters and wipes them with
 * clearValues. Until finishLoading has run, the getters give null, 0 and false.
 */
package app.challenge;

import android.app.Application;
import android.os.Build;
import android.webkit.JavascriptInterface;

/**
 * The bridge between the device-check page and the SDK: it gives the page (and the params
 * request) the device's parameters, and keeps what the page reports back.
 */
public class DeviceParams {

    /**
     * Told once the page has reported; it runs after the new values are stored, so it can read
     * them through the getters.
     */
    public interface DCIJSInterfaceCallBack {
        void finishLoading();
    }

    private final Application application;
    private final DCIJSInterfaceCallBack callBack;

    /**
     * Written on the WebView's JavaScript thread and read on SDK threads, so every access holds
     * this object's lock.
     */
    private String jsSignals = null;
    private String[] order = null;
    private int refreshInterval = 0;
    private boolean dciEnabled = false;

    DeviceParams(Application application, DCIJSInterfaceCallBack callBack) {
        this.application = application;
        this.callBack = callBack;
    }

    @JavascriptInterface
    public String startTime() {
        return InstallationTimestamps.installationTimestampDate(application);
    }

    @JavascriptInterface
    public String systemVersion() {
        return Build.VERSION.RELEASE;
    }

    @JavascriptInterface
    public String model() {
        return Build.MODEL;
    }

    @JavascriptInterface
    public String hardWareType() {
        return Build.HARDWARE;
    }

    @JavascriptInterface
    public String appIdentifier() {
        return application.getPackageName();
    }

    @JavascriptInterface
    public String androidId() {
        return DeviceInfo.getAndroidId(application);
    }

    /**
     * Called by the page once it has collected its signals.
     *
     * @param signals         the page's signals
     * @param signalOrder     comma-separated order of the payload's signals, or null
     * @param refreshSeconds  how often the page is to be loaded again
     * @param enabled         whether the page's signals go into the payload
     */
    @JavascriptInterface
    public void finishLoading(String signals, String signalOrder, int refreshSeconds, boolean enabled) {
        // The lock covers only the four stores, so a reader never sees a mix of old and new
        // values, and the callback runs without holding it.
        synchronized (this) {
            jsSignals = signals;
            // split drops trailing empty parts: "a,b," gives two entries, while "" gives one empty
            // entry.
            order = signalOrder == null ? null : signalOrder.split(",");
            refreshInterval = refreshSeconds;
            dciEnabled = enabled;
        }
        if (callBack != null) {
            callBack.finishLoading();
        }
    }

    synchronized void clearValues() {
        jsSignals = null;
        order = null;
        refreshInterval = 0;
        dciEnabled = false;
    }

    synchronized Boolean getDCIEnabled() {
        return dciEnabled;
    }

    synchronized String getJsSignals() {
        return jsSignals;
    }

    /**
     * Hands out the stored array itself, so changing it changes what later callers read.
     */
    synchronized String[] getOrder() {
        return order;
    }

    synchronized Integer getRefreshInterval() {
        return refreshInterval;
    }
}
