/*
 * Holds the URL templates that the ShoppingCartApi annotations use, plus one URL read from
 * preferences. Only compile-time constants can appear in Retrofit annotations, so the
 * preference-based URL is kept out of them. Placeholders in braces are filled by the @Path
 * arguments with matching names. Templates ending in '?' get their query string from a @QueryMap
 * or @Query. Paths starting with '/' resolve from the host root, and the rest resolve against the
 * base URL's path.
 */
package mx.com.beltario.data.datasource.remote.services.shoppingcart;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

/**
 * Its fields are package-private, so only code in this package, such as ShoppingCartApi, can
 * reference them.
 */
public class ShoppingCartContract {

    // Constants for Shopping Cart Service
    // Constant for the Calls

    static final String CALL_GET_SHOPPING_CART_DETAIL = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}?";
    static final String CALL_POST_CART_ADDITIONAL = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/additional";
    /**
     * Same text as CALL_GET_SHOPPING_CART_DETAIL and CALL_GET_SHOPPING_CART_QUANTITY. They are
     * separate constants, so editing one leaves the others unchanged.
     */
    static final String CALL_GET_CURRENT_SHOPPING_CART = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}?";
    /**
     * {position} is the entry index inside the cart, not a product code.
     */
    static final String CALL_UPDATE_QUANTITY_PRODUCT_SCART = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/entries/{position}?fields=entry(FULL)";
    /**
     * The trailing '?' leaves room for the coupon values that applyCoupon passes through its query
     * map.
     */
    static final String CALL_POST_APPLY_COUPON = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/vouchers?";

    /**
     * Unlike the other user templates, language and currency are fixed here.
     */
    static final String CALL_DELETE_APPLIED_COUPON = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/vouchers/{couponCode}?lang=es_MX&curr=MXN";
    /**
     * Template for the entries list, whose query values come from the caller's map.
     */
    static final String CALL_GET_SHOPPING_CART = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/entries?";
    /**
     * PK is a literal segment; only {pk} is replaced, by the entry key.
     */
    static final String CALL_DELETE_PRODUCT_SHOPPING_CART = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/entries/PK/{pk}";

    /**
     * With no query string, the form fields carry the product data.
     */
    static final String CALL_SAVE_SHOPPING_CART = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/entries";
    /**
     * A third copy of the user-cart template with a trailing '?'.
     */
    static final String CALL_GET_SHOPPING_CART_QUANTITY = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}?";
    /**
     * Has no query string because the DELETE targets the cart itself.
     */
    static final String CALL_DELETE_ALL_SHOPPING_CART = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}";

    /**
     * Has no {currentCart}, because the cart does not exist yet.
     */
    static final String CALL_CREATE_CURRENT_CART = "rest/v2/fsp/users/{currentUser}/carts?";
    /**
     * The entry list travels in the body; query values follow the '?'.
     */
    static final String CALL_SAVE_LIST_SHOPPING_CART = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/multipleentries?";
    /**
     * Lists every cart of the user with full fields.
     */
    static final String CALL_GET_FAVOURITE_CART = "rest/v2/fsp/users/{currentUser}/carts?fields=FULL";
    static final String CALL_DELETE_MULTIPLE_ENTRIES = "rest/v2/fsp/users/{user}/carts/{cartId}/remove/multipleentries";
    /**
     * {code} is the cart being saved under a name.
     */
    static final String CALL_CREATE_WISH_CART = "rest/v2/fsp/users/{currentUser}/carts/{code}/save";


    /**
     * Most anonymous templates start with '/', so they resolve from the host root;
     * CALL_SAVE_LIST_ANONYMOUS_CART and CALL_DELETE_MULTIPLE_ENTRIES_FROM_ANONYMOUS_CART do not.
     */
    static final String CALL_CREATE_ANONYMOUS_CART = "/rest/v2/fsp/users/anonymous/carts";
    /**
     * Takes query values after the '?', like the logged-in quantity template.
     */
    static final String CALL_GET_ANONYMOUS_SHOPPING_CART_QUANTITY = "/rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}?";
    static final String CALL_ADD_TO_ANONYMOUS_CART = "/rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}/entries?";
    /**
     * Shares its shape with the logged-in update template, with the guid replacing user and cart.
     */
    static final String CALL_PATCH_UPDATE_QUANTITY_ANONYMOUS_CART = "/rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}/entries/{position}?fields=entry(FULL)";
    /**
     * PK is literal here too; {pk} takes the entry key.
     */
    static final String CALL_DELETE_ENTRY_ANONYMOUS_SHOPPING_CART = "/rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}/entries/PK/{pk}";
    static final String CALL_GET_ANONYMOUS_CART_ENTRIES = "/rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}/entries?";
    /**
     * Without a leading slash, this one is resolved against the base URL's path.
     */
    static final String CALL_SAVE_LIST_ANONYMOUS_CART = "rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}/multipleentries?";
    /**
     * Also relative to the base URL's path, unlike most anonymous templates.
     */
    static final String CALL_DELETE_MULTIPLE_ENTRIES_FROM_ANONYMOUS_CART = "rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}/remove/multipleentries";
    static final String CALL_DELETE_ANONYMOUS_CART = "/rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}";
    /**
     * Full fields are fixed here, which is why getAnonymousCartDetail takes no query map.
     */
    static final String CALL_GET_ANONYMOUS_CART_DETAIL = "/rest/v2/fsp/users/anonymous/carts/{guid_anonymousCart}?fields=FULL";
    /**
     * {code} is the cart code, and the call carries no query string.
     */
    static final String CALL_CANCEL_LAB_BENEFITS = "rest/v2/fsp/users/{currentUser}/carts/{code}/labs/benefits/cancel";
    /**
     * Apply and cancel share the labs/benefits prefix; only apply asks for full fields.
     */
    static final String CALL_APPLY_LAB_BENEFITS = "rest/v2/fsp/users/{currentUser}/carts/{code}/labs/benefits?fields=FULL";
    /**
     * The componentIds query is appended after the '?'.
     */
    static final String CALL_GET_TC_MESSAGE = "/rest/v2/fsp/cms/components?";
    /**
     * Needs no user or cart path values.
     */
    static final String CALL_GET_SPECIAL_SALES = "rest/v2/fsp/products/sales/special-sales";
    /**
     * Same path as the detail template but without '?'. getCartTip's queries are appended by
     * Retrofit.
     */
    static final String CALL_GET_CARRITO = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}";

    /**
     * An absolute URL, so Retrofit uses it as is instead of the base URL.
     */
    static final String CALL_POST_REMOVE_FROM_CART_SFMC = "https://pharmaplus.us-1.melvalor.com/api2/authevent/tst_farmacias_sanpablo";

    /**
     * Evaluated once, during class initialization, by creating a PreferencesProvider to read it,
     * so later preference changes do not alter it. Because it is not a compile-time constant, it
     * cannot appear in an annotation.
     */
    static final String CALL_GET_CAROUSEL_SHOPPING_CART =new PreferencesProvider().getJsonUrl(BucketValues.JSONCART);
}
