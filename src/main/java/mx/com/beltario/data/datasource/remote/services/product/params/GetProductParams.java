/*
 * Builds the query map for product requests, adding the fields key only when a value was set.
 */
package mx.com.beltario.data.datasource.remote.services.product.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * Query of a product request: the field set to return.
 */
public class GetProductParams extends BaseParams {

    private static final String PARAM_FIELDS = "fields";

    private String fields;

    public void setFields(String fields) {
        this.fields = fields;
    }

    @Override
    public Map<String, String> getParams() {
        // Clearing before each build keeps the map equal to the current setter state, so calling
        // getParams twice gives the same result.
        paramsMap.clear();
        if (fields != null)
            appendParameter(PARAM_FIELDS, fields);
        return super.getParams();
    }
}
