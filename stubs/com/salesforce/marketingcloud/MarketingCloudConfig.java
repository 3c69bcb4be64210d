// Stand-in for Salesforce Marketing Cloud's MarketingCloudConfig (com.salesforce.marketingcloud:
// marketingcloudsdk, not served by Maven Central): the settings MarketingCloudSdk.init is given.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

import org.json.JSONException;
import org.json.JSONObject;

public final class MarketingCloudConfig {

    private final Builder settings;

    private MarketingCloudConfig(Builder settings) {
        this.settings = settings;
    }

    /** The settings as JSON, the way the SDK state reports them. */
    JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("applicationId", settings.applicationId)
                .put("marketingCloudServerUrl", settings.marketingCloudServerUrl)
                .put("mid", settings.mid)
                .put("geofencingEnabled", settings.geofencingEnabled)
                .put("analyticsEnabled", settings.analyticsEnabled);
    }

    NotificationCustomizationOptions notificationCustomizationOptions() {
        return settings.notificationCustomizationOptions;
    }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String marketingCloudServerUrl;
        private String mid;
        private boolean geofencingEnabled;
        private boolean analyticsEnabled;
        private NotificationCustomizationOptions notificationCustomizationOptions;

        public Builder() {
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String marketingCloudServerUrl) {
            this.marketingCloudServerUrl = marketingCloudServerUrl;
            return this;
        }

        public Builder setMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder setGeofencingEnabled(boolean geofencingEnabled) {
            this.geofencingEnabled = geofencingEnabled;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        /**
         * The context is ignored and no setting is checked, so unset fields simply stay null or
         * false; the real builder rejects a config that lacks required settings such as the
         * application ID or access token.
         */
        public MarketingCloudConfig build(Context context) {
            Builder copy = new Builder();
            copy.applicationId = applicationId;
            copy.accessToken = accessToken;
            copy.marketingCloudServerUrl = marketingCloudServerUrl;
            copy.mid = mid;
            copy.geofencingEnabled = geofencingEnabled;
            copy.analyticsEnabled = analyticsEnabled;
            copy.notificationCustomizationOptions = notificationCustomizationOptions;
            return new MarketingCloudConfig(copy);
        }
    }
}
