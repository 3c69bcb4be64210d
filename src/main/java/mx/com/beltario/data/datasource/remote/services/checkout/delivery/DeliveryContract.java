/*
 * Holds the relative paths used by DeliveryApi; they must be compile-time constants because
 * Retrofit annotation values must be, and package-private access limits them to this package.
 */
package mx.com.beltario.data.datasource.remote.services.checkout.delivery;

public class DeliveryContract {

    static final String CALL_CHECK_INVENTORY = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/inventory-check-v2?";
    static final String CALL_GET_HOURS_TO_DELIVERY = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/delivery/schedule?";
    static final String CALL_GET_HOURS_TO_DELIVERY_V2 = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/delivery/schedule-v2?";
    static final String CALL_GET_DELIVERY_MODES = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/inventory-check-v2?";
    static final String CALL_REGISTER_DELIVERY_MODE = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/deliverymode?";
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the other constants here.
     */
    static final String CALL_GET_24HRS_MESSAGE = "/rest/v2/fsp/cms/components?";

}
