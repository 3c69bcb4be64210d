/*
 * One product image: url, format, imageType and a gallery position.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class ImageEntity implements Serializable {
    private String url;
    private String format;
    private String imageType;
    /**
     * Boxed Integer, so an image without a position is null, and unboxing it without a check
     * throws NullPointerException.
     */
    private Integer galleryIndex;

    public String getUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    public String getImageType() {
        return imageType;
    }

    public Integer getGalleryIndex() {
        return galleryIndex;
    }

}
