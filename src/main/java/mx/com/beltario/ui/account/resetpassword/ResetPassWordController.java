/*
 * Runs the password reset in two requests. It first fetches a basic-auth access token, then posts
 * the new password and the reset token with that access token as a Bearer header. The caller must
 * call setPassword and setToken before getTokenFromService, because those fields are read only
 * when the token reply reaches onSuccess. Both replies return to onSuccess or onFailed, where the
 * request code picks the next step: a token reply starts the reset call, a reset success or
 * failure goes to the view, and a token failure is reported separately. The controller also checks
 * the password pair for the screen and turns a reset error body into a user message.
 */
package mx.com.beltario.ui.account.resetpassword;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.BasicAuthParams;
import mx.com.beltario.data.datasource.remote.services.account.params.ResetPassBodyRequest;
import mx.com.beltario.data.datasource.remote.services.account.params.ResetPasswordParams;
import mx.com.beltario.data.entities.ErrorEntity;
import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.utils.ControlUtils;

public class ResetPassWordController extends BaseController<IResetPassWordView> {

    /**
     * Set by the screen before the token request and read once that request succeeds, together
     * with token.
     */
    private String password;
    private String token;
    private AccountService service;
    /**
     * Default failure text, shown when the error body gives no recognised reason.
     */
    private final String ERROR_MSG = "Error al cambiar contraseña";

    public ResetPassWordController(IResetPassWordView view) {
        super(view);
        service = new AccountService();
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Both arguments must be non-null. The pair is valid only if neither is empty, the password
     * passes ControlUtils.validateStructurePassword and the confirmation has exactly the same
     * characters; the && chain stops at the first check that fails.
     */
    public boolean isAValidPassWord(String password, String confirmPassword) {
        boolean isValid = !password.isEmpty() && !confirmPassword.isEmpty();
        isValid = isValid && ControlUtils.validateStructurePassword(password);
        isValid = isValid && confirmPassword.contentEquals(password);
        return isValid;

    }

    public void getTokenFromService() {
        BasicAuthParams params = new BasicAuthParams();
        service.getToken(params,this);
    }

    /**
     * Builds the Authorization value by prefixing the access token with "Bearer ", so an access
     * token abc becomes "Bearer abc". A null DataSource or a null response sends no reset request.
     */
    private void resetPasswordService(DataSource dataSource) {
        if(dataSource != null){
            BasicAuthResponseEntity basicAuthResponseEntity = (BasicAuthResponseEntity) dataSource.getResponse();
            if(basicAuthResponseEntity != null){
                String tokenStr = "Bearer "+basicAuthResponseEntity.getAccess_token();
                ResetPassBodyRequest passBodyRequest = new ResetPassBodyRequest(password,token);
                ResetPasswordParams params= new ResetPasswordParams();
                service.callResetPassWord(passBodyRequest, params,tokenStr,this);
            }
        }
    }

    /**
     * Starts from the generic error and replaces it only when the error text parses as an
     * ErrorResponse whose first error message is exactly "token expired", compared
     * case-sensitively. Any other message, an empty list, or an empty or unparsable body keeps the
     * generic text.
     */
    private void resetPasswordError(DataSource dataSource) {
        String errorMessage = ERROR_MSG;
        if(dataSource != null && dataSource.getResponse() != null && dataSource.getResponse().getErrorMessage() != null){
            String jsonApiError = dataSource.getResponse().getErrorMessage();
            if(!jsonApiError.isEmpty()){
                try {
                    Gson json = new Gson();
                    ErrorResponse response = json.fromJson(jsonApiError, ErrorResponse.class);
                    if(response != null && response.getErrors() != null && response.getErrors().size() > 0){
                        ErrorEntity error = response.getErrors().get(0);
                        String message = error.getMessage();
                        if(message != null && !message.isEmpty()){
                            if(message.contentEquals("token expired")){
                                errorMessage ="El enlace para ingresar ha expirado. Crea un nuevo enlace, para cambiar tu contraseña.";
                            }
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e){
                    // A parse failure is printed and logged with the raw body, and the view still
                    // gets the generic message.
                    e.printStackTrace();
                    CrashWorker.logWithMessage("JsonError",
                            dataSource.getResponse().getErrorMessage());
                }
            }
        }
        getView().onFailedResetPassword(errorMessage);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);

        // Request codes other than these two are ignored, here and in onFailed.
        switch (dataSource.getRequestCode()){
            case POST_RESET_PASSWORD:
                getView().onSuccessResetPassWord();
                break;
            case GET_BASIC_TOKEN:
                resetPasswordService(dataSource);
                break;


        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);

        switch (dataSource.getRequestCode()){
            case POST_RESET_PASSWORD:
                resetPasswordError(dataSource);
                break;
            case GET_BASIC_TOKEN:
                getView().onFailedGetAuthorizationToken();
                break;
        }
    }
}
