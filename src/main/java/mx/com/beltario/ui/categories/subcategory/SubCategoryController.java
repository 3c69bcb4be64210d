/*
 * Connects the subcategory screen to product data and to the stored category selection. The
 * carousel request and the cart flow both report back through onSuccess and onFailed, which route
 * by request code. Carousel results go to fillCarousels or handleGetInfoError, and save-cart and
 * anonymous-cart results go to the cart success or error callbacks. addToShoppingCart must run
 * before a cart response arrives, because it stores the product that onSuccess hands to the view.
 * The remaining methods read and write category values in preferences.
 */
package mx.com.beltario.ui.categories.subcategory;

import android.app.Activity;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.entities.carousel.CarouselResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;

public class SubCategoryController extends BaseController<ISubCategoryView> {

  /**
   * Producto mas reciente agregado al carrito de compras.
   */
  private GetProductResponse item;

  /**
   * Service de productos.
   */
  ProductService productService = new ProductService();

  /**
   * ShoppingCartController.
   */
  private ShoppingCartController shoppingCartController = new ShoppingCartController(null);

  public SubCategoryController(ISubCategoryView view) {
    super(view);
  }

  /**
   * Obtiene carrusel de productos.
   */
  public void getCarouselProduct() {
    // Passes this controller as the callback, so the response returns through onSuccess or
    // onFailed with the CAROUSEL_PRODUCT code.
    productService.getCarouselProduct(this);
  }

  /** Agregar producto al carrito de compras.
   * @param item
   * @param quantity
   * @param activity
   */
  void addToShoppingCart(GetProductResponse item, int quantity, Activity activity) {
    // The product is stored before delegating so the later success callback can report which
    // product was added. If the activity is not an IMainActivity, no request is made.
    this.item = item;
    if (activity instanceof IMainActivity) {
      ((IMainActivity) activity).onClickAddButton(item, quantity, this);
    }
  }

  @Override
  public void onSuccess(DataSource dataSource) {
    super.onSuccess(dataSource);
    if (dataSource.getRequestCode() == RequestCodeEnum.CAROUSEL_PRODUCT) {
      // The response is cast to CarouselResponse, so this branch relies on the service returning
      // that type for CAROUSEL_PRODUCT.
      CarouselResponse carouselResponse = (CarouselResponse) dataSource.getResponse();
      ((ISubCategoryView)getView()).fillCarousels(carouselResponse.getCarouselEntityList());
    } else if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART || dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
      getView().onSucessAddToShoppingCart(item);
    }
  }

  @Override
  public void onFailed(DataSource dataSource) {
    super.onFailed(dataSource);
    if (dataSource.getRequestCode() == RequestCodeEnum.CAROUSEL_PRODUCT) {
      getView().handleGetInfoError(dataSource.getResponse().getErrorMessage());
    } else if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_SHOPPING_CART || dataSource.getRequestCode() == RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART) {
      // An empty message makes the fragment fall back to its generic server error text.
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

  public void setCategoryNameSelected(String categoryName) {
    getPreferences().setCategoryNameSelected(categoryName);
  }

  @Override
  public void deleteCategorySelected() {
    // Clears the selection by storing an empty value through the same setter that saves a
    // selection.
    getPreferences().addCategorySelected("");
  }

  @Override
  public void setIsCategory(Boolean isCategory) {
    getPreferences().setIsCategory(isCategory);
  }

}
