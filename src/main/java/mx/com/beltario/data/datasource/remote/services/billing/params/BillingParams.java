/*
 * Holds one email, read through getEmail; nothing is put in the map, so getParams returns it
 * empty.
 */
package mx.com.beltario.data.datasource.remote.services.billing.params;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * Carries one invoicing email.
 */
public class BillingParams extends BaseParams {

    private final String email;

    public BillingParams(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
