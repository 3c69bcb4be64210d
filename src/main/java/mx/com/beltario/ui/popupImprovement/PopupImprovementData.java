/*
 * Read-only data holder: Gson sets the private fields by reflection and the getters are the only
 * access, so a key absent from the JSON leaves its getter returning null.
 */
package mx.com.beltario.ui.popupImprovement;

import java.util.List;

/**
 * Popup of the home payload ("popup" list of the home response); Gson fills it from JSON keys
 * imageUrl, title, body, cta and campaign_name.
 */
public class PopupImprovementData {
    private String imageUrl;
    private String title;
    private String body;
    /**
     * Null when the JSON has no cta array, so callers check it before iterating.
     */
    private List<CTA> cta;
    private String campaign_name;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public List<CTA> getCta() {
        return cta;
    }

    public String getCampaign_name() {
        return campaign_name;
    }
}
