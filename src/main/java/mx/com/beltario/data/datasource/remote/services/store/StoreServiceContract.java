/*
 * Holds request paths: a relative store path resolved under the server base URL, and two absolute
 * Google Maps endpoints for autocomplete and geocoding.
 */
package mx.com.beltario.data.datasource.remote.services.store;

public class StoreServiceContract {
    static final String CALL_GET_STORES = "rest/v2/fsp/stores";
    static final String CALL_GET_PREDICTIONS = "https://maps.googleapis.com/maps/api/place/autocomplete/json";
    static final String CALL_GET_LOCATION_BY_ID = "https://maps.googleapis.com/maps/api/geocode/json";
}
