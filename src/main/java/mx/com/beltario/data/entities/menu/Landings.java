/*
 * A landing definition returned as a response: names and titles, an icon, active and visible
 * flags, date ranges and store sections, all read-only.
 */
package mx.com.beltario.data.entities.menu;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class Landings extends ResponseEntity {
    private String name;
    private String title;
    private String screenTitle;
    private String icon;
    /**
     * Both flags are primitives and read false when absent; nothing here combines them.
     */
    private boolean active;
    private boolean visible;
    /**
     * Holds this package's Date type, not java.util.Date.
     */
    private List<Date> date;
    /**
     * Each StoresEntity groups Store elements under one section; null when absent.
     */
    private List<StoresEntity> stores;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }

    public List<Date> getDate() {
        return date;
    }

    public List<StoresEntity> getStores() {
        return stores;
    }

}
