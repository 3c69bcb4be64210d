/*
 * Holds the balance program endpoint paths, where braces mark the @Path slots filled on each call.
 */
package mx.com.beltario.data.datasource.remote.services.balanceprogram;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class BalanceProgramContract {
    public static final String ENDPOINT_OUTSTANDING_INFO = new PreferencesProvider().getJsonUrl(BucketValues.JSONAPEGO);
    public static final String ENDPOINT_ACCUMULATED_PRODUCTS = "rest/v2/fsp/users/{currentUser}/carts/{currentCart}/apego/accumulated-products";
    public static final String ENDPOINT_GENERATE_MEMBRESY = "rest/v2/fsp/users/{currentUser}/apego/membership";
}
