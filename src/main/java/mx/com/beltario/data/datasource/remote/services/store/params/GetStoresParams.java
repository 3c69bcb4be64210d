/*
 * Builds the store-finder query on every getParams call: query is optional, while latitude,
 * longitude and fields=FULL are always sent.
 */
package mx.com.beltario.data.datasource.remote.services.store.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * Query of the store finder: a search text and the position the stores are sorted by distance to.
 */
public class GetStoresParams extends BaseParams {

    private static final String PARAM_QUERY = "query";
    private static final String PARAM_LATITUDE = "latitude";
    private static final String PARAM_LONGITUDE = "longitude";
    private static final String PARAM_FIELDS = "fields";
    private static final String VALUE_FIELDS = "FULL";

    private String query;
    /**
     * Primitive doubles default to 0.0, so coordinates that were never set are still sent, as
     * "0.0".
     */
    private double latitude;
    private double longitude;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public Map<String, String> getParams() {
        // Cleared so that a null query on a reused instance removes the previous search text.
        paramsMap.clear();
        if (query != null)
            appendParameter(PARAM_QUERY, query);
        // String.valueOf uses Java's double text, e.g. 19.43 becomes "19.43", but 0.00001 becomes
        // "1.0E-5".
        appendParameter(PARAM_LATITUDE, String.valueOf(latitude));
        appendParameter(PARAM_LONGITUDE, String.valueOf(longitude));
        appendParameter(PARAM_FIELDS, VALUE_FIELDS);
        return super.getParams();
    }
}
