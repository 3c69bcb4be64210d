/*
 * Builds the query map for a coupon request: after setCouponCode, getParams refills the inherited
 * paramsMap with the voucher id and the fixed es_MX and MXN values.
 */
package mx.com.beltario.data.datasource.remote.services.shoppingcart.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class CouponParams extends BaseParams {

    private static final String PARAM_VOUCHER_ID = "voucherId";
    private static final String PARAM_LANG = "lang";
    private static final String PARAM_LANG_VALUE = "es_MX";
    private static final String PARAM_CURR = "curr";
    private static final String PARAM_CURR_VALUE = "MXN";
    private String couponCode;

    @Override
    public Map<String, String> getParams() {
        // The same inherited map is cleared and returned on every call, so a map from an earlier
        // call changes when this runs again.
        paramsMap.clear();
        appendParameter(PARAM_VOUCHER_ID, couponCode);
        appendParameter(PARAM_LANG, PARAM_LANG_VALUE);
        appendParameter(PARAM_CURR, PARAM_CURR_VALUE);
        return paramsMap;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
