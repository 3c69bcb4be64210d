/*
 * Holds newPassword and token without accessors or map entries; Gson-style serialisation writes
 * them under those field names and skips the transient map.
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * JSON body of a password reset: the new password and the token sent to the user's email.
 */
public class ResetPassBodyRequest extends BaseParams {

    private final String newPassword;
    private final String token;

    public ResetPassBodyRequest(String newPassword, String token) {
        this.newPassword = newPassword;
        this.token = token;
    }
}
