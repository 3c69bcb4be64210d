/*
 * Builds the form parameters for a client-credentials token request: a fixed grant type plus the
 * client secret and client id constants, rebuilt on each getParams call.
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class BasicAuthParams extends BaseParams {

    private final static String PARAM_GRANT_TYPE = "grant_type";
    private final static String PARAM_CLIENT_SECRET = "client_secret";
    private final static String PARAM_CLIENT_ID = "client_id";
    private final static String PARAM_USERNAME = "username";
    private final static String PARAM_PASSWORD = "password";

    private final static String GRANT_TYPE = "client_credentials";
    private final static String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    private final static String CLIENT_ID = "YOUR_CLIENT_ID";

    @Override
    public Map<String, String> getParams() {

        // Clearing first lets the same object be asked for its parameters again without entries
        // from an earlier call lingering.
        paramsMap.clear();

        appendParameter(PARAM_GRANT_TYPE, GRANT_TYPE);
        appendParameter(PARAM_CLIENT_SECRET, CLIENT_SECRET);
        appendParameter(PARAM_CLIENT_ID, CLIENT_ID);

        return super.getParams();
    }
}
