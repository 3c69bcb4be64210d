/*
 * A callback the app implements and registers per target through a context; the shown delivery
 * path hands it only non-null campaigns.
 */
package com.melvalor.android;

/**
 * Receives, on the main thread, the campaign the personalisation service has for the target the
 * handler was set for.
 *
 * @see Context#setCampaignHandler(CampaignHandler, String)
 */
public interface CampaignHandler {
    void handleCampaign(Campaign campaign);
}
