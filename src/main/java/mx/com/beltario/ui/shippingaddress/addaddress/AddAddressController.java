/*
 * Backs an add-or-edit shipping address screen. Each request method wraps its input in a fresh
 * AddressParams and hands it to AddressService with this controller as the callback. Results come
 * back through onSuccess or onFailed, which switch on the request code and call the matching
 * IAddAddressView method. Save and update also pass the inherited authorization token and JSON
 * content type. A failed update becomes an error type and message for the view, and the raw error
 * text is parsed as JSON when it carries the active-address marker. The remaining methods read and
 * write preference values for this screen.
 */
package mx.com.beltario.ui.shippingaddress.addaddress;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.services.address.AddressService;
import mx.com.beltario.data.datasource.remote.services.address.params.AddressParams;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.ui.base.BaseController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressController extends BaseController<IAddAddressView> {

    private AddressService service;
    /**
     * Marker looked for in the raw error text of a failed update; when found, it is also the error
     * type handed to the view.
     */
    static final String ADDRESS_ACTIVE_ERROR = "AddressActiveError";

    public AddAddressController(IAddAddressView view) {
        super(view);
        service = new AddressService();
    }

    public void getInfoPostalCode(String zipCode) {
        AddressParams params = new AddressParams();
        // The zip code travels as its own argument and the params stay empty; the reply arrives
        // with request code GET_SUBURBS.
        service.callSuburbus(zipCode, params, this);
    }

    public void validateShippingAddress(String suburbId) {
        AddressParams params = new AddressParams();
        service.callShippingAddress(suburbId, params, this);
    }

    public void saveAddress(AddressEntity addressEntity) {
        AddressParams params = new AddressParams();
        params.setAddressEntity(addressEntity);
        service.callSaveAddress(this, getAuthorizationToken(),
                getContentTypeJson(), params);
    }

    public void updateAddress(AddressEntity addressEntity, String addressId) {
        AddressParams params = new AddressParams();
        params.setAddressEntity(addressEntity);
        service.callUpdateAddress(this, getAuthorizationToken(),
                addressId, params, getContentTypeJson());
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        // The base handler runs first; request codes not listed below get no view callback here.
        super.onSuccess(dataSource);
        switch (dataSource.getRequestCode()) {
            case GET_SUBURBS:
                // The cast holds only if the service returns a SuburbsResponseEntity for this
                // request code.
                SuburbsResponseEntity response = (SuburbsResponseEntity) dataSource.getResponse();
                handleResponse(response);
                break;
            case VALIDATE_SHIPPING_ADDRESS:
                getView().validateAddressSuccess((SuburbsResponseEntity) dataSource.getResponse());
                break;
            case SAVE_ADDRESS:
                getView().onSaveSuccess();
                break;
            case UPDATE_ADDRESS:
                getView().onUpdateSuccess();
                break;
        }
    }

    private void handleResponse(SuburbsResponseEntity response) {
        // A null or unsuccessful reply reaches neither the success nor the error callback, so the
        // view is not told anything.
        if (response != null && response.isSuccessful()) {
            getView().onGetSuburbsSuccess(response);
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        switch (dataSource.getRequestCode()) {
            case GET_SUBURBS:
                getView().onErrorMessageGetSuburbs();
                break;
            case VALIDATE_SHIPPING_ADDRESS:
                getView().onErrorMessageValidateAddress();
                break;
            case SAVE_ADDRESS:
                CrashWorker.log("ADDRESS_ERROR");
                getView().onErrorMessageSaveAddress();
                break;
            case UPDATE_ADDRESS:
                CrashWorker.log("ADDRESS_ERROR");
                // Picks the type and message sent to the view. A non-empty backend type goes with
                // the backend message. Otherwise, text containing ADDRESS_ACTIVE_ERROR yields that
                // marker plus the message parsed from the text. Otherwise the view gets an empty
                // type with the backend message. A null response gives two empty strings.
                if (dataSource.getResponse() != null) {
                    String errorType = dataSource.getResponse().getTypeMessageBE();
                    if (errorType != null && !errorType.isEmpty()) {
                        getView().onErrorMessageUpdateAddress(errorType,
                                dataSource.getResponse().getMessageBE());
                    } else if (dataSource.getResponse().getErrorMessage().contains(ADDRESS_ACTIVE_ERROR)){
                        getView().onErrorMessageUpdateAddress(ADDRESS_ACTIVE_ERROR,handleAddressActiveError(dataSource.getResponse().getErrorMessage()));
                    }else {
                        getView().onErrorMessageUpdateAddress("",dataSource.getResponse().getMessageBE());
                    }
                } else {
                    getView().onErrorMessageUpdateAddress("","");
                }
                break;
        }
    }

    /**
     * Returns the message of the last entry in the top-level errors array that has one, e.g.
     * {"errors":[{"message":"a"},{"message":"b"}]} gives "b". Text that is not a JSON object, or
     * has no errors key, gives "". A parse failure partway keeps whatever was found before it.
     */
    private String handleAddressActiveError(String errorMessage) {
        String messageToReturn = "";
        try {
            JSONObject json = new JSONObject(errorMessage);
            if (json.has("errors")) {
                JSONArray errorsArray = json.getJSONArray("errors");
                for (int index = 0; index < errorsArray.length(); index++) {
                    JSONObject errorToEvaluate = errorsArray.getJSONObject(index);
                    if (errorToEvaluate != null && errorToEvaluate.has("message")) {
                        messageToReturn = errorToEvaluate.getString("message");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messageToReturn;
    }

    /**
     * Persists whether the settings modal should be shown; getModalSettingsFlag reads the same
     * preference back.
     */
    public void setModalSettingsFlag(boolean show){
        getPreferences().setShowSettingsModal(show);
    }

    public boolean getModalSettingsFlag(){
        return getPreferences().getShowSettingsModal();
    }

    /**
     * Stores the suburb and zip code in preferences; these two setters are package-private, so
     * only callers in this package can use them.
     */
    void setSuburbCodePref(String suburbCode){
        getPreferences().setSuburbCode(suburbCode);
    }

    void setZipCodePref(String zipCode){
        getPreferences().setZipCode(zipCode);
    }
}
