/*
 * Builds query maps for cart requests. Most methods send a single fields entry at the FULL, BASIC,
 * deliveryItemsQuantity or caller-set level, and an anonymous-cart variant also sends language and
 * currency. Every method clears and refills the one inherited paramsMap and returns it, so maps
 * from earlier calls are overwritten.
 */
package mx.com.beltario.data.datasource.remote.services.shoppingcart.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class ShoppingCartParams extends BaseParams {

    private static final String PARAM_FIELDS = "fields";
    private static final String PARAM_LANG = "lang";
    private static final String VALUE__FIELDS = "FULL";
    private static final String VALUE__BASIC = "BASIC";
    private static final String VALUE_ITEMS = "deliveryItemsQuantity";
    private static final String LANG_VALUE = "es_MX";
    private String fields;

    public Map<String, String> getParamsForAnonymousCart(){
        paramsMap.clear();
        appendParameter(PARAM_FIELDS, VALUE__FIELDS);
        appendParameter(PARAM_LANG, LANG_VALUE);
        // The currency key and value are literals here, while the other entries use constants; the
        // resulting map is fields=FULL, lang=es_MX, curr=MXN.
        appendParameter("curr", "MXN");
        return paramsMap;
    }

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
