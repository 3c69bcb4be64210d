/*
 * Holds the endpoint paths that the account API annotations use, plus one document address read
 * from preferences.
 */
package mx.com.beltario.data.datasource.remote.services.account;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class AccountServiceContract {

    static final String GET_TOKEN = "authorizationserver/oauth/token";
    /**
     * Login and token requests target the same path.
     */
    static final String CALL_LOGIN = GET_TOKEN;
    static final String CALL_REGISTRATION = "rest/v2/fsp/users";
    static final String CALL_USER_INFORMATION = CALL_REGISTRATION + "/{currentUser}?";
    static final String CALL_UPDATE_USER_INFORMATION = CALL_REGISTRATION + "/{currentUser}";
    static final String CALL_UPDATE_PASSWORD = CALL_REGISTRATION + "/{currentUser}/password";
    static final String CALL_FORGOT_PASSWORD = "rest/v2/fsp/forgottenpasswordtokens";
    static final String CALL_REFRESHTOKEN = "rest/oauth/token";
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL.
     */
    static final String CALL_RESET_PASSWORD = "/rest/v2/fsp/resetpassword";
    /**
     * This value is read from preferences once, when the class initializes, so it is not a
     * compile-time constant and cannot appear in an annotation.
     */
    static final String CALL_TERMS_CONDITIONS_POLITICS = new PreferencesProvider().getJsonUrl(BucketValues.JSONTERMINOSAPEGO);

}
