/*
 * Declares the Retrofit endpoints for account work: tokens and login, registration, password
 * recovery, reset and change, profile reads and updates, and a document fetched by address. Paths
 * come from AccountServiceContract constants. Retrofit builds an implementation of this interface,
 * and AccountService calls it and queues the results. Endpoints for a single user fill
 * {currentUser} from a path argument, and several add an X-acf-sensor-data header whose value the
 * caller supplies.
 */
package mx.com.beltario.data.datasource.remote.services.account;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.services.account.params.ProfileParams;
import mx.com.beltario.data.datasource.remote.services.account.params.RegistrationParams;
import mx.com.beltario.data.datasource.remote.services.account.params.ResetPassBodyRequest;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.data.entities.account.LoginResponseEntity;
import mx.com.beltario.data.entities.account.PoliticsResponseEntity;
import mx.com.beltario.data.entities.account.RegistrationResponseEntity;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.CALL_FORGOT_PASSWORD;
import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.CALL_LOGIN;
import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.CALL_REFRESHTOKEN;
import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.CALL_REGISTRATION;
import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.CALL_RESET_PASSWORD;
import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.CALL_UPDATE_PASSWORD;
import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.CALL_UPDATE_USER_INFORMATION;
import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.CALL_USER_INFORMATION;
import static mx.com.beltario.data.datasource.remote.services.account.AccountServiceContract.GET_TOKEN;

/**
 * Each method only describes an HTTP request and returns an unexecuted Call; nothing is sent until
 * that Call is executed or enqueued.
 */
public interface AccountApi {

    /**
     * Login posts the map as form fields to the same path as getToken, but it adds the sensor
     * header and reads the reply as a LoginResponseEntity.
     */
    @FormUrlEncoded
    @POST(CALL_LOGIN)
    Call<LoginResponseEntity> callLogin(@FieldMap Map<String, String> params,
                                        @Header("X-acf-sensor-data") String header);

    /**
     * The registration object goes out as the request body, serialized by the configured
     * converter, and the Authorization value is sent exactly as passed.
     */
    @POST(CALL_REGISTRATION)
    Call<RegistrationResponseEntity> callRegistration(@Body RegistrationParams body,
                                                      @Header("Authorization") String authorization);

    /**
     * Uses the same path and body as callRegistration but sends no Authorization header, and the
     * reply body is ignored.
     */
    @POST(CALL_REGISTRATION)
    Call<Void> callRegistrationOld(@Body RegistrationParams body);

    /**
     * Form-posts the recovery fields with both an Authorization header and a sensor header;
     * Call<Void> reports only success or failure.
     */
    @FormUrlEncoded
    @POST(CALL_FORGOT_PASSWORD)
    Call<Void> callForgotPassword(@FieldMap Map<String, String> params,
                                        @Header("Authorization") String authorization,
                                        @Header("X-acf-sensor-data") String header);

    /**
     * Sends the same form post to the same path, without either header.
     */
    @FormUrlEncoded
    @POST(CALL_FORGOT_PASSWORD)
    Call<Void> callForgotPasswordOld(@FieldMap Map<String, String> params);

    /**
     * Reads the profile of the user named by the path value; Retrofit rejects a null path value,
     * so callers pass an empty string instead.
     */
    @GET(CALL_USER_INFORMATION)
    Call<UserEntity> callUserInformation(@Header("Authorization") String authorization,
                                         @Path("currentUser") String user,
                                         @Header("X-acf-sensor-data") String header);

    /**
     * Uses the profile path but appends the map as query parameters and parses the reply into a
     * different entity.
     */
    @GET(CALL_USER_INFORMATION)
    Call<BalanceProgramUserResponse> callUserInfoWithParams(@Header("Authorization") String authorization,
                                                            @Path("currentUser") String user,
                                                            @QueryMap Map<String, String> params);

    /**
     * This method and the next both PATCH the same user path with a Content-Type header from the
     * caller; this one sends the profile fields as the body, the next a UserEntity.
     */
    @PATCH(CALL_UPDATE_USER_INFORMATION)
    Call<Void> callUpdateUserInformation(@Header("Authorization") String authorization,
                                         @Header("Content-Type") String contentType,
                                         @Path("currentUser") String user,
                                         @Body ProfileParams body);

    @PATCH(CALL_UPDATE_USER_INFORMATION)
    Call<Void> callUpdateIsGreenCustomer(@Header("Authorization") String authorization,
                                         @Header("Content-Type") String contentType,
                                         @Path("currentUser") String user,
                                         @Body UserEntity body);

    /**
     * Sends the new and old passwords as form fields named new and old, with Authorization and
     * sensor headers.
     */
    @FormUrlEncoded
    @PUT(CALL_UPDATE_PASSWORD)
    Call<Void> callChangePassword(@Header("Authorization") String authorization,
                                  @Path("currentUser") String user,
                                  @Field("new") String newPassword,
                                  @Field("old") String oldPassword,
                                  @Header("X-acf-sensor-data") String header);

    /**
     * Form-posts to a separate refresh path and reads the same LoginResponseEntity that login
     * returns.
     */
    @FormUrlEncoded
    @POST(CALL_REFRESHTOKEN)
    Call<LoginResponseEntity> callRefreshToken(@FieldMap Map<String, String> params);

    /**
     * Combines a serialized body, query parameters and an Authorization header in one POST.
     */
    @POST(CALL_RESET_PASSWORD)
    Call<Void> callResetPassWord(@Body ResetPassBodyRequest body,
                                 @QueryMap Map<String, String> params,
                                 @Header("Authorization") String header);

    @GET
    Call<PoliticsResponseEntity> callTermsConditions(@Url String url);

    /**
     * Form-posts to the token path without extra headers and reads a BasicAuthResponseEntity.
     */
    @FormUrlEncoded
    @POST(GET_TOKEN)
    Call<BasicAuthResponseEntity> getToken(@FieldMap Map<String, String> params);

}
