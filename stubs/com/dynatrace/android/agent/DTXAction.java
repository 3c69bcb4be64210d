// Stand-in for Dynatrace's com.dynatrace.android.agent.DTXAction (OneAgent SDK, not served by any
// registry): a named user action that collects reported values until it is left.
package com.dynatrace.android.agent;

public interface DTXAction {

    void reportValue(String valueName, String value);

    void leaveAction();
}
