/*
 * Describes one menu row: a static row with int title and icon, or a dynamic row with a title
 * string and an image URL, plus an action code and a separator flag. MenuAdapter picks between the
 * two forms by isDinamic.
 */
package mx.com.beltario.data.entities.menu;

import java.io.Serializable;

public class MenuAction implements Serializable {

    /**
     * Negative sentinels that cannot clash with the action codes 0 to 12 below; MenuAdapter
     * compares icon against NO_ICON to hide the icon.
     */
    public static final int NO_ICON = -999;
    public static final int NO_TITLE = -9999;
    public static final int NO_ACTION = -99;


    /**
     * One distinct action code per menu entry, from 0 to 12, stored in the action field.
     */
    public static final int PROFILE = 0;
    public static final int PROGRAMA = 1;
    public static final int SUCURSALES = 2;
    public static final int HISTORIAL = 3;
    public static final int DIRECCIONES = 4;
    public static final int PAGOS = 5;
    public static final int FACTURACION = 6;
    public static final int AYUDA = 7;
    public static final int POLITICA = 8;
    public static final int NOTIFICACIONES = 9;
    public static final int ACERCA = 10;
    public static final int CONFIGURATION = 11;
    public static final int LOGOUT = 12;
    /**
     * Not transient, so Java serialization of a MenuAction holding a non-null Landings requires
     * Landings to be Serializable too.
     */
    private Landings landings;
    public Landings getLandings() {
        return landings;
    }

    public void setLandings(Landings landings) {
        this.landings = landings;
    }

    private int title;
    private int icon;
    private int action;

    /**
     * The constructor does not set this, so a dynamic row needs setTitleString after construction
     * or its title stays null.
     */
    private String titleString;

    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }
    private boolean separator;

    private String url;
    private boolean isDinamic = false;

    /**
     * MenuAdapter uses title and icon as resource ids through setText(int) and setImageResource,
     * and uses url only when isDinamic is true.
     */
    public MenuAction(int title, int icon, int action, boolean separator, boolean isDinamic, String url) {
        this.title = title;
        this.icon = icon;
        this.action = action;
        this.separator = separator;
        this.isDinamic = isDinamic;
        this.url = url;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public boolean isSeparator() {
        return separator;
    }

    public void setSeparator(boolean separator) {
        this.separator = separator;
    }

    public boolean isDinamic() {
        return isDinamic;
    }

    public void setDinamic(boolean dinamic) {
        isDinamic = dinamic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
