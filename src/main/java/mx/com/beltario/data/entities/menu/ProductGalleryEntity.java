/*
 * A product gallery: a title, a list of item strings and an optional nested Button, all read-only.
 */
package mx.com.beltario.data.entities.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductGalleryEntity implements Serializable {
    private String title;
    /**
     * May be null; order is kept as received.
     */
    private List<String> items;
    /**
     * Null when the gallery has no button, so callers check before reading its title or goTo.
     */
    private Button button;

    public String getTitle() {
        return title;
    }

    public List<String> getItems() {
        return items;
    }

    public Button getButton() {
        return button;
    }

    /**
     * The "see more" button of the gallery: its text and where it leads.
     */
    public static class Button implements Serializable {
        private String title;
        /**
         * The nested button also takes its destination from the go-to key.
         */
        @SerializedName("go-to")
        private String goTo;

        public String getTitle() {
            return title;
        }

        public String getGoTo() {
            return goTo;
        }
    }

}
