/*
 * Callbacks a cart controller delivers to its screen. They cover loading the cart and carousels,
 * deleting, updating and saving products, applying and removing coupons, the terms message, and
 * applying and cancelling benefits. They also signal an empty cart, a finished timer and a
 * carousel to show. Most success callbacks carry the typed response.
 */
package mx.com.beltario.ui.shoppingcart;

import java.util.List;

import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.shoppingcart.ApplyBenefitsResponse;
import mx.com.beltario.data.entities.shoppingcart.CancelLabBenefitsResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.CouponResponse;
import mx.com.beltario.data.entities.shoppingcart.TCMessageResponse;
import mx.com.beltario.ui.base.IView;

public interface IShoppingCartView extends IView {

    void onSucessGetShoppingCart(CartDetailResponse response);

    void onSucessGetCarousel(List<? extends ResponseEntity> responses);

    void onSucessDeleteProduct();

    void onErrorMessageDeleteProduct();
    void onErrorMessageGeneric();

    void onSucessUpdateProduct();

    void onSucessSaveProduct();

    void onSuccessApplyCoupon(CouponResponse response);

    /**
     * The coupon error is the only error callback that carries an ErrorResponse; the other error
     * callbacks pass nothing, so the screen supplies its own message.
     */
    void onErrorApplyCoupon(ErrorResponse errorResponse);

    void onSuccessRemoveCoupon(CouponResponse response);

    void getSalesforceCarousels();

    void onSuccessGetTCMessage(TCMessageResponse response);

    void onSuccessApplyBenefitServices(ApplyBenefitsResponse response);
    void onErrorApplyBenefitServices();
    void showEmptyCartScreen();
    void onLabTimerFinished();
    void showCarousel(CarouselEntity carousel);
    void onSuccessLabBenefitCanceled(CancelLabBenefitsResponse response);
    void onErrorLabBenefitCanceled();
}
