/*
 * Loads product carousels for the subcategory screen and relays add-to-cart results to its view,
 * matching each reply by request code. Adding to the cart is handed to the host activity, with
 * this controller as the callback. The product is stored first so that a success reply can report
 * it. The remaining methods write the selected category id, its name and a category flag to
 * preferences.
 */
package mx.com.beltario.ui.categories.secondsubcategory;

import android.app.Activity;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.entities.carousel.CarouselResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;

public class Sub2CategoryController extends BaseController<ISub2CategoryView> {

    ProductService productService = new ProductService();
    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);
    /**
     * The last product passed to addToShoppingCart, read when a cart reply arrives; a second add
     * before the first reply overwrites it.
     */
    private GetProductResponse item;

    public Sub2CategoryController(ISub2CategoryView view){
        super(view);
    }

    public void getCarouselProduct() {
        productService.getCarouselProduct(this);
    }

    /**
     * If the activity does not implement IMainActivity, nothing is sent and no callback follows,
     * though the item is still recorded.
     */
    void addToShoppingCart(GetProductResponse item, int quantity, Activity activity) {
        this.item = item;

        if(activity instanceof IMainActivity)
            ((IMainActivity) activity).onClickAddButton(item, quantity, this);

    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);

        if (dataSource.getRequestCode() == RequestCodeEnum.CAROUSEL_PRODUCT) {
            // The carousel reply's response is cast to CarouselResponse to reach its carousel
            // list.
            getView().fillCarousels(((CarouselResponse)dataSource.getResponse()).getCarouselEntityList());
        }else if(dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART){
            getView().onSucessAddToShoppingCart(item);
        } else if (dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onSucessAddToShoppingCart(item);
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.CAROUSEL_PRODUCT) {
            getView().handleGetInfoError(dataSource.getResponse().getErrorMessage());
        }else if(dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART){
            // The empty message makes the view fall back to its generic server error text.
            getView().onErrorMessageAddToShoppingCart("");
        } else if (dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
            getView().onErrorMessageAddToShoppingCart("");
        }
    }

    @Override
    public String getCategorySelected() {
        return getPreferences().getCategorySelected();
    }

    @Override
    public void setCategorySelected(String categorySelected) {
        getPreferences().addCategorySelected(categorySelected);
    }

    public void setCategoryNameSelected(String categoryNameSelected) {
        getPreferences().setCategoryNameSelected(categoryNameSelected);
    }

    @Override
    public void deleteCategorySelected(){
        // Clearing stores an empty string rather than removing the stored value.
        getPreferences().addCategorySelected("");
    }

    @Override
    public void setIsCategory(Boolean isCategory){
        getPreferences().setIsCategory(isCategory);
    }
}
