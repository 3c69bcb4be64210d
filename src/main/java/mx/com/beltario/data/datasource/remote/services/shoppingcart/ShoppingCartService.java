/*
 * Sends shopping cart requests to a remote server and reports each result through the caller's
 * DataCallback. Nearly every public method follows the same steps: read the user's email and cart
 * id from the inherited preferencesProvider, build a Retrofit Call from ShoppingCartApi, wrap it
 * with buildRequest (typed body) or buildEmptyResponseRequest (Call<Void>) under a
 * RequestCodeEnum, and hand it to requestEnqueue with this service. Logged-in operations send a
 * token, email and cart id, while anonymous-cart operations send only a cart id or the stored
 * guid. getWishShoppingCart chains two requests and uses the foundWishcart field to track the
 * lookup between them.
 */
package mx.com.beltario.data.datasource.remote.services.shoppingcart;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.CouponParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.GetShoppingCartParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.ShoppingCartParams;
import mx.com.beltario.data.entities.order.OrderEntryParams;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.data.entities.shoppingcart.ApplyBenefitRequest;
import mx.com.beltario.data.entities.shoppingcart.Cart;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.CartQuantityResponse;
import mx.com.beltario.data.entities.shoppingcart.CartsResponse;
import mx.com.beltario.data.entities.shoppingcart.CurrentCartResponse;
import mx.com.beltario.data.entities.shoppingcart.RequestAddProductToAnonymousCart;
import mx.com.beltario.data.entities.shoppingcart.SfmcRemoveFromCartRequest;
import mx.com.beltario.data.entities.shoppingcart.UpdateQuantityResponse;
import mx.com.beltario.data.entities.shoppingcart.WishCartRequest;

import retrofit2.Call;

/**
 * Each method builds one Call, so a method can be retried by calling it again;
 * getWishShoppingCart's second request is the only one enqueued from inside a callback.
 */
public class ShoppingCartService extends GenericService {

    /**
     * Client built on the server URL; every endpoint except the carousel goes through this one.
     */
    private ShoppingCartApi api;
    /**
     * Second client built on the resource-server URL; only getCarouselShoppingCart uses it.
     */
    private ShoppingCartApi apiResources;
    /**
     * Accept header value listing JSON, plain text and any type; only applyCoupon and removeCoupon
     * send it.
     */
    private final String headerAccept = "application/json, text/plain, */*";
    /**
     * Set to false before the wish-cart lookup starts and to true once a matching cart is found,
     * so the callback can tell "no match" apart from "matched and detail requested".
     */
    private Boolean foundWishcart;

    /**
     * Builds both Retrofit clients from their base URLs; if either build throws, the exception is
     * printed and the constructor still returns.
     */
    public ShoppingCartService() {
        try {
            api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(ShoppingCartApi.class);
            apiResources = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(ShoppingCartApi.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null email or cart id on the current user is sent as "", so for a user with no email and
     * cart "abc" the call receives ("", "abc").
     */
    public void callSaveShoppingCart(DataCallback callback, String token, String product, int quantity) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call<Void> call = api.saveShoppingCart(token, email, cartId, product, quantity);
        // The request is built with null params, so no extra object is attached to it.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_SHOPPING_CART, null, call, callback), this);
    }

    public void getCarouselShoppingCart(DataCallback callback) {
        Call call = apiResources.getCarouselShoppingCart(ShoppingCartContract.CALL_GET_CAROUSEL_SHOPPING_CART);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_CAROUSEL_SHOPPING_CART, null, call, callback), this);
    }

    /**
     * The API method takes the entry number before the email and cart id, which is a different
     * order from this method's parameters.
     */
    public void updateQuantityInShoppingCart(DataCallback callback, String token, int quantity, int entryNumber) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call<UpdateQuantityResponse> call = api.updateQuantityInShoppingCart(token, entryNumber, email, cartId, quantity);
        requestEnqueue(buildRequest(RequestCodeEnum.UPDATE_QUANTITY_PRODUCT_SCART, null, call, callback), this);
    }

    /**
     * The caller chooses the request code here, unlike the overload below, which fixes it and
     * attaches the entry params.
     */
    public void deleteFromShoppingCart(DataCallback callback, String token, String entryNumber, RequestCodeEnum requestCodeEnum) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call<Void> call = api.deleteFromShoppingCart(token, entryNumber, email, cartId);
        requestEnqueue(buildEmptyResponseRequest(requestCodeEnum, null, call, callback), this);
    }

    /**
     * The cart id comes from getCurrentCart() rather than from the user object, and both values
     * are passed exactly as returned, with no "" fallback.
     */
    public void deleteAllProducts(String token, OrderEntryResponse orderEntryResponse, DataCallback callback) {
        String email = preferencesProvider.getCurrentUser().getEmail();
        String cartId = preferencesProvider.getCurrentCart();
        Call<Void> call = api.deleteAllProducts(token, email, cartId, orderEntryResponse);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.DELETE_ALL_PRODUCTS_FROM_SHOPPING_CART, null, call, callback), this);
    }

    /**
     * Anonymous variant: the stored guid stands in for the cart id, and no token or email is sent.
     */
    public void deleteAllProductsFromAnonymousCart(OrderEntryResponse orderEntryResponse, DataCallback callback) {
        String cartId = preferencesProvider.getGuidAnonymousCart();
        Call<Void> call = api.deleteAllProducts(cartId, orderEntryResponse);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.DELETE_ALL_PRODUCTS_FROM_ANONYMOUS_CART, null, call, callback), this);
    }

    /**
     * Same endpoint as the overload above, but the request code is fixed and orderEntryParams
     * travels with the request so it is available alongside the result.
     */
    public void deleteFromShoppingCart(DataCallback callback, String token, String entryNumber, OrderEntryParams orderEntryParams) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call<Void> call = api.deleteFromShoppingCart(token, entryNumber, email, cartId);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.DELETE_PRODUCT_FROM_SHOPPING_CART, orderEntryParams, call, callback), this);
    }

    /**
     * Only the basic params are sent as query values, while expressBuy goes as the request
     * payload.
     */
    public void saveListToShoppingCart(DataCallback callback, String token, ShoppingCartParams params, OrderEntryResponse expressBuy) {
        String userEmail = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        // params is passed twice: its basic params go into the call, and the whole object is
        // attached to the request.
        Call<Void> call = api.saveListToShoppingCart(token, userEmail, cartId, params.getBasicParams(), expressBuy);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_LIST_TO_SHOPPING_CART, params, call, callback), this);
    }

    /**
     * Anonymous counterpart of saveListToShoppingCart: the stored guid replaces token, email and
     * cart id.
     */
    public void saveListToAnonymousCart(DataCallback callback, ShoppingCartParams params, OrderEntryResponse expressBuy) {
        String guid = preferencesProvider.getGuidAnonymousCart();
        Call<Void> call = api.saveListToAnonymousCart(guid, params.getBasicParams(), expressBuy);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_LIST_TO_ANONYMOUS_CART, params, call, callback), this);
    }

    /**
     * The detail request uses params.getParams(), while the quantity request below uses
     * getItemQuantityParams() from the same params type.
     */
    public void getShoppingCartDetail(DataCallback callback, String token, ShoppingCartParams params) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call<CartDetailResponse> call = api.getShoppingCartDetail(token, email, cartId, params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_SHOPPING_CART_DETAIL, params, call, callback), this);
    }

    public void getShoppingCartQuantity(DataCallback callback, String token, ShoppingCartParams params) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call<CartQuantityResponse> call = api.getShoppingCartQuantity(token, email, cartId, params.getItemQuantityParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_SHOPPING_CART_QUANTITY, params, call, callback), this);
    }

    /**
     * Clears the whole logged-in cart identified by the stored email and cart id, and no entry
     * body is sent.
     */
    public void deleteAllShoppingCart(DataCallback callback, String token) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call<Void> call = api.deleteAllShoppingCart(token, email, cartId);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.DELETE_ALL_SHOPPING_CART, null, call, callback), this);
    }

    /**
     * Mutates the caller's request object before sending it: the anonymous id is set to the
     * customer id, and both id and interaction are set to the email.
     */
    public void sendRemoveFromCartSfmc(DataCallback callback, String token, String cartId,
                                       SfmcRemoveFromCartRequest sfmcRemoveFromCartRequest) {
        // Unlike most methods, the email is not defaulted to "", so a null email is written into
        // the request as null.
        String email = preferencesProvider.getCurrentUser().getEmail();
        sfmcRemoveFromCartRequest.setAnonimousId(preferencesProvider.getCurrentUser().getCustomerId());
        sfmcRemoveFromCartRequest.setId(email);
        sfmcRemoveFromCartRequest.setInteraction(email);
        Call<Void> call = api.removeFromCartSfmc(token, cartId, sfmcRemoveFromCartRequest);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.POST_REMOVE_FROM_CART_SFMC, null, call, callback), this);
    }

    /**
     * The literal "current" is sent as the cart id instead of the stored cart, so the server
     * resolves the cart itself.
     */
    public void getCurrentShoppingCart(DataCallback callback, String token, GetShoppingCartParams params) {
        String cartId = "current";
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        // Sends a fixed channel string alongside the user's email; createAnonymousShoppingCart and
        // createCurrentShoppingCart send the same string.
        Call<CurrentCartResponse> call = api.getShoppingCartCurrent(token, "SPF_MOBILE_ANDROID", email, cartId, params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_CURRENT_SHOPPING_CART, params, call, callback), this);
    }

    /**
     * No token, email or stored id is sent; the new cart is described only by the anonymous-cart
     * params.
     */
    public void createAnonymousShoppingCart(ShoppingCartParams params, DataCallback callback) {
        Call<CartDetailResponse> call = api.createAnonymousCart("SPF_MOBILE_ANDROID",params.getParamsForAnonymousCart());
        requestEnqueue(buildRequest(RequestCodeEnum.POST_CREATE_ANONYMOUS_CART, params, call, callback), this);
    }

    /**
     * The anonymous cart id comes from the caller rather than from preferences, so the caller must
     * already hold it, for example from a prior createAnonymousShoppingCart result.
     */
    public void addProductToAnonymousCart(DataCallback callback,RequestAddProductToAnonymousCart requestAddProductToAnonymousCart ,ShoppingCartParams params,String anonymoCartId) {
        Call<Void> call = api.addToAnonymousCart(anonymoCartId,requestAddProductToAnonymousCart,params.getParamsForAnonymousCart());
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.POST_ADD_PRODUCT_TO_ANONYMOUS_CART, null, call, callback), this);
    }

    /**
     * Reuses DELETE_PRODUCT_FROM_SHOPPING_CART, the same code as the logged-in delete overload, so
     * a result handler keyed on that code sees both.
     */
    public void deleteEntryFromAnonymousShoppingCart(DataCallback callback, String anoymousShoppingCartId, String productEntryNumber) {
        Call<Void> call = api.deleteFromAnonymousShoppingCart(anoymousShoppingCartId,productEntryNumber);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.DELETE_PRODUCT_FROM_SHOPPING_CART, null, call, callback), this);
    }

    public void getAnonymousCartDetail(DataCallback callback, String anoymousShoppingCartId) {
        Call<CartDetailResponse> call = api.getAnonymousCartDetail(anoymousShoppingCartId);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_ANONYMOUS_CART, null, call, callback), this);
    }

    /**
     * The API takes the entry number first and the cart id second, the reverse of this method's
     * parameter order.
     */
    public void updateQuantityAnonymousShoppingCart(String anonymousCartId, int productEntryNumber,int quantity, DataCallback callback) {
        Call<UpdateQuantityResponse> call = api.updateQuantityAnonymousShoppingCart(productEntryNumber,anonymousCartId,quantity);
        requestEnqueue(buildRequest(RequestCodeEnum.PATCH_UPDATE_QUANTITY_ANONYMOUS_CART, null, call, callback), this);
    }

    /**
     * Shares GET_SHOPPING_CART_QUANTITY with the logged-in quantity request, but sends
     * params.getParams() rather than the item-quantity params.
     */
    public void getAnonymousShoppingCartQuantity(String anonymousCartId, ShoppingCartParams params, DataCallback callback) {
        Call<CartQuantityResponse> call = api.getAnonymousShoppingCartQuantity(anonymousCartId, params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_SHOPPING_CART_QUANTITY, params, call, callback), this);
    }

    /**
     * Returns the cart's entries as an OrderEntryResponse, the same type that deleteAllProducts
     * and the save-list methods send as a body.
     */
    public void getEntriesFromAnonymousCart(DataCallback callback, String anonymousCartId, ShoppingCartParams params) {
        Call<OrderEntryResponse> call = api.getAnonymousCartEntries(anonymousCartId, params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_ENTRIES_ANONYMOUS_CART, params, call, callback), this);
    }

    /**
     * Removes the whole anonymous cart identified by the caller's id, and no stored guid is read.
     */
    public void deleteAnonymousCart(DataCallback callback, String anonymousCartId) {
        Call<Void> call = api.deleteAnonymousCart(anonymousCartId);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.DELETE_ANONYMOUS_CART,null,call,callback),this);
    }

    /**
     * No cart id is sent, since this request creates the cart; only token, channel string, email
     * and params go out.
     */
    public void createCurrentShoppingCart(DataCallback callback, String token, ShoppingCartParams params) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        Call<CartQuantityResponse> call = api.createCurrentCart(token, "SPF_MOBILE_ANDROID", email, params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.POST_CREATE_CURRENT_CART, params, call, callback), this);
    }

    /**
     * Builds the save-cart name as "wishlist" followed by the customer id, so customer id 42 gives
     * "wishlist42"; the WishCartRequest only holds that name until it is read back for the call.
     */
    public void createWishShoppingCart(DataCallback callback, String token, String oldCartCode, ShoppingCartParams params) {
        WishCartRequest wishShoppingCartRequest = new WishCartRequest();
        wishShoppingCartRequest.setSaveCartName("wishlist" + preferencesProvider.getCurrentUser().getCustomerId());
        String email = preferencesProvider.getCurrentUser().getEmail() != null
                ? preferencesProvider.getCurrentUser().getEmail() : "";
        // oldCartCode is supplied by the caller and sent with the name, and the request carries
        // params.
        Call<Void> call = api.createWishCart(token,email,oldCartCode, params.getParams(), wishShoppingCartRequest.getSaveCartName());
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.CREATE_WISH_CART, params, call, callback), this);
    }

    /**
     * Two-step lookup: first list the user's carts, then request the detail of the first cart
     * whose name contains Cart.WHISLIST_NAME, reporting that detail to the caller's callback.
     */
    public void getWishShoppingCart(DataCallback callback, String token) {
        // Reset before each lookup so that a match from an earlier call cannot suppress the
        // failure report of this one.
        foundWishcart = false;
        String email = preferencesProvider.getCurrentUser().getEmail() != null
                ? preferencesProvider.getCurrentUser().getEmail() : "";
        Call<CartsResponse> call = api.getWishShopingCart(token, email);
        // Looks up the wish list among the user's carts and then requests its detail
        DataCallback responseCallback = new DataCallback() {
            @Override
            public void onSuccess(DataSource data) {
                // A null result is passed on to the caller as a success with null data, not as a
                // failure.
                if (data != null) {
                    CartsResponse cartsResponse = (CartsResponse) data.getResponse();
                    // Missing response or missing cart list is reported as a failure carrying the
                    // original data.
                    if (cartsResponse != null && cartsResponse.getCarts() != null) {
                        // Carts are scanned in list order and the break stops at the first match,
                        // so with three carts where the second matches, only the second's detail
                        // is requested and the third is never examined.
                        for (Cart cartC : cartsResponse.getCarts()) {
                            if (cartC.getName() != null && cartC.getName().contains(Cart.WHISLIST_NAME)) {
                                foundWishcart = true;
                                // The matched cart's code replaces the stored cart id, and fresh
                                // default params are used, so the caller's params play no part in
                                // the detail request.
                                Call<CartDetailResponse> call = api.getShoppingCartDetail(token,
                                        preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "",
                                        cartC.getCode(),
                                        new ShoppingCartParams().getParams());
                                // The detail request reuses GET_WISH_SHOPPING_CART and reports
                                // straight to the caller's callback, so the caller sees a
                                // CartDetailResponse rather than the carts list.
                                requestEnqueue(buildRequest(RequestCodeEnum.GET_WISH_SHOPPING_CART, null, call, callback), ShoppingCartService.this);
                                break;
                            }
                        }
                        // If the loop finished without a match, the caller is told of the failure
                        // with the carts-list data.
                        if (!foundWishcart) {
                            callback.onFailed(data);
                        }
                    } else {
                        callback.onFailed(data);
                    }
                } else {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(DataSource data) {
                // A failure of the carts-list request goes to the caller unchanged, and no detail
                // request is made.
                callback.onFailed(data);
            }
        };
        // Only this first request is enqueued here; the detail request is enqueued later from the
        // callback above.
        requestEnqueue(buildRequest(RequestCodeEnum.GET_WISH_SHOPPING_CART, null, call, responseCallback), this);
    }

    /**
     * Sends the Accept header with the coupon params against the stored cart; the result type is
     * left untyped in the Call.
     */
    public void applyCoupon(DataCallback callback, String token, CouponParams params) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
         Call call = api.applyCoupon(headerAccept, token, email, cartId, params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.POST_APPLY_COUPON, null, call, callback), this);
    }

    /**
     * The coupon code is sent as its own argument rather than through a params object.
     */
    public void removeCoupon(DataCallback callback, String token, String couponCode) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call call = api.removeCoupon(headerAccept, token, email, cartId, couponCode);
        requestEnqueue(buildRequest(RequestCodeEnum.DELETE_REMOVE_COUPON, null, call, callback), this);
    }

    /**
     * Fetches a message by a fixed key string; no user or cart data is sent.
     */
    public void getTCMessage(DataCallback callback) {
        Call call = api.getTCMessage("cuopon_morePromotion");
        requestEnqueue(buildRequest(RequestCodeEnum.GET_TC_MESSAGE, null, call, callback), this);
    }

    /**
     * Sends the caller's benefit body against the stored cart, and cancelBenefits below undoes it
     * using only token, email and cart id.
     */
    public void applyLabNBenefits(DataCallback callback, String token, ApplyBenefitRequest body) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call call = api.applyLabBenefits(token, email, cartId, body);
        requestEnqueue(buildRequest(RequestCodeEnum.PATCH_APPLY_LAB_BENEFIT, null, call, callback), this);
    }

    public void cancelBenefits(DataCallback callback, String token) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call call = api.cancelLabBenefits(token, email, cartId);
        requestEnqueue(buildRequest(RequestCodeEnum.PATCH_CANCEL_LAB_BENEFITS, null, call, callback), this);
    }

    /**
     * Fixed field set, locale and currency strings are sent; no token or user data is needed.
     */
    public void getSpecialSales(DataCallback callback) {
        Call call = api.getSpecialSales(QueryFieldsProductEnum.SPECIAL_SALES.fields, "es_MX", "MXN");
        requestEnqueue(buildRequest(RequestCodeEnum.CALL_GET_SPECIAL_SALES, null, call, callback), this);
    }

    /**
     * Uses the SEARCH field set with the same fixed locale and currency, and reports under
     * GET_SHOPPING_CART_DETAIL, so the caller's handling for that code receives this response too.
     */
    public void getCartTip(DataCallback callback, String token) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call call = api.getCartTip(token, email, cartId, QueryFieldsProductEnum.SEARCH.fields, "es_MX", "MXN");
        requestEnqueue(buildRequest(RequestCodeEnum.GET_SHOPPING_CART_DETAIL, null, call, callback), this);
    }

    /**
     * The API takes product and coupon codes first, then email, cart id, currency and locale, with
     * the token last.
     */
    public void postCartAdditional(DataCallback callback, String token, String codeProduct, String codeCoupon) {
        String email = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        String cartId = preferencesProvider.getCurrentUser().getCart() != null ? preferencesProvider.getCurrentUser().getCart() : "";
        Call<Void> call = api.postCartAdditional(codeProduct, codeCoupon, email, cartId, "MXN", "es_MX", token);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.CALL_POST_CART_ADDITIONAL, null, call, callback), this);
    }
}
