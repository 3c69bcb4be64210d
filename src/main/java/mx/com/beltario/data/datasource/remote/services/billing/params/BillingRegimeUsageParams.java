/*
 * Builds a one-entry query map, "rfc", from the value set most recently.
 */
package mx.com.beltario.data.datasource.remote.services.billing.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * Query of the CFDI usages and tax regimes valid for one RFC.
 */
public class BillingRegimeUsageParams extends BaseParams {

    private final static String PARAM_RFC = "rfc";

    private String rfc;

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    @Override
    public Map<String, String> getParams() {
        // The map is rebuilt on each call, so only the current rfc is sent, and a null one is
        // stored as null.
        paramsMap.clear();
        appendParameter(PARAM_RFC, rfc);
        return super.getParams();
    }
}
