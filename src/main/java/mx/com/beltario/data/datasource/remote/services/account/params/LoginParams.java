/*
 * Produces the five form fields of a password-grant login: the grant type, the client id and
 * secret, and the username and password passed to the constructor.
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * Form fields of an OAuth 2.0 password grant: the user's email and password with the app's client
 * id and secret.
 */
public class LoginParams extends BaseParams {

    private final static String PARAM_GRANT_TYPE = "grant_type";
    private final static String PARAM_CLIENT_SECRET = "client_secret";
    private final static String PARAM_CLIENT_ID = "client_id";
    private final static String PARAM_USERNAME = "username";
    private final static String PARAM_PASSWORD = "password";

    private final static String GRANT_TYPE = "password";
    /**
     * The client id and secret are constants, so every login sends the same pair.
     */
    private final static String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    private final static String CLIENT_ID = "YOUR_CLIENT_ID";

    private final String username;
    private final String password;

    public LoginParams(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() {
        // The map is rebuilt on each call, so it always holds exactly these five entries, with the
        // current username and password.
        paramsMap.clear();
        appendParameter(PARAM_GRANT_TYPE, GRANT_TYPE);
        appendParameter(PARAM_CLIENT_SECRET, CLIENT_SECRET);
        appendParameter(PARAM_CLIENT_ID, CLIENT_ID);
        appendParameter(PARAM_USERNAME, username);
        appendParameter(PARAM_PASSWORD, password);
        return super.getParams();
    }
}
