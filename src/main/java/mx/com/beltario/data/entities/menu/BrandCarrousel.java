/*
 * One brand carousel entry: an image source and a destination.
 */
package mx.com.beltario.data.entities.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandCarrousel implements Serializable {
    private String src;
    /**
     * Gson reads the JSON key go-to into goTo, because a hyphen can't appear in a Java field name.
     */
    @SerializedName("go-to")
    private String goTo;

    public String getSrc() {
        return src;
    }

    public String getGoTo() {
        return goTo;
    }

}
