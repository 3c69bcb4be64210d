/*
 * Acts as the DataCallback for most of its own requests: each call sets operacionCarrito, starts a
 * signed-in, anonymous or shared request, and the answer returns to onSuccess or onFailed, which
 * route it by request code to IShoppingCartView. A cart load can stop in between to fetch every
 * entry's stock in parallel and deliver the cart only when all stock answers are in. Coupon errors
 * are read from JSON inside the error message. The bag and lab timer flags live in preferences,
 * read and written through getPreferences.
 */
package mx.com.beltario.ui.shoppingcart;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.melvalor.android.Campaign;
import com.google.gson.Gson;

import java.util.List;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.CouponParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.ShoppingCartParams;
import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.carousel.CarouselResponse;
import mx.com.beltario.data.entities.inventory.InventoryResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.GetProductDetailListResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.ApplyBenefitRequest;
import mx.com.beltario.data.entities.shoppingcart.ApplyBenefitsResponse;
import mx.com.beltario.data.entities.shoppingcart.CancelLabBenefitsResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.CouponResponse;
import mx.com.beltario.data.entities.shoppingcart.TCMessageResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.inventorydialog.InventoryChecker;
import mx.com.beltario.utils.EmulsoftUtils;
import mx.com.beltario.utils.ShoppingCartActions;

/**
 * Cart controller: runs the cart requests (signed-in or anonymous through ShoppingCartActions)
 * and routes each result to the cart view by request code. Other screens build it without a view
 * and only use the calls that take their own callback.
 */
public class ShoppingCartController extends BaseController<IShoppingCartView> {

    /**
     * Used directly for quantity updates, coupons, benefits, carousel and terms; adds, deletes and
     * cart loads go through shoppingCartActions.
     */
    private final ShoppingCartService shoppingCartService = new ShoppingCartService();
    private final ShoppingCartActions shoppingCartActions = new ShoppingCartActions();
    private final ProductService productService = new ProductService();

    /**
     * The change that produced the next cart response; the cart screen and its rows redraw by it.
     */
    private OperacionesCarrito operacionCarrito = OperacionesCarrito.OBTENER_CARRITO_PRIMERA_VEZ;

    public ShoppingCartController(IShoppingCartView view) {
        super(view);
    }

    /**
     * Read once an answer arrives, so it holds the value set by the last call that started a
     * request.
     */
    public OperacionesCarrito getOperacionCarrito() {
        return operacionCarrito;
    }

    public void setOperacionCarrito(OperacionesCarrito operacionCarrito) {
        this.operacionCarrito = operacionCarrito;
    }

    /**
     * Stored in preferences, so the value outlives this controller.
     */
    public boolean getIsBagSelectedShoppingCart() {
        return getPreferences().getIsBagSelected();
    }

    public void setIsBagSelectedShoppingCart(boolean value) {
        getPreferences().setIsBagSelected(value);
    }

    public boolean getLabTimerStatus() {
        return getPreferences().isLabTimerUp();
    }

    public void setLabTimerStatus(boolean timerUp) {
        getPreferences().setIsLabTimerUp(timerUp);
    }

    public String getUsername() {
        UserEntity user = getPreferences().getUserInformation();
        // Empty string, never null, when no user or no name is stored.
        return user != null && user.getName() != null ? user.getName() : "";
    }

    public void getProductInfo(String code, DataCallback dataCallback) {
        GetProductParams getProductParams = new GetProductParams();
        // The product answer goes to the caller's callback, not to this controller.
        getProductParams.setFields("FULL");
        productService.getProduct(code, getProductParams, dataCallback);
    }

    /**
     * Asks for the cart. On a first load or after a quantity change, each entry's stock for the
     * chosen zip code is fetched before the view gets the cart, so its rows can show the stock
     * badges.
     */
    public void getShoppingCart(Activity activity) {
        // Wraps the answer in its own callback so the cart can be held back for stock before it
        // reaches onSuccess.
        shoppingCartActions.getShoppingCartInfo(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                CartDetailResponse cart = dataSource.getResponse() instanceof CartDetailResponse
                        ? (CartDetailResponse) dataSource.getResponse() : null;
                // The cart goes straight on when the answer is not a cart, has no entries, the
                // activity is not an IMainActivity, no suburb code is stored, or the operation is
                // not a first load or quantity change; e.g. after AGREGAR_CUPON it skips the stock
                // step.
                if (cart == null || cart.getEntries() == null || cart.getEntries().isEmpty()
                        || !(activity instanceof IMainActivity) || TextUtils.isEmpty(getPreferences().getSuburbCode())
                        || (operacionCarrito != OperacionesCarrito.OBTENER_CARRITO_PRIMERA_VEZ
                        && operacionCarrito != OperacionesCarrito.MODIFICAR_CANTIDAD)) {
                    ShoppingCartController.this.onSuccess(dataSource);
                } else {
                    fillInventory(new InventoryChecker((IMainActivity) activity, ShoppingCartController.this), dataSource);
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                // Failures go straight to the routed error handling in onFailed.
                ShoppingCartController.this.onFailed(dataSource);
            }
        });
    }

    /**
     * Needs a CartDetailResponse with at least one entry, as getShoppingCart checks; with zero
     * entries the counter would never reach 0 and the cart would never be delivered.
     */
    private void fillInventory(InventoryChecker inventoryChecker, DataSource cartSource) {
        List<OrderEntryEntity> entries = ((CartDetailResponse) cartSource.getResponse()).getEntries();
        // A one-element array lets the anonymous callbacks share a counter; e.g. 3 entries start
        // it at 3 and the cart goes out on the third answer, in whatever order they arrive.
        final int[] pending = {entries.size()};
        for (OrderEntryEntity entry : entries) {
            inventoryChecker.callInventoryService(entry, new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    if (dataSource.getResponse() instanceof InventoryResponse) {
                        // Stock is stored on the entry itself, so the cart delivered later carries
                        // it.
                        entry.setInventoryResponse((InventoryResponse) dataSource.getResponse());
                    }
                    done();
                }

                @Override
                public void onFailed(DataSource dataSource) {
                    // A failed stock call still counts down, so one failure does not hold back the
                    // cart; that entry's stock is left as it was.
                    done();
                }

                private void done() {
                    if (--pending[0] == 0) {
                        // The cart's own DataSource is delivered, keeping its request code so
                        // onSuccess routes it as a cart.
                        ShoppingCartController.this.onSuccess(cartSource);
                    }
                }
            });
        }
    }

    public void addProductToShoppingCart(GetProductResponse product, int quantity, OperacionesCarrito operacion, Activity activity) {
        // Set before the request, so the answer is drawn for this operation.
        operacionCarrito = operacion;
        // From an IMainActivity the add goes through the activity's onClickAddButton with this
        // controller as callback; otherwise straight to ShoppingCartActions.
        if (activity instanceof IMainActivity) {
            ((IMainActivity) activity).onClickAddButton(product, quantity, this);
        } else {
            shoppingCartActions.addProductToShoppingCart(this, product, quantity);
        }
    }

    /**
     * The bag goes straight to the cart, with no stock check.
     */
    public void addBonoToShoppingCart(GetProductResponse product, int quantity, OperacionesCarrito operacion) {
        operacionCarrito = operacion;
        shoppingCartActions.addProductToShoppingCart(this, product, quantity);
    }

    public void updateQuantityInShoppingCart(int quantity, OrderEntryEntity entry, OperacionesCarrito operacion) {
        operacionCarrito = operacion;
        if (isSignIn()) {
            // Signed-in updates send the auth token, anonymous ones the stored cart GUID; the two
            // calls take quantity and entry number in opposite order.
            shoppingCartService.updateQuantityInShoppingCart(this, getAuthorizationToken(), quantity, entry.getEntryNumber());
        } else {
            shoppingCartService.updateQuantityAnonymousShoppingCart(getPreferences().getGuidAnonymousCart(), entry.getEntryNumber(), quantity, this);
        }
    }

    public void deleteProduct(OrderEntryEntity entry, OperacionesCarrito operacion) {
        operacionCarrito = operacion;
        // The entry number is sent as text.
        shoppingCartActions.deleteProduct(String.valueOf(entry.getEntryNumber()), this);
    }

    public void deleteAllProducts(OrderEntryResponse entries) {
        // Emptying the cart is reported as ELIMINAR_PRODUCTO, the same operation as a single
        // deletion.
        operacionCarrito = OperacionesCarrito.ELIMINAR_PRODUCTO;
        shoppingCartActions.deleteAllProducts(entries, this);
    }

    public void saveListToShoppingCart(OrderEntryResponse entries, DataCallback callback) {
        // The answer goes to the caller's callback; the auth token is sent with new default
        // params.
        shoppingCartService.saveListToShoppingCart(callback, getAuthorizationToken(), new ShoppingCartParams(), entries);
    }

    public void clearTempShoppingCart() {
        // Only deletes the cart kept in preferences; no request is made.
        getPreferences().deleteShopCart();
    }

    public void getCarouselShoppingCart() {
        // The answer is routed under GET_CAROUSEL_SHOPPING_CART in onSuccess and onFailed.
        shoppingCartService.getCarouselShoppingCart(this);
    }

    public void applyCoupon(String couponCode) {
        // Coupon and lab benefit calls send the signed-in auth token, with no anonymous branch.
        operacionCarrito = OperacionesCarrito.AGREGAR_CUPON;
        CouponParams params = new CouponParams();
        params.setCouponCode(couponCode);
        shoppingCartService.applyCoupon(this, getAuthorizationToken(), params);
    }

    public void removeCoupon(String couponCode) {
        operacionCarrito = OperacionesCarrito.ELIMINAR_CUPON;
        shoppingCartService.removeCoupon(this, getAuthorizationToken(), couponCode);
    }

    public void getTCMessage() {
        shoppingCartService.getTCMessage(this);
    }

    public void applyLabBenefits(ApplyBenefitRequest request) {
        operacionCarrito = OperacionesCarrito.AGREGAR_LBWS;
        shoppingCartService.applyLabNBenefits(this, getAuthorizationToken(), request);
    }

    public void cancelBenefits() {
        operacionCarrito = OperacionesCarrito.ELIMINAR_LBWS;
        shoppingCartService.cancelBenefits(this, getAuthorizationToken());
    }

    /**
     * Colours the links of a coupon message for the current theme, as the other cart messages do.
     */
    public String processHtmlMessage(String message, Activity activity) {
        // A null message gives "", so callers can display the result without a check.
        if (message == null) {
            return "";
        }
        boolean night;
        // MODE_NIGHT_NO and MODE_NIGHT_YES decide directly; any other mode, such as following the
        // system, asks the UiModeManager.
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                night = false;
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                night = true;
                break;
            default:
                android.app.UiModeManager uiModeManager = (android.app.UiModeManager) activity.getSystemService(android.content.Context.UI_MODE_SERVICE);
                night = uiModeManager != null && uiModeManager.getNightMode() == android.app.UiModeManager.MODE_NIGHT_YES;
                break;
        }
        // Each "<a href" gets an opening font tag and each "</a>" a closing one; e.g. in day mode
        // <a href="x">T</a> becomes <font color="#E88B0C"><a href="x">T</a></font>.
        return message.replace("<a href", night ? "<font color=\"#FFA930\"><a href" : "<font color=\"#E88B0C\"><a href").replace("</a>", "</a></font>");
    }

    /**
     * Builds an INTERACTION_STUDIO carousel from a campaign and hands it to the view.
     */
    public void getCampaignDate(Campaign campaign) {
        // Missing data, id or target ends silently, with no carousel.
        if (campaign.getData() == null) {
            return;
        }
        // The data is turned to its string form before EmulsoftUtils reads the product ids and
        // title from it.
        String data = campaign.getData().toString();
        String campaignId = campaign.getCampaignId();
        String target = campaign.getTarget();
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(campaignId) || TextUtils.isEmpty(target)) {
            return;
        }
        List<String> productIds = EmulsoftUtils.wrapperIdProducts(data);
        String title = EmulsoftUtils.wrapperTitle(data);
        if (productIds != null && !productIds.isEmpty()) {
            // The ids are joined with commas into one detail request; e.g. [A, B] becomes "A,B".
            productService.getDetailProductsList(String.join(",", productIds), new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    // The view may be gone when the answer arrives; nothing is shown then.
                    if (dataSource == null || !(dataSource.getResponse() instanceof GetProductDetailListResponse) || getView() == null) {
                        return;
                    }
                    GetProductDetailListResponse list = (GetProductDetailListResponse) dataSource.getResponse();
                    if (list.getProductResponses() != null && !list.getProductResponses().isEmpty()) {
                        CarouselEntity carouselEntity = new CarouselEntity();
                        carouselEntity.setProductList(list.getProductResponses());
                        carouselEntity.setTitle(title);
                        carouselEntity.setNameCampaign(target);
                        carouselEntity.setType("INTERACTION_STUDIO");
                        getView().showCarousel(carouselEntity);
                    }
                }

                // A failed detail request shows no carousel.
                @Override
                public void onFailed(DataSource dataSource) {
                }
            });
        }
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        // The base handling runs first, even when there is no view.
        super.onSuccess(dataSource);
        // Screens that built this controller without a view stop here, after the base handling.
        if (getView() == null || dataSource == null || dataSource.getRequestCode() == null) {
            return;
        }
        switch (dataSource.getRequestCode()) {
            case GET_SHOPPING_CART_DETAIL:
            case GET_ANONYMOUS_CART:
                // A cart answer of any other type is shown as an empty cart.
                if (dataSource.getResponse() instanceof CartDetailResponse) {
                    getView().onSucessGetShoppingCart((CartDetailResponse) dataSource.getResponse());
                } else {
                    getView().showEmptyCartScreen();
                }
                break;
            case SAVE_SHOPPING_CART:
            case POST_ADD_PRODUCT_TO_ANONYMOUS_CART:
            case SAVE_LIST_TO_ANONYMOUS_CART:
                getView().onSucessSaveProduct();
                break;
            case UPDATE_QUANTITY_PRODUCT_SCART:
            case PATCH_UPDATE_QUANTITY_ANONYMOUS_CART:
                getView().onSucessUpdateProduct();
                break;
            case DELETE_PRODUCT_FROM_SHOPPING_CART:
            case DELETE_ALL_PRODUCTS_FROM_SHOPPING_CART:
            case DELETE_ALL_PRODUCTS_FROM_ANONYMOUS_CART:
                getView().onSucessDeleteProduct();
                break;
            case GET_CAROUSEL_SHOPPING_CART:
                if (dataSource.getResponse() instanceof CarouselResponse
                        && ((CarouselResponse) dataSource.getResponse()).getCarouselEntityList() != null) {
                    getView().onSucessGetCarousel(((CarouselResponse) dataSource.getResponse()).getCarouselEntityList());
                }
                getView().getSalesforceCarousels();
                break;
            case POST_APPLY_COUPON:
                // These codes cast without a type check, so each service must answer with the
                // matching response class.
                getView().onSuccessApplyCoupon((CouponResponse) dataSource.getResponse());
                break;
            case DELETE_REMOVE_COUPON:
                getView().onSuccessRemoveCoupon((CouponResponse) dataSource.getResponse());
                break;
            case GET_TC_MESSAGE:
                getView().onSuccessGetTCMessage((TCMessageResponse) dataSource.getResponse());
                break;
            case PATCH_APPLY_LAB_BENEFIT:
                getView().onSuccessApplyBenefitServices((ApplyBenefitsResponse) dataSource.getResponse());
                break;
            case PATCH_CANCEL_LAB_BENEFITS:
                getView().onSuccessLabBenefitCanceled((CancelLabBenefitsResponse) dataSource.getResponse());
                break;
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        // Request codes not listed here fall through to the generic error message.
        super.onFailed(dataSource);
        if (getView() == null || dataSource == null || dataSource.getRequestCode() == null) {
            return;
        }
        switch (dataSource.getRequestCode()) {
            case GET_ANONYMOUS_CART:
                // No anonymous cart yet: nothing has been added.
                getView().showEmptyCartScreen();
                break;
            case DELETE_PRODUCT_FROM_SHOPPING_CART:
            case DELETE_ALL_PRODUCTS_FROM_SHOPPING_CART:
            case DELETE_ALL_PRODUCTS_FROM_ANONYMOUS_CART:
                getView().onErrorMessageDeleteProduct();
                break;
            case GET_CAROUSEL_SHOPPING_CART:
                getView().getSalesforceCarousels();
                break;
            // A failed terms message shows nothing.
            case GET_TC_MESSAGE:
                break;
            case POST_APPLY_COUPON:
            case DELETE_REMOVE_COUPON:
                // Coupon errors show the server's error list when it parses and is non-empty,
                // otherwise the generic message.
                ErrorResponse errorResponse = readErrors(dataSource);
                if (errorResponse != null && errorResponse.getErrors() != null && !errorResponse.getErrors().isEmpty()) {
                    getView().onErrorApplyCoupon(errorResponse);
                } else {
                    getView().onErrorMessageGeneric();
                }
                break;
            case PATCH_APPLY_LAB_BENEFIT:
                getView().onErrorApplyBenefitServices();
                break;
            case PATCH_CANCEL_LAB_BENEFITS:
                getView().onErrorLabBenefitCanceled();
                break;
            default:
                getView().onErrorMessageGeneric();
                break;
        }
    }

    /**
     * The error message holds the status text followed by the server's JSON body.
     */
    private ErrorResponse readErrors(DataSource dataSource) {
        // Returns null for anything unreadable, which callers treat as having no error details.
        if (dataSource.getResponse() == null || dataSource.getResponse().getErrorMessage() == null) {
            return null;
        }
        String message = dataSource.getResponse().getErrorMessage();
        // Everything from the first '{' is parsed; e.g. "Bad Request {"errors":[...]}" yields the
        // object, while text without '{' or JSON that fails to parse gives null.
        int start = message.indexOf('{');
        if (start < 0) {
            return null;
        }
        try {
            return new Gson().fromJson(message.substring(start), ErrorResponse.class);
        } catch (Exception e) {
            return null;
        }
    }
}
