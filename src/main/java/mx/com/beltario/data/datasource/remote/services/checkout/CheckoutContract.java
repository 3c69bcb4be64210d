/*
 * Relative paths for CheckoutApi, resolved by Retrofit against the server base URL. The
 * {currentUser} and {currentCart} segments are path placeholders filled on each call, so they must
 * keep exactly the names used in the @Path annotations.
 */
package mx.com.beltario.data.datasource.remote.services.checkout;

/**
 * Relative paths of the checkout steps on the current cart.
 */
public class CheckoutContract {
    static final String CALL_SAVE_DELIVERY_ADDRESS = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/addresses/delivery";
    static final String CALL_GET_PAYMENTMODE_LIST = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/paymentmodes";
    static final String CALL_SAVE_PAYMENT_MODE = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/paymentmode";
    static final String CALL_SAVE_PAYMENT_DETAILS = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/paymentdetails";
    static final String CALL_SAVE_PAYMENT_DETAILS_OLD = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/paymentdetails_v2";
    static final String CALL_SAVE_INVOICE = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/invoice";
}
