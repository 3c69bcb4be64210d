/*
 * Builds the form parameters for exchanging a refresh token: a fixed grant type, the client secret
 * and client id, plus the token given to the constructor. getParams reads the token at call time,
 * so a later setRefreshToken changes the next result.
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class TokenRefreshParams extends BaseParams {

    private final static String PARAM_GRANT_TYPE = "grant_type";
    private final static String PARAM_CLIENT_SECRET = "client_secret";
    private final static String PARAM_CLIENT_ID = "client_id";
    private final static String PARAM_REFRESH_TOKEN = "refresh_token";

    /**
     * The grant type value is the same text as the token parameter's name, both "refresh_token".
     */
    private final static String GRANT_TYPE = "refresh_token";
    private final static String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    private final static String CLIENT_ID = "YOUR_CLIENT_ID";

    private String refreshToken;

    public TokenRefreshParams(String refreshToken) {
        this.setRefreshToken(refreshToken);
    }

    @Override
    public Map<String, String> getParams() {

        // Cleared first so repeated calls don't keep entries from an earlier call.
        paramsMap.clear();

        appendParameter(PARAM_GRANT_TYPE, GRANT_TYPE);
        appendParameter(PARAM_CLIENT_SECRET, CLIENT_SECRET);
        appendParameter(PARAM_CLIENT_ID, CLIENT_ID);
        appendParameter(PARAM_REFRESH_TOKEN, getRefreshToken());

        return super.getParams();
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
