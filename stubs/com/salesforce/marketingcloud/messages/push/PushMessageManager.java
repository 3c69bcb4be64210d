// Stand-in for Salesforce Marketing Cloud's PushMessageManager (com.salesforce.marketingcloud:
// marketingcloudsdk, not served by Maven Central): keeps the push token it is given and records
// it to the log (tag "MarketingCloudSdk").
package com.salesforce.marketingcloud.messages.push;

import android.util.Log;

public final class PushMessageManager {

    private String pushToken;

    public PushMessageManager() {
    }

    /**
     * The token is only kept and logged here, while the real SDK also registers it with Marketing
     * Cloud.
     */
    public synchronized void setPushToken(String pushToken) {
        this.pushToken = pushToken;
        Log.i("MarketingCloudSdk", "push token set");
    }

    public synchronized String getPushToken() {
        return pushToken;
    }
}
