/*
 * Immutable triple of campaign id, target and data strings, all fixed by the constructor. With no
 * setters, changing any value needs a new instance.
 */
package mx.com.beltario.data.entities.salesForceModel;

public class SalesForceCarouselModel {
    private String campaignId;
    private String target;
    private String data;

    public SalesForceCarouselModel(String campaignId, String target, String data) {
        this.campaignId = campaignId;
        this.target = target;
        this.data = data;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getTarget() {
        return target;
    }

    public String getData() {
        return data;
    }
}
