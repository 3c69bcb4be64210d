/*
 * Sends a password-recovery request for a user id through AccountService and turns the outcome
 * into calls on the ForgotPasswordView. There are two entry points: one passes an authorization
 * token with the request, and the other sends only the user id. The controller hands itself to the
 * service as the listener, so the result comes back through onSuccess or onFailed. A successful
 * response reports success to the view, and any other result reports an error.
 */
package mx.com.beltario.ui.account.forgotpassfrag;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.ForgotPasswordParams;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.ui.base.BaseController;

public class ForgotPasswordController extends BaseController<ForgotPasswordView> {

    private AccountService service;


    public ForgotPasswordController(ForgotPasswordView iUserView) {
        super(iUserView);
        service = new AccountService();
    }

    /**
     * The token string is passed to the service unchanged, so the caller must supply it fully
     * formed; the fragment sends "Bearer " plus the access token.
     */
    public void callForgotPassword(String userId, String token) {
        ForgotPasswordParams params = new ForgotPasswordParams();
        params.setUserId(userId);
        service.callForgotPassword(params, this, token);
    }

    /**
     * Used when the remote configuration does not flag an upgrade; the service gets no token here.
     */
    public void callForgotPasswordOld(String userId) {
        ForgotPasswordParams params = new ForgotPasswordParams();
        params.setUserId(userId);
        service.callForgotPasswordOld(params, this);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        // The base handling runs before the view is told the outcome.
        super.onSuccess(dataSource);
        handleResponse(dataSource.getResponse());
    }

    /**
     * A null or unsuccessful response is forwarded to the view as an error.
     */
    private void handleResponse(ResponseEntity response) {
        if (response != null && response.isSuccessful()) {
            getView().onRequestPasswordSuccess();
        } else {
            getView().onShowErrorMessage(response != null ? response.getErrorMessage() : null);
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        // The response's error message is passed on as-is, though the fragment's handler does not
        // use it.
        getView().onShowErrorMessage(dataSource.getResponse().getErrorMessage());
    }
}
