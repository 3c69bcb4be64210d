package mx.com.beltario.data.entities.carousel;

import java.io.Serializable;

/**
 * A serializable holder of three strings, data, campaignId and target, each with a getter and
 * setter and no other logic.
 */
public class SalesforceCarouselEntity implements Serializable {
    private String data;
    private String campaignId;
    private String target;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

}
