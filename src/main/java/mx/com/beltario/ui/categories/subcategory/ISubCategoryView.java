package mx.com.beltario.ui.categories.subcategory;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.IView;

/**
 * Screen contract for the subcategory view: carousels, query errors and add-to-cart results.
 */
public interface ISubCategoryView extends IView {

    /**
     * Obtiene carruseles para posteriormente llenarlos.
     * @param carouselRequests
     */
    void fillCarousels(List<? extends ResponseEntity> carouselRequests);

    /**
     * Lanza mensaje cuando falla la consulta dentro de la vista.
     * @param message
     */
    void handleGetInfoError(String message);

    /**
     * Lanza valida mensaje cuando se agrega un producto al carrito de compras.
     */
    void onSucessAddToShoppingCart(GetProductResponse item);

    /**
     * Lanza mensaje cuando truena al agregar un producto al carrito de compras.
     * @param message
     */
    void onErrorMessageAddToShoppingCart(String message);
}
