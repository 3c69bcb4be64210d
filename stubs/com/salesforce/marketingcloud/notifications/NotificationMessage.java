// Stand-in for Salesforce Marketing Cloud's NotificationMessage (com.salesforce.marketingcloud:
// marketingcloudsdk, not served by Maven Central): a pushed message and the custom keys it carries.
package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NotificationMessage {

    private final Map<String, String> customKeys;

    public NotificationMessage(Map<String, String> customKeys) {
        this.customKeys = Collections.unmodifiableMap(new HashMap<>(customKeys));
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }
}
