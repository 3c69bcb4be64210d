/*
 * A navigation button with its text, icon and destination.
 */
package mx.com.beltario.data.entities.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NavButtonsEntity implements Serializable {
    private String text;
    private String icon;
    /**
     * Gson fills goTo from the JSON key go-to.
     */
    @SerializedName("go-to")
    private String goTo;

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getGoTo() {
        return goTo;
    }

}
