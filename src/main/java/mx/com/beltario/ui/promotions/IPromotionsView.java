/*
 * Callbacks the promotions controller uses to deliver found products for a grid id, or to report a
 * search error.
 */
package mx.com.beltario.ui.promotions;

import java.util.List;

import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.IView;

public interface IPromotionsView extends IView {

    void fillRandomPromotions(List<GetProductResponse> getProductResponseList, int productGrid);
    void handleGetPromotionsError(String message);
}
