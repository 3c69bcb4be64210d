/*
 * Turns profile screen actions into AccountService requests and routes their results back to an
 * IProfileView. Each public request method builds its parameter object and passes this controller
 * as the callback, together with the authorization token from the base class. The service answers
 * through onSuccess or onFailed, which dispatch on the request code to the matching view callback.
 * A loaded profile is stored in preferences. A failed password change has its error text parsed
 * into an ErrorResponse, and text that cannot be parsed is reported to Firebase Analytics.
 */
package mx.com.beltario.ui.account.profile;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import mx.com.beltario.App;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.ChangePasswordParams;
import mx.com.beltario.data.datasource.remote.services.account.params.ProfileParams;
import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.ui.base.BaseController;

public class ProfileController extends BaseController<IProfileView> {

    /**
     * Created once per controller and used for all three requests, each of which passes this
     * controller as its result callback.
     */
    private AccountService service;
    private FirebaseAnalytics mFirebaseAnalytics;

    public ProfileController(IProfileView view) {
        super(view);
        service = new AccountService();
        // Obtained with the application instance as context; in this class it is used only to
        // report password-change error text that cannot be parsed.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance());
    }

    public void getUserInformation() {
        service.callUserInformation(this, getAuthorizationToken());
    }

    public void getUpdateProfileInfo(String name, String lastnameP, String lastnameM) {
        ProfileParams params = new ProfileParams(name, lastnameP, lastnameM);
        // Only the profile update sends the JSON content type header along with the token.
        service.callUpdateUserInformation(this, getAuthorizationToken(), getContentTypeJson(), params);
    }

    public void getChangePassword(String currentPassword, String newPassword) {
        ChangePasswordParams params = new ChangePasswordParams(currentPassword, newPassword);
        service.callChangePassword(this, getAuthorizationToken(), params);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        // The base handling runs before the request-specific dispatch below.
        super.onSuccess(dataSource);
        switch (dataSource.getRequestCode()) {
            case USER_INFORMATION:
                // The response is cast to UserEntity only for the user-information request.
                handleProfileInfoResponse((UserEntity) dataSource.getResponse());
                break;

            case UPDATE_USER_INFORMATION:
                // Update and password-change successes get no body check; reaching onSuccess is
                // enough to report success to the view.
                handleUpdateProfileInfoResponse();
                break;

            case CHANGE_PASSWORD:
                handleChangePasswordResponse();
                break;

            default:
                break;
        }
    }

    /**
     * A null or unsuccessful body is reported to the view through its error callback.
     */
    private void handleProfileInfoResponse(UserEntity response) {
        if (response != null && response.isSuccessful()) {
            getPreferences().saveUserInformation(response);
            getView().getInformationSuccess(response);
        } else {
            getView().getInformationMsgError();
        }
    }

    private void handleUpdateProfileInfoResponse() {
        getView().updateUserInformationSuccess();
    }

    private void handleChangePasswordResponse() {
        getView().changePasswordSuccess();
    }

    @Override
    public void onFailed(DataSource dataSource) {
        // Each request code maps to its own view error callback, and only the password change
        // passes parsed error details.
        super.onFailed(dataSource);
        switch (dataSource.getRequestCode()) {
            case USER_INFORMATION:
                getView().getInformationMsgError();
                break;

            case UPDATE_USER_INFORMATION:
                getView().updateInformationMsgError();
                break;

            case CHANGE_PASSWORD:
                ErrorResponse errorResponse = processErrorUpdate(dataSource);
                getView().changePasswordMsgError(errorResponse);
                break;

            default:
                break;
        }
    }

    /**
     * Returns the error text parsed by Gson when it is present and parseable; otherwise it returns
     * the new empty ErrorResponse created below.
     */
    private ErrorResponse processErrorUpdate(DataSource dataSource) {
        Bundle bundleAnalytic = new Bundle();
        // Reads the stored user first so its email can be attached to any analytics event, so a
        // user must already be saved in preferences.
        UserEntity userEntity = new PreferencesProvider().getUserInformation();
        bundleAnalytic.putString("email", userEntity.getEmail());

        ErrorResponse errorResponse = new ErrorResponse();
        if (dataSource != null && dataSource.getResponse() != null && dataSource.getResponse().getErrorMessage() != null) {
            try {
                Gson gson = new Gson();
                errorResponse = gson.fromJson(dataSource.getResponse().getErrorMessage(), ErrorResponse.class);
            } catch (Exception e) {
                // On a parse failure the raw text is logged as a JSON_MALFORMED event, and the
                // empty response created above is returned.
                bundleAnalytic.putString("JSON_VALUE", "" + dataSource.getResponse().getErrorMessage());
                registerAnalytic(mFirebaseAnalytics, "JSON_MALFORMED", bundleAnalytic);
            }
        }
        return errorResponse;
    }

    /**
     * Keeps the stored sapUid when the user entity is replaced: the value is copied from the
     * currently stored user into the given one before saving. A stored user must exist and user
     * must not be null.
     */
    public void updateInformationUser(UserEntity user) {
        UserEntity userTemp = getPreferences().getUserInformation();
        user.setSapUid(userTemp.getSapUid());
        getPreferences().saveUserInformation(user);
    }

}
