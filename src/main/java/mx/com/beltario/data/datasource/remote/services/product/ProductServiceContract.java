/*
 * Endpoint paths used by ProductApi. Most are relative to the Retrofit base URL;
 * ENDPOINT_GET_PRODUCT_DETAIL_LIST starts with "/", so Retrofit resolves it from the host root,
 * dropping any path in the base URL. Placeholders in braces must match the @Path names declared in
 * ProductApi.
 */
package mx.com.beltario.data.datasource.remote.services.product;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class ProductServiceContract
{
    public static final String ENDPOINT_SEARCH_PRODUCTS = "rest/v2/fsp/products/search";
    public static final String ENDPOINT_SEARCH_PRODUCTS_SPONSORED = "rest/v2/fsp/products/search-sponsored";
    public static final String ENDPOINT_SEARCH_PRODUCTS_SUGGESTIONS = "rest/v2/fsp/products/search-suggestions";
    public static final String ENDPOINT_GET_PRODUCT = "rest/v2/fsp/products/{id}";
    public static final String ENDPOINT_GET_PRODUCT_DETAIL_LIST = "/rest/v2/fsp/products/details/{productsCodes}";
    public static final String ENDPOINT_ADD_PRODUCT_TO_FAVORITE = "rest/v2/fsp/users/{userId}/carts/{cartId}/entries";
    public static final String ENDPOINT_ADD_ALL_FAVOURITES = "rest/v2/fsp/users/{userId}/carts/{cartId}/multipleentries";
    public static final String ENDPOINT_GET_ALL_FAVOURITES = "rest/v2/users/{userId}/carts/";
    /**
     * The {pk} value follows a literal "PK" segment.
     */
    public static final String ENDPOINT_REMOVE_PRODUCT_FROM_FAVORITE = "rest/v2/fsp/users/{userId}/carts/{cartId}/entries/PK/{pk}";
    /**
     * Read once from preferences at class initialization, so changes to the stored URLs are not
     * picked up while the class stays loaded.
     */
    public static final String ENDPOINT_DETAILS_PRODUCTS = new PreferencesProvider().getJsonUrl(BucketValues.JSONPDP);
    public static final String ENDPOINT_JSON_LBWS = new PreferencesProvider().getJsonUrl(BucketValues.JSONLBWS);
}
