/*
 * Holds one landing entry from a response: a campaign name, an image source, a navigation target
 * and a list of item strings, with the keys mapped by @SerializedName.
 */
package mx.com.beltario.data.entities.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.com.beltario.data.entities.ResponseEntity;

public class LandingEntity extends ResponseEntity {
    @SerializedName("campaign_name")
    private String campaignName;
    private String src;

    @SerializedName("go-to")
    private String goTo;
    @SerializedName("items")
    ArrayList<String> items = new ArrayList<>();
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getGoTo() {
        return goTo;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setGoTo(String goTo) {
        this.goTo = goTo;
    }

    public Object getItems() {
        return items;
    }
}
