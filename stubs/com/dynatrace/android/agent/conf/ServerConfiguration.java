// Stand-in for Dynatrace's com.dynatrace.android.agent.conf.ServerConfiguration (OneAgent SDK, not
// served by any registry): the agent's server-side settings, here only the one the project's files
// read.
package com.dynatrace.android.agent.conf;

public class ServerConfiguration {

    private final boolean rotationUserInteractionEnabled;

    public ServerConfiguration(boolean rotationUserInteractionEnabled) {
        this.rotationUserInteractionEnabled = rotationUserInteractionEnabled;
    }

    public boolean isRotationUserInteractionEnabled() {
        return rotationUserInteractionEnabled;
    }
}
