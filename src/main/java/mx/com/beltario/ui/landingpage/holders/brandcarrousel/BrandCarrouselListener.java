/*
 * Receives the BrandCarrousel item whose carousel cell was tapped.
 */
package mx.com.beltario.ui.landingpage.holders.brandcarrousel;

import mx.com.beltario.data.entities.menu.BrandCarrousel;

public interface BrandCarrouselListener {

    void onBrandClick(BrandCarrousel entity);
    
}
