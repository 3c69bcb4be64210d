// Stand-in for Dynatrace's com.dynatrace.agent.events.EventContent (OneAgent SDK, not served by any
// registry): what an API event builder hands over, its custom properties and its agent properties.
package com.dynatrace.agent.events;

import org.json.JSONObject;

public final class EventContent {

    private final JSONObject customProperties;
    private final JSONObject agentProperties;

    public EventContent(JSONObject customProperties, JSONObject agentProperties) {
        this.customProperties = customProperties;
        this.agentProperties = agentProperties;
    }
}
