/*
 * Carries one banner from a JSON response: an image source, an id, search, navigation and cart
 * values, and a campaign name, added to the inherited ResponseEntity fields. Gson maps the
 * hyphenated and underscored JSON keys onto fields through @SerializedName, while src and id match
 * by field name. A Drawable and a boolean flag can also be stored beside the source string.
 */
package mx.com.beltario.data.entities.home;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import mx.com.beltario.data.entities.ResponseEntity;

public class BannerEntity extends ResponseEntity {

    private String src;
    private boolean drawableType;
    private Drawable drawable;
    private String id;
    /**
     * Typed as Object so Gson keeps whatever JSON value arrives, such as a string, a number as
     * Double, a boolean, or a map or list for nested values; readers must check the type before
     * using it.
     */
    @SerializedName("search-id")
    private Object searchId;
    @SerializedName("go-to")
    private Object goTo;
    @SerializedName("go-to-cart")
    private Object goToCart;
    @SerializedName("add-to-cart")
    private Object addToCart;
    @SerializedName("campaign_name")
    private String campaignName;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public boolean isDrawableType() {
        return drawableType;
    }

    public void setDrawableType(boolean drawableType) {
        this.drawableType = drawableType;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getSearchId() {
        return searchId;
    }

    public void setSearchId(Object searchId) {
        this.searchId = searchId;
    }

    public Object getGoTo() {
        return goTo;
    }

    public void setGoTo(Object goTo) {
        this.goTo = goTo;
    }

    public Object getGoToCart() {
        return goToCart;
    }

    public void setGoToCart(Object goToCart) {
        this.goToCart = goToCart;
    }

    public Object getAddToCart() {
        return addToCart;
    }

    public void setAddToCart(Object addToCart) {
        this.addToCart = addToCart;
    }

    /**
     * Has no setter, so the campaign name comes only from the campaign_name key when the object is
     * deserialized.
     */
    public String getCampaignName() { return campaignName; }
}
