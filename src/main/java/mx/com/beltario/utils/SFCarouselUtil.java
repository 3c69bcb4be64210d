/*
 * Fills the matching "INTERACTION_STUDIO" carousel with a product list and title taken from a
 * campaign response, matching the carousel to the response by its campaign name.
 */
package mx.com.beltario.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.carousel.SalesforceCarouselEntity;

public class SFCarouselUtil {
    /**
     * Scans carousels in order and updates only the first whose type is "INTERACTION_STUDIO" and
     * whose nameCampaign equals sfCarousel's target, ignoring case. Nothing changes when data,
     * campaignId or target is empty. Items are replaced by the ids EmulsoftUtils reads from data,
     * and the title is replaced only when the title read from data is non-empty.
     */
    public static void addSFCampaignCarrousel(List<CarouselEntity> carousels, SalesforceCarouselEntity sfCarousel) {
            for (CarouselEntity carousel : carousels) {
                if (carousel.getType() != null && !carousel.getType().isEmpty()) {
                    if (carousel.getType().equals("INTERACTION_STUDIO")) {
                        String data = sfCarousel.getData();
                        String campaignName = sfCarousel.getCampaignId();
                        String profile = sfCarousel.getTarget();
                        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(campaignName) && !TextUtils.isEmpty(profile)) {
                            if (carousel.getNameCampaign().equalsIgnoreCase(profile)) {
                                ArrayList<String> sfProducts = EmulsoftUtils.wrapperIdProducts(data);
                                String sfTitle = EmulsoftUtils.wrapperTitle(data);
                                carousel.setTitle(
                                        TextUtils.isEmpty(sfTitle) ? carousel.getTitle() : sfTitle
                                );
                                carousel.setItems(sfProducts);
                                break;
                            }
                        }
                    }
                }
            }
    }
}
