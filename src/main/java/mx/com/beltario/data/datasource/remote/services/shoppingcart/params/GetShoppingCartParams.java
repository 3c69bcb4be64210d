/*
 * Builds the query map for listing carts, fields=carts(code, name) plus sort=true, written into
 * the shared inherited paramsMap.
 */
package mx.com.beltario.data.datasource.remote.services.shoppingcart.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class GetShoppingCartParams extends BaseParams {

    private static final String PARAM_FIELDS = "fields";
    private static final String VALUE__FIELDS = "carts(code, name)";
    private static final String VALUE_ITEMS = "true";
    private static final String VALUE__BASIC = "sort";

    @Override
    public Map<String, String> getParams() {
        paramsMap.clear();
        appendParameter(PARAM_FIELDS, VALUE__FIELDS);
        // VALUE__BASIC supplies the key here and VALUE_ITEMS supplies the value, giving sort=true.
        appendParameter(VALUE__BASIC, VALUE_ITEMS);
        return paramsMap;
    }
}
