/*
 * Holds string constants only: campaign names grouped by the screen named in each value (pdp,
 * home, cart), a title and type for a recently-viewed carousel, screen names, and cart action
 * names.
 */
package mx.com.beltario.data.datasource.configuration.salesforce;

public class SFCatalogEvent {

    //CAMPAÑAS SALESFORCE

    public static final String SFC_PDP_CAMPAIGN_NAME_2 = "app-pdp-carrusel-1";
    /**
     * The suffix runs one ahead of the value: NAME_2 is carrusel-1 and NAME_4 is carrusel-3, while
     * the unsuffixed SFC_PDP_CAMPAIGN_NAME is the similares campaign.
     */
    public static final String SFC_PDP_CAMPAIGN_NAME_3 = "app-pdp-carrusel-2";
    public static final String SFC_PDP_CAMPAIGN_NAME_4 = "app-pdp-carrusel-3";
    public static final String SFC_PDP_CAMPAIGN_NAME = "app-pdp-similares";

    public static final String SFC_RV_CAMPAIGN_NAME = "app-home-carrusel-1";
    public static final String SFC_RV_CAMPAIGN_NAME_2 = "app-home-carrusel-2";
    public static final String SFC_RV_CAMPAIGN_NAME_3 = "app-home-carrusel-3";

    public static final String SFC_FI_CAMPAIGN_NAME = "app-cart-carrusel-1";
    public static final String SFC_FI_CAMPAIGN_NAME_2 = "app-cart-carrusel-2";

    public static final String SFC_CARROUSEL_RV_TITLE = "Vistos recientemente";
    public static final String SFC_CARROUSEL_RV_TYPE = "INTERACTION_STUDIO";

    //SCREEN NAMES
    public static final String SFS_HOMEPAGE = "Homepage";
    public static final String SFS_SEARCH = "New Search";
    /**
     * Given as a pageName to SFEventTag.pageLoadTrackAction, SFS_CART would become the action
     * "Android APP - View Cart Totalization".
     */
    public static final String SFS_CART = "Cart Totalization";
    public static final String SFS_DELIVERY  = "Checkout Delivery Address";
    public static final String SFS_DELIVERY_OPTIONS = "Checkout Delivery Options";
    public static final String SFS_PAYMENT_OPTIONS = "Checkout Payment Options";
    public static final String SFS_CATEGORIES = "Category Page";

    //SCREEN VIEW
    public static final String SFT_UPDATE_CART = "Update Cart";
    /**
     * Given to SFEventTag.trackButtonAction, this would become "Android APP - Remove From Cart".
     */
    public static final String SFT_REMOVE_FROM_CART = "Remove From Cart";
}
