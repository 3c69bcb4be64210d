// Stand-in for Salesforce Marketing Cloud's RegistrationManager (com.salesforce.marketingcloud:
// marketingcloudsdk, not served by Maven Central): keeps the contact's attributes; an edit takes
// effect on commit, which records the attributes to the log (tag "MarketingCloudSdk").
package com.salesforce.marketingcloud.registration;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class RegistrationManager {

    private final Map<String, String> attributes = new HashMap<>();

    public RegistrationManager() {
    }

    public Editor edit() {
        return new Editor();
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public final class Editor {
        private final Map<String, String> changes = new HashMap<>();

        Editor() {
        }

        public Editor setAttribute(String key, String value) {
            changes.put(key, value);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                attributes.putAll(changes);
                Log.i("MarketingCloudSdk", "attributes " + attributes);
            }
            // This always returns true, and the attributes stay in memory only; the real SDK also
            // sends them to Marketing Cloud.
            return true;
        }
    }
}
