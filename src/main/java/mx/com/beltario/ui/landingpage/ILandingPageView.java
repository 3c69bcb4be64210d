/*
 * Declares the callbacks that LandingPageController drives on the landing screen: navigation
 * targets, cart outcomes, search results and errors, category and store data, and a progress
 * indicator shown and hidden around requests.
 */
package mx.com.beltario.ui.landingpage;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.base.IView;

public interface ILandingPageView extends IView {

    void goToProduct(String code);
    
    void goToCart(String code);

    void goToCart(ArrayList<String> code);

    void goToSearchBrand(String string);

    void onSucessAddToShoppingCart(GetProductResponse item);

    void onErrorMessageAddToShoppingCart(String msg);

    /**
     * Takes the results together with a search text. For comma-separated searches the controller
     * passes only the term whose reply came last, not the whole text.
     */
    void fillsProductSuggest(SearchProductResponse fillCheckoutProducts, String string);

    void handleSearchProductError(String errorMessage);

    /**
     * The controller shows this before searches and category loads. It hides it on failures and on
     * store or category success, but not after a successful search.
     */
    void showProgressEndless();
    void hideProgressEndless();

    void addToCart(String code);

    void addToCart(ArrayList<String> code);

    void fillGridCategories(List<ResponseEntity> responseEntities);

    void onSucessStores(Landings response);

    void goToSearch(String searchMenu);

    void goToSectionApp(String section);
}
