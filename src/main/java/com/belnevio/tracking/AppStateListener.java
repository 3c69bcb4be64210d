/*
 * Callback contract for notifications when the app moves to the foreground or the background, each
 * carrying a timestamp.
 */
package com.belnevio.tracking;

public interface AppStateListener {
    void appMovedToForeground(long timestamp);
    void appMovedToBackground(long timestamp);
}
