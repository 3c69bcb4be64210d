/*
 * Declares the Retrofit calls for billing: saving, listing and setting the default invoice email,
 * reading and deleting a user's invoicer data, reading CFDI usage through a query map, and
 * creating or patching invoicer data. User-scoped paths fill {currentUser} on each call, and every
 * method forwards the Authorization header exactly as given. The string constants name the query,
 * path and form fields, so every annotation uses the same spelling.
 */
package mx.com.beltario.data.datasource.remote.services.billing;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.services.billing.params.BillingPersonDataParams;
import mx.com.beltario.data.entities.billing.BillingEmailEntity;
import mx.com.beltario.data.entities.billing.BillingListEmailEntity;
import mx.com.beltario.data.entities.billing.BillingPersonDataEntity;
import mx.com.beltario.data.entities.billing.BillingUsageRegimeEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BillingApi {

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * that annotations can use.
     */
    String PARAM_EMAIL = "email";
    String PARAM_FAVORITE = "favorite";
    String PARAM_IS_PERSON = "isPerson";
    String PARAM_RFC = "rfc";
    String PARAM_POSTAL_CODE = "postalCode";
    String PARAM_IS_GENERIC = "isGeneric";
    String PARAM_FIRST_NAME = "firstName";
    String PARAM_LAST_NAME = "lastName";
    String PARAM_COMPANY_NAME = "companyName";
    String PARAM_SECOND_LAST_NAME = "secondLastName";

    /**
     * Shares its path with getBillingEmails; this PUT sends the address as the email query
     * parameter instead of a body.
     */
    @PUT(BillingServiceContract.ENDPOINT_BILLING_EMAIL)
    Call<Void> saveBillingEmail(@Header("Authorization") String authToken,
				@Path("currentUser") String currentUser,
				@Query(PARAM_EMAIL) String params);

    @GET(BillingServiceContract.ENDPOINT_BILLING_EMAIL)
    Call<BillingListEmailEntity> getBillingEmails(@Header("Authorization") String authToken,
						  @Path("currentUser") String currentUser);

    /**
     * The path constant already carries its own query string, so no query parameters are passed
     * here.
     */
    @GET(BillingServiceContract.GET_BILLING_PERSON_DATA)
    Call<BillingPersonDataEntity> getBillingPersonData(@Header("Authorization") String authToken,
				    @Path("currentUser") String currentUser);

    /**
     * Each map entry is sent as one query parameter on the usage path.
     */
    @GET(BillingServiceContract.GET_CFDI_USAGE)
    Call<BillingUsageRegimeEntity> getCfdiUsage(@Header("Authorization") String authToken,
						@QueryMap Map<String, String> params);

    /**
     * The body is serialized by the converter of the Retrofit instance that creates this API, and
     * Content-Type is also sent as an explicit header.
     */
    @POST(BillingServiceContract.POST_BILLING_PERSON_DATA)
    Call<Void> saveBillingPersonData(@Header("Authorization") String authToken,
				     @Header("Content-Type") String contentType,
				     @Path("currentUser") String currentUser,
				     @Body BillingPersonDataParams billingPersonDataParams);

    /**
     * The rfc argument fills the {rfc} slot through the shared constant, and currentUser fills the
     * user slot.
     */
    @DELETE(BillingServiceContract.DELETE_BILLING_PERSON_DATA)
    Call<Void> deletePersonData(@Header("Authorization") String authToken,
				 @Path(BillingApi.PARAM_RFC) String rfc,
				@Path("currentUser") String currentUser);

    @FormUrlEncoded
    @PATCH(BillingServiceContract.UPDATE_BILLING_PERSON_DATA)
    Call<Void> updateBillingPersonData(@Header("Authorization") String authToken,
				       @Header("Content-Type") String contentType,
				       @Path("currentUser") String currentUser,
				       @Field(PARAM_COMPANY_NAME) String companyName,
				       @Field(PARAM_FIRST_NAME) String firstName,
				       @Field(PARAM_LAST_NAME) String lastName,
				       @Field(PARAM_SECOND_LAST_NAME) String secondLastName,
				       @Field(PARAM_FAVORITE) boolean favorite,
				       @Field(PARAM_IS_PERSON) boolean isPerson,
				       @Field(PARAM_RFC) String rfc,
				       @Field(PARAM_POSTAL_CODE) String postalCode,
				       @Field(PARAM_IS_GENERIC) boolean isGeneric);

    /**
     * Uses the same PATCH path as updateBillingPersonData but sends only five fields, with
     * favorite supplied by the caller.
     */
    @FormUrlEncoded
    @PATCH(BillingServiceContract.UPDATE_BILLING_PERSON_DATA)
    Call<Void> defaultBillingPersonData(@Header("Authorization") String authToken,
				       @Header("Content-Type") String contentType,
				       @Path("currentUser") String currentUser,
				       @Field(PARAM_RFC) String rfc,
				       @Field(PARAM_FAVORITE) boolean favorite,
				       @Field(PARAM_FIRST_NAME) String firstName,
				       @Field(PARAM_LAST_NAME) String lastName,
				       @Field(PARAM_POSTAL_CODE) String postalCode);

    /**
     * Uses the same path as the GET below; the address goes in a form field, not a query.
     */
    @FormUrlEncoded
    @PUT(BillingServiceContract.ENDPOINT_SET_BILLING_DEFAULT_EMAIL)
    Call<Void> setDefaultBillingPersonEmail(@Header("Authorization") String authToken,
					    @Header("Content-Type") String contentType,
					    @Path("currentUser") String currentUser,
					    @Field(PARAM_EMAIL) String email);

    @GET(BillingServiceContract.ENDPOINT_BILLING_DEFAULT_EMAIL)
    Call<BillingEmailEntity> getDefaultBillingPersonEmail(@Header("Authorization") String authToken,
							  @Path("currentUser") String currentUser);


}
