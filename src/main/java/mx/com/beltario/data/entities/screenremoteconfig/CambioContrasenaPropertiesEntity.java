/*
 * Screen texts: a title, a subtitle, an instructions text and a list of bullets, each with a
 * getter and a setter, so an instance can be filled by hand or parsed. Unlike most entity types
 * here, it is not Serializable.
 */
package mx.com.beltario.data.entities.screenremoteconfig;

import java.util.ArrayList;

/**
 * Field and accessor names are spelled "instructios". JSON mapped by field name has to use that
 * same key.
 */
public class CambioContrasenaPropertiesEntity {
    private String title;
    private String subtitle;
    private String instructios;

    /**
     * Typed as ArrayList, not List, so setBullets accepts only that class and callers get its
     * mutable methods.
     */
    private ArrayList<String> bullets;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setInstructios(String instructios) {
        this.instructios = instructios;
    }

    /**
     * Stores the passed list itself; later changes the caller makes show through getBullets.
     */
    public void setBullets(ArrayList<String> bullets) {
        this.bullets = bullets;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getInstructios() {
        return instructios;
    }

    public ArrayList<String> getBullets() {
        return bullets;
    }
}
