/*
 * Carries the same token fields as BasicAuthResponseEntity plus error and error_description, so
 * one type can hold either a token or a refusal. Snake_case names match the JSON keys directly,
 * and there are no setters.
 */
package mx.com.beltario.data.entities.account;

import mx.com.beltario.data.entities.ResponseEntity;

public class LoginResponseEntity extends ResponseEntity {
    private String access_token;
    private String token_type;
    private String refresh_token;
    private int expires_in;
    private String error;
    private String error_description;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

}
