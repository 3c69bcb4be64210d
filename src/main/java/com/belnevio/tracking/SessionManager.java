package com.belnevio.tracking;

import android.app.Activity;

/**
 * Tracks screen starts and ends, session ids, suspension and uploads of tracked events.
 */
public interface SessionManager {

    /**
     * Marks the end of a screen
     */
    public void screenEnd(Activity activity);

    /**
     * Marks the start of a screen
     */
    public void screenStart(Activity activity, String pageId, Integer orientation);

    /**
     * Perform an upload of tracked events
     */
    public void upload();

    /**
     * Get the session id
     *
     * @return a session id
     */
    public String getSessionId();

    /**
     * Set the session id
     *
     * @param sessionId is the session id
     */
    public void setSessionId(String sessionId);

    /**
     * Get the UBA session id
     *
     * @return the UBA session id
     */
    public String getUbaSessionId();

    /**
     * Get whether tracking has been suspended or not
     *
     * @return true if tracking is suspended, false otherwise
     */
    public boolean getSuspended();

    /**
     * Set whether tracking is suspended or not
     */
    public void setSuspended(boolean suspended);

    /**
     * Create a random large long
     */
    public long randomLargeLong();

}
