/*
 * A category box with an image source, a destination and a list of item strings.
 */
package mx.com.beltario.data.entities.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryBox implements Serializable {
    private String src;
    /**
     * Maps the go-to key, which no Java identifier can spell.
     */
    @SerializedName("go-to")
    private String goTo;
    /**
     * Null when absent.
     */
    private List<String> items;

    public String getSrc() {
        return src;
    }

    public String getGoTo() {
        return goTo;
    }

    public List<String> getItems() {
        return items;
    }

}
