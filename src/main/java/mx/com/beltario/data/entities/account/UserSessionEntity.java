/*
 * Holds the token, refresh token and email of one session; all three are fixed by the constructor,
 * as no setters exist.
 */
package mx.com.beltario.data.entities.account;

import java.io.Serializable;

public class UserSessionEntity implements Serializable {
    private String token;
    private String refreshToken;
    private String email;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Stores the arguments as given, nulls included, with no checks.
     */
    public UserSessionEntity(String token, String refreshToken, String email) {
        this.token = token;
        this.refreshToken = refreshToken;
        this.email = email;
    }

}
