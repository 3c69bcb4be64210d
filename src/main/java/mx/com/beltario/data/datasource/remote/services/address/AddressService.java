package mx.com.beltario.data.datasource.remote.services.address;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.core.ServiceRequest;
import mx.com.beltario.data.datasource.remote.services.address.params.AddressParams;
import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;

import retrofit2.Call;

/**
 * Wraps AddressApi calls in ServiceRequest objects and enqueues them through GenericService.
 */
public class AddressService extends GenericService {

    private AddressApi api;

    public AddressService() {
        api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(AddressApi.class);
    }

    /**
     * Function to get parameters and call the endPoint to get suburbs
     * @param zipCode zip code to be shipped
     * @param addressParams parameters to send
     * @param dataCallback callback to get success (and unmarshall response object) or failure
     */
    public void callSuburbus(String zipCode, AddressParams addressParams, DataCallback dataCallback) {

        // No prepareDataToSend here, unlike callShippingAddress; the params go out exactly as
        // getParamsFull returns them.
        Call<SuburbsResponseEntity> call = api.callSuburbs(zipCode,addressParams.getParamsFull());
        ServiceRequest serviceRequest = buildRequest(RequestCodeEnum.GET_SUBURBS, addressParams, call, dataCallback);
        requestEnqueue(serviceRequest, this);
    }

    /**
     * Function to get parameters and call the endPoint to get shipping address
     * @param zipCode zip code to be shipped
     * @param addressParams parameters to send
     * @param dataCallback callback to get success (and unmarshall response object) or failure
     */
    public void callShippingAddress(String zipCode, AddressParams addressParams, DataCallback dataCallback) {

        // Must run before getParamsFull so the query map holds the prepared values.
        addressParams.prepareDataToSend();
        Call<SuburbsResponseEntity> call = api.callShippingAddress(zipCode,addressParams.getParamsFull());
        ServiceRequest serviceRequest = buildRequest(RequestCodeEnum.VALIDATE_SHIPPING_ADDRESS, addressParams, call, dataCallback);
        requestEnqueue(serviceRequest, this);
    }

    /**
     * Function to get parameters and call the endPoint to save address
     * @param dataCallback callback to get success (and unmarshall response object) or failure
     * @param accessTokenToUse auth header to access endpoints
     * @param contentType content type header
     * @param addressParams parameters to send
     */
    public void callSaveAddress(DataCallback dataCallback, String accessTokenToUse, String contentType, AddressParams addressParams) {

        // Runs before getAddressEntity so the entity that is sent carries the prepared data.
        addressParams.prepareDataToSend();
        // A null email becomes "" because Retrofit refuses a null @Path value. The URL then has an
        // empty user segment.
        String currentUser = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        Call<Void> call = api.saveAddress(accessTokenToUse, contentType, currentUser, addressParams.getAddressEntity());
        // Built with buildEmptyResponseRequest, while update, delete and default use
        // buildResponseRequest.
        ServiceRequest serviceRequest = buildEmptyResponseRequest(RequestCodeEnum.SAVE_ADDRESS, addressParams, call, dataCallback);
        requestEnqueue(serviceRequest, this);
    }

    /**
     * Function to get parameters and call the endPoint to update address
     * @param dataCallback callback to get success (and unmarshall response object) or failure
     * @param accessTokenToUse auth header to access endpoints
     * @param addressId current address id to be updated
     * @param addressParams parameters to send
     * @param contentType content type header
     */
    public void callUpdateAddress(DataCallback dataCallback, String accessTokenToUse, String addressId, AddressParams addressParams, String contentType) {

        addressParams.prepareDataToSend();
        // Same null-email fallback as in callSaveAddress.
        String currentUser = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        Call<Void> call = api.updateAddress(accessTokenToUse, contentType, addressId, currentUser, addressParams.getAddressEntity());
        ServiceRequest serviceRequest = buildResponseRequest(RequestCodeEnum.UPDATE_ADDRESS, addressParams, call, dataCallback);
        requestEnqueue(serviceRequest, this);
    }

    /**
     * Function to get parameters and call the endPoint to get the addresses list
     * @param dataCallback callback to get success (and unmarshall response object) or failure
     * @param accessTokenToUse auth header to access endpoints
     * @param addressParams pagination parameters
     */
    public void getAddressesList(DataCallback dataCallback, String accessTokenToUse, AddressParams addressParams) {

        String currentUser = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        Call<ListAddressesEntity> call = api.getAddressesList(accessTokenToUse,currentUser, addressParams.getParamsFull());
        ServiceRequest serviceRequest = buildRequest(RequestCodeEnum.GET_ADDRESSES_LIST, addressParams, call, dataCallback);
        requestEnqueue(serviceRequest, this);
    }

    /**
     * Function to call the endPoint to delete Address
     * @param dataCallback callback to get success (and unmarshall response object) or failure
     * @param accessTokenToUse auth header to access endpoints
     * @param addressId addressId to be deleted
     */
    public void callDeleteAddress(DataCallback dataCallback, String accessTokenToUse, String addressId) {

        String currentUser = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        Call<Void> call = api.deleteAddress(accessTokenToUse,addressId,currentUser);
        // Delete has no params object, so null is passed to buildResponseRequest.
        ServiceRequest serviceRequest = buildResponseRequest(RequestCodeEnum.DELETE_ADDRESS, null, call, dataCallback);
        requestEnqueue(serviceRequest, this);
    }

    /**
     * Function to call the endPoint to set default address
     * @param dataCallback callback to get success (and unmarshall response object) or failure
     * @param accessTokenToUse auth header to access endpoints
     * @param addressId addressId to be set as default address
     */
    public void setDefaultAddress(DataCallback dataCallback, String accessTokenToUse, String addressId) {

        String currentUser = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
        // Always sends true. This method can only mark an address as default, never clear it.
        Call<Void> call = api.setDefaultAddress(accessTokenToUse,addressId,currentUser,true);
        ServiceRequest serviceRequest = buildResponseRequest(RequestCodeEnum.DEFAULT_ADDRESS, null, call, dataCallback);
        requestEnqueue(serviceRequest, this);
    }
}
