/*
 * Contract between the outstanding screen and its controller: the controller pushes banner and
 * carousel data through it, shows and hides a progress indicator, and reports load failures and
 * add-to-cart results back to the screen.
 */
package mx.com.beltario.ui.balancedprogram.outstanding;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.base.IView;

public interface IOutStandingView extends IView {

    void fillBanners(List<BannerEntity> bannerList);
    void fillCarousels(List<? extends ResponseEntity> carousels);

    //Generic handle errors
    void handleBalanceProgramInfoError(String message);
    void showProgressEndless();
    void hideProgressEndless();
    /**
     * Receives the product that the controller stored before the cart request was sent.
     */
    void onSucessAddToShoppingCart(GetProductResponse item);
    void onErrorMessageAddToShoppingCart(String message);
}
