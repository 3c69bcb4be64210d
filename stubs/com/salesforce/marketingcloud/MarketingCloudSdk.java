// Stand-in for Salesforce Marketing Cloud's MarketingCloudSdk (com.salesforce.marketingcloud:
// marketingcloudsdk, not served by Maven Central). There is no Marketing Cloud back end: init
// records its settings to the log (tag "MarketingCloudSdk") and completes; the push token and the
// contact attributes it is given are kept and recorded to the log. requestSdk hands the SDK to its
// listener once init has run. The stand-in has no location features, so init never reports them
// as failed.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.util.Log;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {

    static final String TAG = "MarketingCloudSdk";

    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final MarketingCloudConfig config;
    private final InitializationStatus status;
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk(MarketingCloudConfig config, InitializationStatus status) {
        this.config = config;
        this.status = status;
    }

    /**
     * Unlike the real SDK, which initializes in the background, this init finishes before it
     * returns and ignores the context. Calling it again replaces the instance.
     */
    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        List<WhenReadyListener> ready;
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            try {
                Log.i(TAG, "init " + config.toJson());
            } catch (JSONException e) {
                Log.i(TAG, "init", e);
            }
            // The status is always SUCCESS, with no locations error and Play services code 0. The
            // real SDK can report FAILED or degraded functionality.
            instance = new MarketingCloudSdk(config, new InitializationStatus(InitializationStatus.Status.SUCCESS, false, 0));
            sdk = instance;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (listener != null) {
            listener.complete(sdk.status);
        }
        for (WhenReadyListener waitingListener : ready) {
            waitingListener.ready(sdk);
        }
    }

    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public JSONObject getSdkState() {
        try {
            JSONObject notifications = new JSONObject();
            if (config.notificationCustomizationOptions() != null) {
                notifications.put("smallIconResId", config.notificationCustomizationOptions().getSmallIconResId());
            }
            return new JSONObject()
                    .put("initConfig", config.toJson())
                    .put("initStatus", status.status().name())
                    .put("PushMessageManager", new JSONObject().put("pushToken", pushMessageManager.getPushToken()))
                    .put("NotificationManager", notifications)
                    .put("RegistrationManager", new JSONObject().put("attributes", new JSONObject(registrationManager.getAttributes())));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }
}
