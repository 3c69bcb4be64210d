/*
 * Holds the product, superZoom, thumbnail and zoom variants of one gallery image and picks a
 * single URL from them. Both pickers walk the variants in a fixed order and take the first variant
 * whose object and URL are non-null and whose URL is non-empty. When none qualifies they return an
 * empty string, so callers get a String, never null.
 */
package mx.com.beltario.data.entities.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageFromGalleryEntity {

    /**
     * Each variant is null when its JSON key is absent, which is why the pickers check the object
     * before its URL.
     */
    @SerializedName("product")
    @Expose
    private ImageUrlEntity product;

    @SerializedName("superZoom")
    @Expose
    private ImageUrlEntity superZoom;

    @SerializedName("thumbnail")
    @Expose
    private ImageUrlEntity thumbnail;

    @SerializedName("zoom")
    @Expose
    private ImageUrlEntity zoom;

    public ImageUrlEntity getProduct() {
        return product;
    }

    public void setProduct(ImageUrlEntity product) {
        this.product = product;
    }

    public ImageUrlEntity getSuperZoom() {
        return superZoom;
    }

    public void setSuperZoom(ImageUrlEntity superZoom) {
        this.superZoom = superZoom;
    }

    public ImageUrlEntity getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(ImageUrlEntity thumbnail) {
        this.thumbnail = thumbnail;
    }

    public ImageUrlEntity getZoom() {
        return zoom;
    }

    public void setZoom(ImageUrlEntity zoom) {
        this.zoom = zoom;
    }

    /**
     * Prefers the largest image: superZoom, then zoom, product and thumbnail. For example, with
     * superZoom null and zoom holding an empty URL, product's URL is returned.
     */
    public String getUrlForZoom(){
        String url = "";

        if(getSuperZoom() != null && getSuperZoom().getUrl() != null && !getSuperZoom().getUrl().isEmpty()){
            url = getSuperZoom().getUrl();
        }else if(getZoom() != null && getZoom().getUrl() != null && !getZoom().getUrl().isEmpty()){
            url = getZoom().getUrl();
        }else if(getProduct() != null && getProduct().getUrl() != null && !getProduct().getUrl().isEmpty()){
            url = getProduct().getUrl();
        }else if(getThumbnail() != null && getThumbnail().getUrl() != null && !getThumbnail().getUrl().isEmpty()){
            url = getThumbnail().getUrl();
        }

        return url;
    }

    /**
     * Prefers the product size, then zoom, superZoom and finally thumbnail, so the thumbnail is
     * the last choice for both pickers.
     */
    public String getUrlNormal(){
        String url = "";

        if(getProduct() != null && getProduct().getUrl() != null && !getProduct().getUrl().isEmpty()){
            url = getProduct().getUrl();
        }else if(getZoom() != null && getZoom().getUrl() != null && !getZoom().getUrl().isEmpty()){
            url = getZoom().getUrl();
        }else if(getSuperZoom() != null && getSuperZoom().getUrl() != null && !getSuperZoom().getUrl().isEmpty()){
            url = getSuperZoom().getUrl();
        }else if(getThumbnail() != null && getThumbnail().getUrl() != null && !getThumbnail().getUrl().isEmpty()){
            url = getThumbnail().getUrl();
        }

        return url;
    }

}
