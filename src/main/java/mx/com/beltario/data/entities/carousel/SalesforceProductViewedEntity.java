/*
 * Immutable pair of campaign id and item id, set once in the constructor and exposed only through
 * getters.
 */
package mx.com.beltario.data.entities.carousel;

public class SalesforceProductViewedEntity {

    private String campaignId;
    private String itemId;

    /**
     * Values are stored as given; a null argument is kept as null and returned by its getter.
     */
    public SalesforceProductViewedEntity(String campaignId, String itemId) {
        this.campaignId = campaignId;
        this.itemId = itemId;
    }

    public String getCampaignId() {
        return this.campaignId;
    }

    public String getItemId() {
        return this.itemId;
    }
}
