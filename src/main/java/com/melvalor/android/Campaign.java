/*
 * An immutable value parsed from the service's campaign JSON by the single factory. The factory
 * rejects entries that lack an id or a target and turns the user group text into a boolean.
 * Getters return the stored fields, and equality and hashing compare the data object through its
 * serialized text.
 */
package com.melvalor.android;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.util.Objects;

import org.json.JSONObject;

/**
 * A campaign the personalisation service chose for a target: its ids, whether the user is in the
 * campaign's control group (who must not see it), and the content to show.
 */
public final class Campaign {

    private final String campaignId;
    private final String campaignName;
    private final String experienceId;
    private final String target;
    private final boolean controlGroup;
    /**
     * Never null once built, because the factory swaps a missing data object for an empty one;
     * equals and hashCode depend on that.
     */
    private final JSONObject data;

    private Campaign(String campaignId, String campaignName, String experienceId, String target,
                     boolean controlGroup, JSONObject data) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.experienceId = experienceId;
        this.target = target;
        this.controlGroup = controlGroup;
        this.data = data;
    }

    /** A campaign from the service's JSON, or null without an id or a target. */
    public static Campaign fromJSONObject(JSONObject json) {
        String id = JSONUtil.getString(json, "campaignId");
        String target = JSONUtil.getString(json, "target");
        // Either check failing makes the whole campaign unusable. Callers in ContextImpl and
        // GlobalContext treat the null result as nothing to deliver or report.
        if (!StringUtil.isValid(id) || !StringUtil.isValid(target)) {
            return null;
        }
        JSONObject data = JSONUtil.getJSONObject(json, "data");
        return new Campaign(id, JSONUtil.getString(json, "campaignName"),
                JSONUtil.getString(json, "experienceId"), target,
                "Control".equalsIgnoreCase(JSONUtil.getString(json, "userGroup")),
                data == null ? new JSONObject() : data);
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getExperienceId() {
        return experienceId;
    }

    public String getTarget() {
        return target;
    }

    public boolean isControlGroup() {
        return controlGroup;
    }

    /**
     * Returns the held object itself, so changes a caller makes to it show in this campaign and in
     * its equality and hash.
     */
    public JSONObject getData() {
        return data;
    }

    /** Campaigns are equal when their ids, target, group and content are. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Campaign)) {
            return false;
        }
        Campaign other = (Campaign) o;
        // JSONObject does not override equals, so the content is compared by its toString text,
        // while the other fields are compared directly.
        return controlGroup == other.controlGroup
                && Objects.equals(campaignId, other.campaignId)
                && Objects.equals(campaignName, other.campaignName)
                && Objects.equals(experienceId, other.experienceId)
                && Objects.equals(target, other.target)
                && data.toString().equals(other.data.toString());
    }

    @Override
    public int hashCode() {
        // Hashes the same serialized text that equals compares, so equal campaigns always hash
        // alike.
        return Objects.hash(campaignId, campaignName, experienceId, target, controlGroup, data.toString());
    }
}
