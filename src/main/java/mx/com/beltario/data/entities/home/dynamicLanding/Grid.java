/*
 * A titled list of BannerEntity items with the same fields as CardCarrousel; the two are separate
 * types and are not interchangeable in code.
 */
package mx.com.beltario.data.entities.home.dynamicLanding;

import java.io.Serializable;
import java.util.List;

import mx.com.beltario.data.entities.home.BannerEntity;

public class Grid implements Serializable {
    private String titulo;
    /**
     * Returned as stored; null when absent.
     */
    private List<BannerEntity> items;

    public String getTitulo() {
        return titulo;
    }

    public List<BannerEntity> getItems() {
        return items;
    }

}
