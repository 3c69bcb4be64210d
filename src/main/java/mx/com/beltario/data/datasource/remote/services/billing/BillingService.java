package mx.com.beltario.data.datasource.remote.services.billing;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingParams;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingPersonDataParams;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingRegimeUsageParams;
import mx.com.beltario.data.entities.billing.BillingEmailEntity;
import mx.com.beltario.data.entities.billing.BillingListEmailEntity;
import mx.com.beltario.data.entities.billing.BillingPersonDataEntity;
import mx.com.beltario.data.entities.billing.BillingUsageRegimeEntity;

import retrofit2.Call;

public class BillingService extends GenericService {

    private BillingApi api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(BillingApi.class);

    /***
     * Save billing email.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param param the param
     */
    public void saveBillingEmail(DataCallback callback, String authToken, BillingParams param) {
        // The email in the query comes from the params object, while the path user comes from
        // stored preferences; the two can differ.
        Call<Void> call = api.saveBillingEmail(authToken,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "",
		param.getEmail());
        // The params are passed into the request so the callback can see which email was saved.
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SAVE_BILLING_EMAIL, param, call, callback), this);
    }

    /***
     * Gets billing emails.
     *
     * @param callback the callback
     * @param authToken the auth token
     */
    public void getBillingEmails(DataCallback callback, String authToken) {
        Call<BillingListEmailEntity> call = api.getBillingEmails(authToken,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "");
        requestEnqueue(buildRequest(RequestCodeEnum.GET_BILLING_EMAILS, null, call, callback), this);
    }

    /***
     * Gets billing person data.
     *
     * @param callback the callback
     * @param authToken the auth token
     */
    public void getBillingPersonData(DataCallback callback, String authToken) {
        Call<BillingPersonDataEntity> call = api.getBillingPersonData(authToken,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "");
        requestEnqueue(buildRequest(RequestCodeEnum.GET_BILLING_PERSON_DATA, null, call, callback), this);
    }

    /***
     * Gets cfdi usage.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param params the params
     */
    public void getCfdiUsage(DataCallback callback, String authToken, BillingRegimeUsageParams params) {
        // Sends no user path segment, so the query map from params alone decides which usages come
        // back.
        Call<BillingUsageRegimeEntity> call = api.getCfdiUsage(
            authToken, params.getParams());
        requestEnqueue(buildRequest(RequestCodeEnum.GET_CFDI_USAGE, null, call, callback), this);
    }

    /***
     * Save billing person data.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param contentType the content type
     * @param params the params
     */
    public void saveBillingPersonData(DataCallback callback, String authToken,
				      String contentType, BillingPersonDataParams params) {
        // The whole params object becomes the JSON body, and it is also handed to the request for
        // the callback.
        Call<Void> call = api.saveBillingPersonData(
		authToken,
		contentType,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "",
		params);
        requestEnqueue(buildResponseRequest(RequestCodeEnum.SAVE_BILLING_PERSON_DATA, params, call, callback), this);
    }

    /***
     * Call delete billing data.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param rfc the rfc
     */
    public void callDeleteBillingData(DataCallback callback, String authToken,
				      String rfc){
	// The argument order follows the interface: the rfc comes before the user, matching the path
	// annotations and not the URL order.
	Call<Void> call = api.deletePersonData(
		authToken,
		rfc,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "");
	requestEnqueue(buildResponseRequest(RequestCodeEnum.DELETE_BILLING_PERSON_DATA, null, call, callback), this);
    }

    /***
     * Update billing person data.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param contentType the content type
     * @param params the params
     */
    public void updateBillingPersonData(DataCallback callback, String authToken,
					String contentType, BillingPersonDataParams params) {
        // The arguments must stay in the same order as the Field parameters in BillingApi, because
        // several adjacent ones share the type String or boolean.
        Call<Void> call = api.updateBillingPersonData(authToken, contentType,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "",
		params.getCompanyName(), params.getFirstName(), params.getLastName(),
		params.getSecondLastName(), params.isFavorite(),
		params.isIsPerson(), params.getRfc(), params.getPostalCode(),
		params.isIsGeneric());

        requestEnqueue(buildResponseRequest(RequestCodeEnum.UPDATE_BILLING_PERSON_DATA, params, call, callback), this);
    }

    /***
     * Sets default billing.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param contentType the content type
     * @param rfc the rfc
     * @param firstName the first name
     * @param lastName the last name
     * @param postalCode the postal code
     */
    public void setDefaultBilling(DataCallback callback, String authToken, String contentType,
				  String rfc, String firstName, String lastName, String postalCode) {
        // Favorite is hard-coded to true, so this call can only mark the record as the default.
        Call<Void> call = api.defaultBillingPersonData(authToken, contentType,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "",
		rfc, true, firstName, lastName, postalCode);
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.DEFAULT_BILLING, null, call, callback), this);
    }

    /***
     * Sets default billing email.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param contentType the content type
     * @param email the email
     */
    public void setDefaultBillingEmail(DataCallback callback, String authToken, String contentType,
				       String email){
	// The email is wrapped only so the request carries it for the callback; the call itself sends
	// the raw email.
	BillingParams param = new BillingParams(email);
	Call<Void> call = api.setDefaultBillingPersonEmail(authToken, contentType,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "",
		email);
	requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.SET_DEFAULT_BILLING_EMAIL, param, call, callback), this);
    }

    /***
     * Gets default billing email.
     *
     * @param callback the callback
     * @param authToken the auth token
     */
    public void getDefaultBillingEmail(DataCallback callback, String authToken){
	// Like the other calls, an empty user segment is sent when the stored email is null.
	Call<BillingEmailEntity> call = api.getDefaultBillingPersonEmail(authToken,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "");
	requestEnqueue(buildRequest(RequestCodeEnum.DEFAULT_BILLING_EMAIL, null, call, callback), this);
    }

}
