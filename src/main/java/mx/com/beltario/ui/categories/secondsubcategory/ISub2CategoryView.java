/*
 * Callbacks through which the subcategory controller delivers carousel data, a carousel fetch
 * error message, and the outcome of adding a product to the cart.
 */
package mx.com.beltario.ui.categories.secondsubcategory;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.IView;

public interface ISub2CategoryView extends IView{
    void fillCarousels(List<? extends ResponseEntity> responseEntityList);
    void handleGetInfoError(String errorMessage);
    void onSucessAddToShoppingCart(GetProductResponse item);
    void onErrorMessageAddToShoppingCart(String message);

}
