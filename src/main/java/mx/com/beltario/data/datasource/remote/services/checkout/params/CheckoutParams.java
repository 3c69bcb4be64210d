/*
 * Turns the chosen address id into the query map of the delivery-address PUT.
 */
package mx.com.beltario.data.datasource.remote.services.checkout.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * Query of the delivery-address step: the id of the chosen address.
 */
public class CheckoutParams extends BaseParams {

    private static final String PARAM_ADDRESS_ID = "addressId";

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Map<String, String> getParams() {
        // Cleared first so a reused instance never keeps keys from an earlier build; the id goes
        // to appendParameter as it is, null included.
        paramsMap.clear();
        appendParameter(PARAM_ADDRESS_ID, id);
        return super.getParams();
    }
}
