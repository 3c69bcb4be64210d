/*
 * Contract the product detail screen implements so its controller can push carousel lists,
 * cart-add results, inventory data and the LBWS text payload back to it, with a separate error
 * callback for each request kind.
 */
package mx.com.beltario.ui.products.detail;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.JsonLaboratoryResponse;
import mx.com.beltario.data.entities.product.inventory.GetInventoryResponse;
import mx.com.beltario.ui.base.IView;

public interface IProductDetail extends IView {

    void fillCarousels(List<? extends ResponseEntity> cardItems);

    void showCarousel( CarouselEntity carouselEntity);

    void handleGetInfoError(String errorMessage);

    void onSucessAddToShoppingCart();

    void onErrorMessageAddToShoppingCart(String message);

    void getSalesforceCarousels();

    /**
     * Called instead of onSucessAddToShoppingCart when the add began from a carousel item, and
     * receives that same item.
     */
    void onSucessAddToShoppingCartCarousel(GetProductResponse item);

    void handleGetInventoryError(String errorMessage);

    void onSuccessGetInventoryProduct(GetInventoryResponse response);

    void onSuccessGetJsonLBWS(JsonLaboratoryResponse response);

    void showCardLBWS();

}
