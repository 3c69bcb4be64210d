/*
 * Builds the query-parameter map for an inventory request from two string values, fields and
 * products, under fixed keys.
 */
package mx.com.beltario.data.datasource.remote.services.product.inventory.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class GetInventoryParams extends BaseParams {
    private static final String PARAM_FIELDS = "fields";
    private static final String PARAM_PRODUCTS = "products";

    private String fields;
    private String products;

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    @Override
    public Map<String, String> getParams() {
        // Emptying the inherited map first means a second call does not keep entries left over
        // from an earlier call.
        paramsMap.clear();

        appendParameter(PARAM_FIELDS, fields);
        appendParameter(PARAM_PRODUCTS, products);

        // The map returned is whatever BaseParams.getParams gives back after the two appends.
        return super.getParams();
    }
}
