/*
 * Sends the password-recovery request for an email and turns the result into view callbacks. It
 * passes itself to AccountService, and onSuccess and onFailed receive the outcome. A successful
 * response calls onRequestPasswordSuccess, and anything else calls onShowErrorMessage with the
 * response's error text.
 */
package mx.com.beltario.ui.account.forgotpass;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.ForgotPasswordParams;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.base.BaseController;

public class ForgotPasswordController extends BaseController<IForgotPasswordView> {

    private AccountService service = new AccountService();

    public ForgotPasswordController(IForgotPasswordView view) {
        super(view);
    }

    /**
     * The token is passed through unchanged here, since ForgotPasswordActivity already prefixes it
     * with "Bearer ".
     */
    public void callForgotPassword(String email, String token) {
        ForgotPasswordParams params = new ForgotPasswordParams();
        params.setUserId(email);
        service.callForgotPassword(params, this, token);
    }

    public void callForgotPasswordOld(String email) {
        ForgotPasswordParams params = new ForgotPasswordParams();
        params.setUserId(email);
        service.callForgotPasswordOld(params, this);
    }

    @Override
    public void onSuccess(DataSource ds) {
        super.onSuccess(ds);
        handleResponse(ds.getResponse());
    }

    private void handleResponse(ResponseEntity response) {
        // A null or unsuccessful response in onSuccess is shown to the view as an error message.
        if (response != null && response.isSuccessful()) {
            getView().onRequestPasswordSuccess();
        } else {
            getView().onShowErrorMessage(response != null ? response.getErrorMessage() : "");
        }
    }

    @Override
    public void onFailed(DataSource ds) {
        super.onFailed(ds);
        // Failures are logged to the crash reporter with a FORGOT_PASSWORD_ prefix before the view
        // is told.
        CrashWorker.log("FORGOT_PASSWORD_" + ds.getResponse().getErrorMessage());
        getView().onShowErrorMessage(ds.getResponse().getErrorMessage());
    }
}
