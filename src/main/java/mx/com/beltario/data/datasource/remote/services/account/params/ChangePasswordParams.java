/*
 * Carries the old and new password behind getters; it never calls appendParameter, so getParams
 * returns an empty map.
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * The current and the new password of a password change.
 */
public class ChangePasswordParams extends BaseParams {

    private final String oldPassword;
    private final String newPassword;

    public ChangePasswordParams(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
