package mx.com.beltario.data.datasource.remote.services.balanceprogram;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.balanceprogram.GenerateMembresy;

import retrofit2.Call;

public class BalanceProgramService extends GenericService {

    /* Definition of api including endpoints */
    private BalanceProgramApi api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(BalanceProgramApi.class);
    /**
     * Kept apart from the main api because the outstanding info call goes to the resource server
     * base URL instead.
     */
    private BalanceProgramApi apiResources = getRetrofit(
	    "KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(BalanceProgramApi.class);

    /***
     * Gets out standing info.
     *
     * @param callback the callback
     */
    public void getOutStandingInfo(DataCallback callback) {
	// Passes the preference-sourced URL through the Url parameter, since its value is only known
	// when the class loads.
	Call callApi = apiResources.getOutStandingInfo(BalanceProgramContract.ENDPOINT_OUTSTANDING_INFO);
	requestEnqueue(buildRequest(RequestCodeEnum.BALANCEPROGRAM_OUTSTANDING_INFO, null, callApi, callback), this);
    }

    /***
     * Gets accumulated products.
     *
     * @param callback the callback
     * @param authToken the auth token
     */
    public void getAccumulatedProducts(DataCallback callback, String authToken){
	// A null email or cart becomes an empty string so the path placeholders are still replaced;
	// the current user itself must be non-null.
	Call accumulatedProducts = api.getAccumulatedProducts(authToken,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "",
		preferencesProvider.getCurrentUser().getCart() != null ?
			preferencesProvider.getCurrentUser().getCart() : "");
	requestEnqueue(buildRequest(RequestCodeEnum.BALANCEPROGRAM_ACCUMULATED_PRODUCTS, null, accumulatedProducts, callback), this);
    }

    /***
     * Generate membresy.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param contentType the content type
     * @param generateMembresy the generate membresy
     */
    public void generateMembresy(DataCallback callback, String authToken, String contentType, GenerateMembresy generateMembresy){
	// Falls back to an empty user segment when the email is missing, and expects no response body.
	Call<Void> call = api.generateMembresy(authToken, contentType,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "",
		generateMembresy);
	requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.GENERATE_MEMBRESY, null, call, callback), this);
    }

    /***
     * Activate membresy.
     *
     * @param callback the callback
     * @param authToken the auth token
     * @param contentType the content type
     * @param generateMembresy the generate membresy
     */
    public void activateMembresy(DataCallback callback, String authToken, String contentType, GenerateMembresy generateMembresy){
	// Sends the same request as generateMembresy; only the ACTIVATE_MEMBRESY code lets the
	// callback tell the two apart.
	Call<Void> call = api.generateMembresy(authToken, contentType,
		preferencesProvider.getCurrentUser().getEmail() != null ?
			preferencesProvider.getCurrentUser().getEmail() : "",
		generateMembresy);
	requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.ACTIVATE_MEMBRESY, null, call, callback), this);
    }
}
