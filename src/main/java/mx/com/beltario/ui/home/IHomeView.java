/*
 * Callbacks the home screen provides to HomeController: progress control, filling sections from
 * home info, campaign carousels, search results, and error and cart outcomes. The controller calls
 * them from service callbacks and pairs showProgressEndless with hideProgressEndless for home and
 * landing requests.
 */
package mx.com.beltario.ui.home;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.data.entities.home.CategoryHomeEntity;
import mx.com.beltario.data.entities.home.LandingEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.IView;
import mx.com.beltario.ui.popupImprovement.PopupImprovementData;

public interface IHomeView extends IView {

    void fillBanners(List<BannerEntity> banner);

    void fillLanding(List<LandingEntity> landing);

    void fillCategories(List<CategoryHomeEntity> categorias);

    void fillPopup(PopupImprovementData popup);

    void showProgressEndless();

    void hideProgressEndless();

    /**
     * Called after home carousels are filled, to have the view start fetching campaign carousels.
     */
    void getSalesforceCarousels();

    void showCarousel(CarouselEntity carousel);

    void fillCarousels(List<? extends ResponseEntity> carousels);

    void handleGetHomeInfoError(String message);

    void handleSearchProductError(String message);

    void onSucessAddToShoppingCart(GetProductResponse item);

    void onErrorMessageAddToShoppingCart(String message);

    void processCategoriesInfo(List<ResponseEntity> entityList, CategoryHomeEntity category);

    /**
     * Receives every product of a finished search chain together with the last query in that
     * chain.
     */
    void fillsProductSuggest(SearchProductResponse response, String query);
}
