/*
 * One store entry with store, storeName, logo and a single Date range.
 */
package mx.com.beltario.data.entities.menu;

import java.io.Serializable;

public class Store implements Serializable {
    private String store;
    private String storeName;
    private String logo;
    /**
     * One Date, unlike Landings which holds a list; null when absent.
     */
    private Date date;

    public String getStore() {
        return store;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getLogo() {
        return logo;
    }

    public Date getDate() {
        return date;
    }

}
