/*
 * The global variant of the context. It puts a null screen name and adds a one-time report of a
 * clickthrough from an intent carrying a campaign id extra. It builds a minimal campaign JSON for
 * that and passes it through the shared stat sender.
 */
package com.melvalor.android.internal;

import android.content.Intent;

import com.melvalor.android.Campaign;
import com.melvalor.android.internal.util.JSONUtil;

import org.json.JSONObject;

/**
 * The context for events that belong to no one screen.
 */
public class GlobalContext extends ContextImpl {

    /** Extra of a notification intent that names the campaign it came from. */
    public static final String EXTRA_CAMPAIGN_ID = "com.melvalor.android.CAMPAIGN_ID";

    @Override
    String screenName() {
        return null;
    }

    /** An activity opened from one of the service's notifications counts as a clickthrough. */
    void trackClickthrough(Intent intent) {
        // Returns before start without touching the intent, so the extra survives until a later
        // call made after start.
        if (intent == null || !DependencyManager.isStarted()) {
            return;
        }
        String campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID);
        if (campaignId == null) {
            return;
        }
        // Reported once: the extra is taken off the intent.
        intent.removeExtra(EXTRA_CAMPAIGN_ID);
        JSONObject json = new JSONObject();
        JSONUtil.put(json, "campaignId", campaignId);
        // The fixed target meets fromJSONObject's need for a target. No experienceId or userGroup
        // is set, so the reported controlGroup is false.
        JSONUtil.put(json, "target", "notification");
        sendCampaignStat("clickthrough", Campaign.fromJSONObject(json));
    }
}
