/*
 * Gathers session properties through chainable setters and turns them into event content. Each
 * setter stores its value under a non-null key or logs and skips a null key. build hands every
 * stored entry to an EventBuildingContext with the "session_properties." prefix, then wraps the
 * context's custom properties and agent properties in an EventContent.
 */
package com.dynatrace.agent.api;

import com.dynatrace.agent.events.EventBuildingContext;
import com.dynatrace.agent.events.EventContent;
import com.dynatrace.android.agent.util.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPropertyEventData {
    /**
     * Keys are unique, so a later add with the same key replaces the earlier value, even when the
     * type differs. A String value may be null.
     */
    private final Map<String, Object> sessionProperties = new HashMap<>();

    /**
     * Returns this whether or not the key was accepted, so a null key never breaks a call chain.
     */
    public SessionPropertyEventData addSessionProperty(String key, String value) {
        if (key != null) {
            this.sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public SessionPropertyEventData addSessionProperty(String key, int value) {
        if (key != null) {
            this.sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public SessionPropertyEventData addSessionProperty(String key, long value) {
        if (key != null) {
            this.sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public SessionPropertyEventData addSessionProperty(String key, double value) {
        if (key != null) {
            this.sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    public SessionPropertyEventData addSessionProperty(String key, boolean value) {
        if (key != null) {
            this.sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Returns null when the agent properties cannot be built as JSON, so callers must handle a
     * null result.
     */
    EventContent build() {
        EventBuildingContext ctx = new EventBuildingContext("session_properties.", "SessionPropertyEventData");
        // HashMap iteration order is unspecified, so properties reach the context in no fixed
        // order.
        for (Map.Entry<String, Object> property : sessionProperties.entrySet()) {
            ctx.putSafeProperty(property.getKey(), property.getValue());
        }

        JSONObject attrs;
        try {
            attrs = ctx.buildAgentProperties();
        } catch (JSONException e) {
            Utility.devLog("dtxEventGeneration", "SessionPropertyEvent cannot be generated.");
            return null;
        }

        return new EventContent(ctx.getCustomProperties(), attrs);
    }
}
