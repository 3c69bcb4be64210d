/*
 * Supplies the fixed language and currency parameters for a password reset request, rebuilt from
 * an empty map on each getParams call.
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class ResetPasswordParams extends BaseParams {

    private final static String PARAM_LANG = "lang";
    private final static String PARAM_CURR = "curr";

    private final static String VALUE_LANG = "es_MX";
    private final static String VALUE_CURR = "MXN";

    /**
     * Returns parameters to send. In this case, lang and currency
     *
     * @return parameters map
     */
    @Override
    public Map<String, String> getParams() {

        paramsMap.clear();

        appendParameter(PARAM_LANG, VALUE_LANG);
        appendParameter(PARAM_CURR, VALUE_CURR);
        // Unlike the token params classes here, this returns the map itself instead of going
        // through super.getParams().
        return paramsMap;
    }
}
