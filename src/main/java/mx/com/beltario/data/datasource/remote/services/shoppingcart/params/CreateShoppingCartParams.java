/*
 * Produces the single fields query entry for cart calls, with one method per detail level: FULL,
 * BASIC, deliveryItemsQuantity, or whatever value setFields stored. Each method clears and refills
 * the same inherited paramsMap, so only the latest call's content survives.
 */
package mx.com.beltario.data.datasource.remote.services.shoppingcart.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class CreateShoppingCartParams extends BaseParams {

    private static final String PARAM_FIELDS = "fields";
    private static final String VALUE__FIELDS = "FULL";
    private static final String VALUE__BASIC = "BASIC";
    private static final String VALUE_ITEMS = "deliveryItemsQuantity";
    private String fields;

    @Override
    public Map<String, String> getParams() {
        paramsMap.clear();
        appendParameter(PARAM_FIELDS, VALUE__FIELDS);
        return paramsMap;
    }

    public Map<String, String> getBasicParams() {
        paramsMap.clear();
        appendParameter(PARAM_FIELDS, VALUE__BASIC);
        return paramsMap;
    }

    public Map<String, String> getQuantityParams() {
        paramsMap.clear();
        // Uses whatever setFields stored last; if setFields was never called, null is passed to
        // appendParameter.
        appendParameter(PARAM_FIELDS, fields);
        return paramsMap;
    }

    public Map<String, String> getItemQuantityParams() {
        paramsMap.clear();
        appendParameter(PARAM_FIELDS, VALUE_ITEMS);
        return paramsMap;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }
}
