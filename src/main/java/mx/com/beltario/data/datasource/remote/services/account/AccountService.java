/*
 * Turns account requests from callers into queued Retrofit calls against the main server. Each
 * method gathers any extra data it needs, such as fresh sensor data or the stored user's email
 * from preferencesProvider, and asks AccountApi for a Call. It then wraps that Call with a
 * RequestCodeEnum code, the request parameters and the DataCallback through one of the inherited
 * build methods. Finally it passes the result, together with this service, to requestEnqueue. The
 * API proxy is created once in the constructor and reused by every method.
 */
package mx.com.beltario.data.datasource.remote.services.account;

import com.lormeto.cyfsecurity.CYFMonitor;

import java.util.HashMap;
import java.util.Map;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.params.BasicAuthParams;
import mx.com.beltario.data.datasource.remote.services.account.params.ChangePasswordParams;
import mx.com.beltario.data.datasource.remote.services.account.params.ForgotPasswordParams;
import mx.com.beltario.data.datasource.remote.services.account.params.LoginParams;
import mx.com.beltario.data.datasource.remote.services.account.params.ProfileParams;
import mx.com.beltario.data.datasource.remote.services.account.params.RegistrationParams;
import mx.com.beltario.data.datasource.remote.services.account.params.ResetPassBodyRequest;
import mx.com.beltario.data.datasource.remote.services.account.params.ResetPasswordParams;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.data.entities.account.LoginResponseEntity;
import mx.com.beltario.data.entities.account.RegistrationResponseEntity;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;

import retrofit2.Call;

/**
 * Inherits from GenericService the Retrofit factory, the server URL, preferencesProvider and the
 * request builders used below.
 */
public class AccountService extends GenericService {

    /**
     * Retrofit proxy built in the constructor; every method below uses it to create its Call.
     */
    private AccountApi api;

    public AccountService() {
        // The key string and the server URL go to getRetrofit, and its result creates the
        // AccountApi proxy bound to that base URL.
        api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(AccountApi.class);
    }

    public void callLogin(LoginParams params, DataCallback callback) {
        // The sensor value is read fresh for each login, just before the Call is built.
        String header = CYFMonitor.getSensorData();
        Call<LoginResponseEntity> call = api.callLogin(params.getParams(), header);
        // The login params go to the builder as well as to the Call, together with the login
        // request code.
        requestEnqueue(buildRequest(RequestCodeEnum.ID_SERVICE_CALL_LOGIN, params, call, callback), this);
    }

    public void callResetPassWord(ResetPassBodyRequest bodyRequest, ResetPasswordParams params, String token, DataCallback callback) {
        // The token becomes the Authorization header exactly as given; unlike callRegistration,
        // this method adds no Bearer prefix.
        Call<Void> call = api.callResetPassWord(bodyRequest, params.getParams(), token);
        // Calls typed Void go through buildEmptyResponseRequest, while typed replies such as
        // login's go through buildRequest.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.POST_RESET_PASSWORD, bodyRequest, call, callback), this);
    }

    public void getToken(BasicAuthParams params, DataCallback callback){
        Call<BasicAuthResponseEntity> call = api.getToken(params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_BASIC_TOKEN, params, call, callback), this);
    }

    public void callForgotPassword(ForgotPasswordParams params,
                                   DataCallback callback,
                                   String authorization){
        // The sensor value is fetched again here rather than reused from any earlier request.
        String header = CYFMonitor.getSensorData();
        Call<Void> call = api.callForgotPassword(params.getParams(), authorization, header);
        // Both forgot-password variants share the FORGOT_PASS code, so a receiver cannot tell them
        // apart by code alone.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.FORGOT_PASS, params, call, callback), this);
    }

    public void callForgotPasswordOld(ForgotPasswordParams params,
                                   DataCallback callback){
        Call<Void> call = api.callForgotPasswordOld(params.getParams());
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.FORGOT_PASS, params, call, callback), this);
    }

    public void callRegistration(RegistrationParams params,
                                 DataCallback callback,
                                 String token) {
        // prepareDataToSend must run before the object is handed over as the body, because
        // Retrofit serializes this same instance.
        params.prepareDataToSend();
        // For example, a token abc becomes the header value Bearer abc.
        Call<RegistrationResponseEntity> call = api.callRegistration(params, "Bearer " + token);
        requestEnqueue(buildRequest(RequestCodeEnum.REGISTRATION, params, call, callback), this);
    }

    public void callRegistrationOld(RegistrationParams params,
                                 DataCallback callback) {
        params.prepareDataToSend();
        Call<Void> call = api.callRegistrationOld(params);
        // This variant uses buildResponseRequest rather than buildEmptyResponseRequest, even
        // though its Call has type Void.
        requestEnqueue(buildResponseRequest(RequestCodeEnum.REGISTRATION, params, call, callback), this);
    }

    public void callUserInformation(DataCallback callback,
                                    String authorization) {
        String header = CYFMonitor.getSensorData();
        // Only a null email is replaced, by an empty string; getCurrentUser() is called twice and
        // must return a user both times.
        Call<UserEntity> call = api.callUserInformation(authorization,
                preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "",
                header);
        // No params object goes with this request, so null is passed to the builder.
        requestEnqueue(buildRequest(RequestCodeEnum.USER_INFORMATION, null, call, callback), this);
    }

    public void callUserInfoWidthFieldParam(DataCallback callback,
                                            String authorization,
                                            String fields){
        // The fields value goes out as the only query parameter; for example, fields set to FULL
        // yields ?fields=FULL.
        Map<String, String> params = new HashMap<>();
        params.put("fields", fields);
        Call<BalanceProgramUserResponse> call = api.callUserInfoWithParams(authorization,
                preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "",
                params);
        // Shares USER_INFORMATION with callUserInformation even though the reply type differs.
        requestEnqueue(buildRequest(RequestCodeEnum.USER_INFORMATION, null, call, callback), this);
    }

    public void callUpdateUserInformation(DataCallback callback,
                                          String authorization,
                                          String contentType,
                                          ProfileParams body) {
        // For example, with a null stored email the path becomes rest/v2/fsp/users/.
        Call<Void> call = api.callUpdateUserInformation(authorization,
                contentType,
                preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "",
                body);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.UPDATE_USER_INFORMATION, body, call, callback), this);
    }

    public void callChangePassword(DataCallback callback,
                                   String authorization,
                                   ChangePasswordParams params) {
        String header = CYFMonitor.getSensorData();
        // The passwords are passed new first, then old, to match the AccountApi parameter order.
        Call<Void> call = api.callChangePassword(authorization,
                preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "",
                params.getNewPassword(),
                params.getOldPassword(),
                header);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.CHANGE_PASSWORD, params, call, callback), this);
    }

    public void callUpdateCustomerGreenStatus(DataCallback callback,
                                              String authorization,
                                              String contentType,
                                              boolean isCustomerGreen,
                                              String ticketMail) {
        // A fresh UserEntity carrying only the two values set here serves as the PATCH body.
        UserEntity body = new UserEntity();
        body.setIsCustomerGreen(isCustomerGreen);
        body.setTicketMail(ticketMail);
        Call<Void> call = api.callUpdateIsGreenCustomer(authorization,
                contentType,
                preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "",
                body);
        // Uses the same request code as callUpdateUserInformation, with null in place of the
        // params object.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.UPDATE_USER_INFORMATION, null, call, callback), this);
    }
}
