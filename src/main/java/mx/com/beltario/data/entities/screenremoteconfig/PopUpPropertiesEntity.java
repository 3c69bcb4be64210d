/*
 * Text, image and flags for a pop-up. The title, subtitle, body and image getters replace a null
 * field with a built-in default and store it in the field, so later calls return the same value.
 */
package mx.com.beltario.data.entities.screenremoteconfig;

import java.util.ArrayList;

public class PopUpPropertiesEntity {
    private String title;
    private String subtitle;
    private String body;
    private String img;

    private boolean active;
    private boolean alwaysShow;

    private ArrayList<String> bullets;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        // The first read of a null title writes the default into the field; a later setTitle(null)
        // makes the next read restore the default.
        if (title == null)
            this.title = "Activa tu localización";
        return title;
    }

    public String getSubtitle() {
        if (subtitle == null)
            this.subtitle = "";
        return subtitle;
    }

    public String getBody() {
        if (body == null)
            this.body = "Te podremos avisar cuando estés cerca de nosotros";
        return body;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    /**
     * Reads the field active; the getter name differs from the field name.
     */
    public boolean isActivated() {
        return active;
    }

    /**
     * No fallback here: returns null when bullets were never filled.
     */
    public ArrayList<String> getBullets() {
        return bullets;
    }

    public String getImg() {
        // img has no setter; when it was never filled, the first read stores a fixed image
        // address.
        if (this.img == null)
            this.img = "https://assets.example/landings/2411-LandingVenta-App/SucursalesHome.png";
        return img;
    }
}
