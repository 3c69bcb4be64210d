/*
 * Retrofit interface for the shopping-cart backend. It covers a logged-in user's carts (user and
 * cart path values plus an Authorization header), anonymous carts (a guid path value, no
 * Authorization header), coupons, lab benefits, saved carts and a few content lookups. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. URL templates
 * come from ShoppingCartContract by static import. Each @Path name must match a placeholder in its
 * template, or Retrofit rejects the method when it is first called.
 */
package mx.com.beltario.data.datasource.remote.services.shoppingcart;

import java.util.Map;

import mx.com.beltario.data.entities.carousel.CarouselResponse;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.shoppingcart.ApplyBenefitRequest;
import mx.com.beltario.data.entities.shoppingcart.ApplyBenefitsResponse;
import mx.com.beltario.data.entities.shoppingcart.CancelLabBenefitsResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.CartQuantityResponse;
import mx.com.beltario.data.entities.shoppingcart.CartsResponse;
import mx.com.beltario.data.entities.shoppingcart.CouponResponse;
import mx.com.beltario.data.entities.shoppingcart.CurrentCartResponse;
import mx.com.beltario.data.entities.shoppingcart.RequestAddProductToAnonymousCart;
import mx.com.beltario.data.entities.shoppingcart.SfmcRemoveFromCartRequest;
import mx.com.beltario.data.entities.shoppingcart.SpecialSalesResponse;
import mx.com.beltario.data.entities.shoppingcart.TCMessageResponse;
import mx.com.beltario.data.entities.shoppingcart.UpdateQuantityResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import static mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartContract.*;

public interface ShoppingCartApi {

    /**
     * The order of arguments matters here: cartId fills {pk}, the entry key, while cartIdtwo fills
     * {currentCart}.
     */
    @DELETE(CALL_DELETE_PRODUCT_SHOPPING_CART)
    Call<Void> deleteFromShoppingCart(@Header("Authorization") String authorization, @Path("pk") String cartId, @Path("currentUser") String userId, @Path("currentCart") String cartIdtwo);

    /**
     * The experimentsMap entries become query parameters after the template's trailing '?'.
     */
    @GET(CALL_GET_SHOPPING_CART_DETAIL)
    Call<CartDetailResponse> getShoppingCartDetail(@Header("Authorization") String authorization, @Path("currentUser") String userId, @Path("currentCart") String cartId, @QueryMap Map<String, String> experimentsMap);

    /**
     * This is a form-encoded PATCH. qty goes in the body, and index selects the entry position in
     * the path. The template already asks for the full entry in the response.
     */
    @FormUrlEncoded
    @PATCH(CALL_UPDATE_QUANTITY_PRODUCT_SCART)
    Call<UpdateQuantityResponse> updateQuantityInShoppingCart(@Header("Authorization") String authorization, @Path("position") int index, @Path("currentUser") String userId, @Path("currentCart") String cartId, @Field("qty") int qty);

    /**
     * Uses the same template as getShoppingCartDetail but also sends an fsp-transaction-id header,
     * and it parses the result into CurrentCartResponse.
     */
    @GET(CALL_GET_CURRENT_SHOPPING_CART)
    Call<CurrentCartResponse> getShoppingCartCurrent(@Header("Authorization") String authorization, @Header("fsp-transaction-id") String transactionId, @Path("currentUser") String userId, @Path("currentCart") String cartId, @QueryMap Map<String, String> experimentsMap);

    /**
     * lang and curr are fixed in the template, so only the user, the cart and the coupon code vary
     * from call to call.
     */
    @DELETE(CALL_DELETE_APPLIED_COUPON)
    Call<CouponResponse> removeCoupon(@Header("Accept") String accept, @Header("Authorization") String authorization, @Path("currentUser") String currentUser, @Path("currentCart") String currentCart, @Path("couponCode") String couponCode);

    /**
     * The coupon data travels in params as query values; this POST has no body parameter.
     */
    @POST(CALL_POST_APPLY_COUPON)
    Call<CouponResponse> applyCoupon(@Header("Accept") String accept, @Header("Authorization") String authorization, @Path("currentUser") String currentUser, @Path("currentCart") String currentCart, @QueryMap Map<String, String> params);

    /**
     * Deletes the whole cart. The Void type means the response body is not parsed.
     */
    @DELETE(CALL_DELETE_ALL_SHOPPING_CART)
    Call<Void> deleteAllShoppingCart(@Header("Authorization") String authorization,
                                     @Path("currentUser") String currentUser,
                                     @Path("currentCart") String currentCart);

    /**
     * Adds one product to the cart, with its code and quantity sent as form fields.
     */
    @FormUrlEncoded
    @POST(CALL_SAVE_SHOPPING_CART)
    Call<Void> saveShoppingCart(@Header("Authorization") String authorization,
                                @Path("currentUser") String userId,
                                @Path("currentCart") String cartId,
                                @Field("code") String productCode,
                                @Field("qty") int productQty);

    /**
     * Uses the same template as the detail and current-cart calls; only params and the response
     * type distinguish it.
     */
    @GET(CALL_GET_SHOPPING_CART_QUANTITY)
    Call<CartQuantityResponse> getShoppingCartQuantity(@Header("Authorization") String authorization, @Path("currentUser") String currentUser, @Path("currentCart") String currentCart, @QueryMap Map<String, String> params);

    /**
     * The template has no cart id. The created cart comes back as a CartQuantityResponse.
     */
    @POST(CALL_CREATE_CURRENT_CART)
    Call<CartQuantityResponse> createCurrentCart(@Header("Authorization") String authorization, @Header("fsp-transaction-id") String transactionId,
                                                 @Path("currentUser") String currentUser, @QueryMap Map<String, String> params);

    /**
     * Sends a list of entries as the request body, serialized by the configured converter, and
     * takes extra query values from params.
     */
    @POST(CALL_SAVE_LIST_SHOPPING_CART)
    Call<Void> saveListToShoppingCart(@Header("Authorization") String authorization, @Path("currentUser") String currentUser, @Path("currentCart") String currentCart, @QueryMap Map<String, String> params, @Body OrderEntryResponse productsList);

    /**
     * Saves the cart identified by code under the name given in the saveCartName form field, with
     * params appended as query values.
     */
    @FormUrlEncoded
    @PATCH(CALL_CREATE_WISH_CART)
    Call<Void> createWishCart(@Header("Authorization") String authorization,
                              @Path("currentUser") String currentUser,
                              @Path("code") String cartCode,
                              @QueryMap Map<String, String> params,
                              @Field("saveCartName") String saveName);

    /**
     * Lists the user's carts; fields=FULL is fixed in the template.
     */
    @GET(CALL_GET_FAVOURITE_CART)
    Call<CartsResponse> getWishShopingCart(@Header("Authorization") String authorization, @Path("currentUser") String currentUser);

    /**
     * Overloaded with the anonymous version further down. This one adds an Authorization header
     * and the {user} and {cartId} path values. It sends the entries to remove as the body of a
     * POST, not a DELETE.
     */
    @POST(CALL_DELETE_MULTIPLE_ENTRIES)
    Call<Void> deleteAllProducts(@Header("Authorization") String authorization, @Path("user") String user, @Path("cartId") String cartId, @Body OrderEntryResponse productsList);

    /**
     * The only call here without a user or cart path value. The transaction id header is its only
     * header.
     */
    @POST(CALL_CREATE_ANONYMOUS_CART)
    Call<CartDetailResponse> createAnonymousCart(@Header("fsp-transaction-id") String transactionId, @QueryMap Map<String, String> params);

    /**
     * Anonymous calls identify the cart solely by its guid and send no Authorization header.
     */
    @GET(CALL_GET_ANONYMOUS_SHOPPING_CART_QUANTITY)
    Call<CartQuantityResponse> getAnonymousShoppingCartQuantity(@Path("guid_anonymousCart") String guidAnonymousCart, @QueryMap Map<String, String> params);

    /**
     * Form-encoded PATCH on an anonymous cart. position selects the entry, and quantity is sent as
     * the qty field.
     */
    @FormUrlEncoded
    @PATCH(CALL_PATCH_UPDATE_QUANTITY_ANONYMOUS_CART)
    Call<UpdateQuantityResponse> updateQuantityAnonymousShoppingCart(@Path("position") int position, @Path("guid_anonymousCart") String guidAnonymousCart, @Field("qty") int quantity);

    /**
     * The entries to add go in the body, and params supplies the query values after the template's
     * '?'.
     */
    @POST(CALL_ADD_TO_ANONYMOUS_CART)
    Call<Void> addToAnonymousCart(@Path("guid_anonymousCart") String guidAnonymousCart, @Body RequestAddProductToAnonymousCart productsList, @QueryMap Map<String, String> params);

    /**
     * Parameter names are misleading: cartId fills {pk}, the entry key, and anonymousCart fills
     * the cart guid.
     */
    @DELETE(CALL_DELETE_ENTRY_ANONYMOUS_SHOPPING_CART)
    Call<Void> deleteFromAnonymousShoppingCart(@Path("pk") String cartId, @Path("guid_anonymousCart") String anonymousCart);

    /**
     * The anonymous overload of deleteAllProducts. Java tells the two apart by their parameter
     * lists (two arguments here, four above).
     */
    @POST(CALL_DELETE_MULTIPLE_ENTRIES_FROM_ANONYMOUS_CART)
    Call<Void> deleteAllProducts(@Path("guid_anonymousCart") String anonymousCart, @Body OrderEntryResponse productsList);

    /**
     * Returns only the entries of an anonymous cart, not its full detail.
     */
    @GET(CALL_GET_ANONYMOUS_CART_ENTRIES)
    Call<OrderEntryResponse> getAnonymousCartEntries(@Path("guid_anonymousCart") String guidAnonymousCart, @QueryMap Map<String, String> params);

    /**
     * Same body type as saveListToShoppingCart, but the cart is addressed by guid and no
     * Authorization header is sent.
     */
    @POST(CALL_SAVE_LIST_ANONYMOUS_CART)
    Call<Void> saveListToAnonymousCart(@Path("guid_anonymousCart") String guidAnonymousCart, @QueryMap Map<String, String> params, @Body OrderEntryResponse productsList);

    /**
     * Deletes the anonymous cart itself. Nothing in the response is parsed.
     */
    @DELETE(CALL_DELETE_ANONYMOUS_CART)
    Call<Void> deleteAnonymousCart(@Path("guid_anonymousCart") String anonymousCart);

    /**
     * Takes no query map; the template fixes fields=FULL.
     */
    @GET(CALL_GET_ANONYMOUS_CART_DETAIL)
    Call<CartDetailResponse> getAnonymousCartDetail(@Path("guid_anonymousCart") String anonymousCart);

    /**
     * A PATCH with no body parameter. The cart code and user come only from the path.
     */
    @PATCH(CALL_CANCEL_LAB_BENEFITS)
    Call<CancelLabBenefitsResponse> cancelLabBenefits(@Header("Authorization") String authorization, @Path("currentUser") String userId, @Path("code") String cartId);

    /**
     * The benefit details go in the body, and the response is requested with fields=FULL.
     */
    @PATCH(CALL_APPLY_LAB_BENEFITS)
    Call<ApplyBenefitsResponse> applyLabBenefits(@Header("Authorization") String authorization, @Path("currentUser") String userId, @Path("code") String cartId, @Body ApplyBenefitRequest applyBenefitRequest);

    /**
     * componentIds is sent as a single query value on the CMS components template.
     */
    @GET(CALL_GET_TC_MESSAGE)
    Call<TCMessageResponse> getTCMessage(@Query("componentIds") String componentIds);

    @HTTP(method = "POST", path = CALL_POST_REMOVE_FROM_CART_SFMC, hasBody = true)
    Call<Void> removeFromCartSfmc(@Header("Authorization") String authorization,
                                  @Header("Content-Type") String contentType,
                                  @Body SfmcRemoveFromCartRequest bodyRequest);

    @GET
    Call<CarouselResponse> getCarouselShoppingCart(@Url String url);

    /**
     * Uses a cart template with no trailing '?'. fields, lang and curr are appended as named
     * queries, and Retrofit leaves out any whose value is null.
     */
    @GET(CALL_GET_CARRITO)
    Call<CartDetailResponse> getCartTip(@Header("Authorization") String authorization, @Path("currentUser") String currentUser,
                                        @Path("currentCart") String currentCart, @Query("fields") String fields,
                                        @Query("lang") String lang, @Query("curr") String curr);

    /**
     * Returns the cart's entries, not its full detail, with query values taken from params.
     */
    @GET(CALL_GET_SHOPPING_CART)
    Call<OrderEntryResponse> getShoppingCart(@Header("Authorization") String authorization, @Path("currentUser") String currentUser, @Path("currentCart") String currentCart, @QueryMap Map<String, String> params);

    /**
     * Takes no user or cart. fields, lang and curr are the only inputs.
     */
    @GET(CALL_GET_SPECIAL_SALES)
    Call<SpecialSalesResponse> getSpecialSales(@Query("fields") String fields, @Query("lang") String lang, @Query("curr") String curr);

    /**
     * A POST with no body parameter; value, curr and lang all travel as query parameters.
     * Content-Type is supplied by the caller.
     */
    @POST(CALL_POST_CART_ADDITIONAL)
    Call<Void> postCartAdditional(@Header("Authorization") String authorization,
                                  @Header("Content-Type") String contentType,
                                  @Path("currentUser") String currentUser,
                                  @Path("currentCart") String currentCart,
                                  @Query("curr") String curr,
                                  @Query("lang") String lang,
                                  @Query("value") String value);
}
