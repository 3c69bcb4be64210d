/*
 * Carries one slider item read from JSON: an image source, an id, and search, navigation and cart
 * values whose hyphenated keys are mapped through @SerializedName. It has the same shape as
 * BannerEntity without the drawable fields and campaign name.
 */
package mx.com.beltario.data.entities.home.dynamicLanding;

import com.google.gson.annotations.SerializedName;

import mx.com.beltario.data.entities.ResponseEntity;

public class DynamicSlider extends ResponseEntity {

    private String src;
    private String id;
    /**
     * Typed as Object, so Gson stores strings, numbers as Double, booleans, or maps and lists as
     * they come; readers check the type first.
     */
    @SerializedName("search-id")
    private Object searchId;
    @SerializedName("go-to")
    private Object goTo;
    @SerializedName("go-to-cart")
    private Object goToCart;
    @SerializedName("add-to-cart")
    private Object addToCart;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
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

    public Object getAddToCart() {
        return addToCart;
    }

    public Object getGoToCart() {
        return goToCart;
    }

    public void setGoToCart(Object goToCart) {
        this.goToCart = goToCart;
    }

    public void setAddToCart(Object addToCart) {
        this.addToCart = addToCart;
    }

    public Object getGoTo() {
        return goTo;
    }

    public void setGoTo(Object goTo) {
        this.goTo = goTo;
    }
}
