/*
 * A single image url that can be read and replaced.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class ImageUrlEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
