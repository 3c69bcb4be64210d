/*
 * Exposes the most recently set userId as the single form field "userId".
 */
package mx.com.beltario.data.datasource.remote.services.account.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

/**
 * Form field of a forgotten-password request: the user's id (email).
 */
public class ForgotPasswordParams extends BaseParams {

    private final static String PARAM_USER_ID = "userId";

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Map<String, String> getParams() {
        // Clearing before appending rebuilds the map on every call, so a changed userId replaces
        // the old one; a null userId is stored as a null value.
        paramsMap.clear();
        appendParameter(PARAM_USER_ID, userId);
        return super.getParams();
    }
}
