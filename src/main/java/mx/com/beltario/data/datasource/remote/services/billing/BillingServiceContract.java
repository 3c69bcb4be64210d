/*
 * Collects the billing endpoint paths, package-private so only classes in this package can read
 * them. Some of these paths are shared by two calls that differ only by HTTP method.
 */
package mx.com.beltario.data.datasource.remote.services.billing;

public class BillingServiceContract {

    /**
     * Ends in '?' so the query map's parameters follow directly.
     */
    static final String GET_CFDI_USAGE = "rest/v2/fsp/invoicers/usage/FSP_V4.0?";
    static final String POST_BILLING_PERSON_DATA = "rest/v2/fsp/users/{currentUser}/invoicers/FSP_V4.0";
    static final String UPDATE_BILLING_PERSON_DATA = "rest/v2/fsp/users/{currentUser}/invoicers/FSP_V4.0";
    static final String ENDPOINT_BILLING_EMAIL = "rest/v2/fsp/users/{currentUser}/emails";
    static final String DELETE_BILLING_PERSON_DATA = "rest/v2/fsp/users/{currentUser}/invoicers/rfc/{rfc}";
    /**
     * Fixes fields=FULL in the path, so callers pass no query for it.
     */
    static final String GET_BILLING_PERSON_DATA = "rest/v2/fsp/users/{currentUser}/invoicers?fields=FULL";
    static final String ENDPOINT_BILLING_DEFAULT_EMAIL = "rest/v2/fsp/users/{currentUser}/defaultEmail";
    static final String ENDPOINT_SET_BILLING_DEFAULT_EMAIL = "rest/v2/fsp/users/{currentUser}/defaultEmail";
}
