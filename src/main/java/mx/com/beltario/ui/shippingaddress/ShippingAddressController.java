/*
 * Sends the address list, delete, default and save requests through AddressService with this
 * controller as the callback and the base controller's authorization token. onSuccess and onFailed
 * then choose a view method by request code. A loaded list is adjusted before display: its first
 * address is marked default and the first placeholder-labelled address is dropped. Failures for
 * delete and default changes are turned into a message type and text for the view. filterAddresses
 * is a separate helper that keeps only addresses with every location part present.
 */
package mx.com.beltario.ui.shippingaddress;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.address.AddressService;
import mx.com.beltario.data.datasource.remote.services.address.params.AddressParams;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.address.CountryEntity;
import mx.com.beltario.data.entities.address.DistrictEntity;
import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.data.entities.address.RegionEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;
import mx.com.beltario.ui.base.BaseController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShippingAddressController extends BaseController<IShippingAddressView> {

    private AddressService service = new AddressService();
    /**
     * Placeholder label; removeDefaultAddress matches it, ignoring case, with or without the
     * accent.
     */
    private static final String LABEL_ACCENT = "ACTUALIZA TU DIRECCIÓN";
    static final String DEFAULT_ADDRESS_ERROR = "DefaultAddressError";
    /**
     * Searched for inside the backend error message and passed to the view as the message type
     * when it is found.
     */
    static final String ADDRESS_ACTIVE_ERROR = "AddressActiveError";

    public ShippingAddressController(IShippingAddressView viewCallBack) {
        super(viewCallBack);
    }

    /**
     * Method to get list of saved addresses from dataLayer
     */
    public void getAddressesList() {
        AddressParams params = new AddressParams();
        // Each request passes this controller as the callback, so the result comes back through
        // onSuccess or onFailed with a request code that names the finished call.
        service.getAddressesList(this, getAuthorizationToken(), params);
    }

    /**
     * Method to delete the address
     */
    void deleteAddress(String idAddress) {
        service.callDeleteAddress(this, getAuthorizationToken(), idAddress);
    }

    /**
     * Method to set an address as default
     */
    void setDefaultAddress(String idAddress) {
        service.setDefaultAddress(this, getAuthorizationToken(), idAddress);
    }

    /**
     * Method to save the address
     */
    void saveAddress(AddressEntity entity) {

        AddressParams params = new AddressParams();
        params.setAddressEntity(entity);

        service.callSaveAddress(this, getAuthorizationToken(), getContentTypeJson(), params);
    }


    /**
     * @param addressesList
     * @return List<AddressEntity> addressesList filtered
     */
    List<AddressEntity> filterAddresses(List<AddressEntity> addressesList) {

        // Keeps, in their order, only addresses whose suburb, district object, region, country and
        // postal code are all present. For example, three addresses where one lacks a postal code
        // give a list of two. The input list is left unchanged.
        List<AddressEntity> addressesGood = new ArrayList<>();

        for (AddressEntity entity : addressesList) {


            SuburbEntity suburb = entity.getSuburb();
            DistrictEntity districtObject = entity.getDistrictObject();
            RegionEntity region = entity.getRegion();
            CountryEntity country = entity.getCountry();

            if (suburb != null && districtObject != null && region != null && country != null && entity.getPostalCode() != null) {
                addressesGood.add(entity);
            }

        }

        return addressesGood;
    }

    @Override
    public void onFailed(DataSource temp) {
        super.onFailed(temp);

        // For a delete failure, a backend message type is passed on when present. Otherwise
        // ADDRESS_ACTIVE_ERROR is used if the error message contains it, or else an empty type. A
        // missing response gives an empty type and null text. Every delete failure is also logged
        // through CrashWorker.
        if (temp.getRequestCode() == RequestCodeEnum.DELETE_ADDRESS) {
            if (temp.getResponse() != null) {
                String typeMessageBE = temp.getResponse().getTypeMessageBE();
                if (typeMessageBE != null && !typeMessageBE.isEmpty()) { //debe ir tipo de mensaje;
                    getView().onDeleteShowError(typeMessageBE, temp.getResponse().getMessageBE());
                } else {
                    if (temp.getResponse().getErrorMessage().contains(ADDRESS_ACTIVE_ERROR)) {
                        getView().onDeleteShowError(ADDRESS_ACTIVE_ERROR, temp.getResponse().getMessageBE());
                    } else {
                        getView().onDeleteShowError("", temp.getResponse().getMessageBE());
                    }
                }
            } else {
                getView().onDeleteShowError("", null);
            }
            CrashWorker.log("DELETE_ADDRESS");
        } else if (temp.getRequestCode() == RequestCodeEnum.DEFAULT_ADDRESS) {
            if (temp.getResponse() != null) {
                String typeMessageBE = temp.getResponse().getTypeMessageBE();
                if (typeMessageBE != null && !typeMessageBE.isEmpty()) { //debe ir tipo de mensaje;
                    getView().onUpdateShowError(typeMessageBE, temp.getResponse().getMessageBE());
                } else {
                    String errorMessage = "";
                    if (temp.getResponse().getErrorMessage().contains(ADDRESS_ACTIVE_ERROR)) {
                        // Unlike the delete branch, the text here is read from the JSON error
                        // message itself rather than from getMessageBE.
                        errorMessage = handleAddressActiveError(temp.getResponse().getErrorMessage());
                        getView().onUpdateShowError(ADDRESS_ACTIVE_ERROR, errorMessage);
                    } else {
                        getView().onUpdateShowError("", temp.getResponse().getMessageBE());
                    }
                }
            } else {
                // Without a response, a default-change failure falls back to the generic error,
                // while a delete failure does not.
                getView().onShowErrorGeneric();
            }
        } else {
            // Every other failed request, including list and save, shows the generic error.
            getView().onShowErrorGeneric();
        }
    }

    @Override
    public void onSuccess(DataSource temp) {
        super.onSuccess(temp);

        // After super.onSuccess, request codes not listed here are ignored.
        switch (temp.getRequestCode()) {
            case GET_ADDRESSES_LIST:
                handleResponse((ListAddressesEntity) temp.getResponse());
                break;
            case DELETE_ADDRESS:
                getView().onDeleteSuccess();
                break;
            case DEFAULT_ADDRESS:
                getView().onDefaultAddressSuccess();
                break;
            case SAVE_ADDRESS:
                getView().onSaveSuccess();
                break;
            default:
                break;
        }

    }

    /**
     * Reads the text as a JSON object and returns the "message" of the last entry in its "errors"
     * array that has one; for example, entries with messages "a" then "b" give "b". Text that is
     * not JSON, or has no "errors" key, gives an empty string.
     */
    private String handleAddressActiveError(String errorJson) {
        String message = "";
        try {
            JSONObject jsonData = new JSONObject(errorJson);
            if (jsonData.has("errors")) {
                JSONArray errorsArray = jsonData.getJSONArray("errors");
                for (int i = 0; i < errorsArray.length(); i++) {
                    JSONObject object = errorsArray.getJSONObject(i);
                    if (object != null && object.has("message"))
                        message = object.getString("message");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    private void handleResponse(ListAddressesEntity listAddressesEntity) {

        // A null or unsuccessful list never reaches the view, so no callback fires for it.
        if (listAddressesEntity != null && listAddressesEntity.isSuccessful()) {

            removeDefaultAddress(listAddressesEntity);

            getView().onGetAddressesListSuccess(listAddressesEntity);
        }
    }

    /**
     * Example: labels Casa, ACTUALIZA TU DIRECCION, Oficina become Casa, which is marked default,
     * and Oficina, and the list is flagged as having lost one entry. Only the first matching label
     * is removed.
     */
    private void removeDefaultAddress(ListAddressesEntity listAddressesEntity) {
        int omit = -1;

        if (listAddressesEntity == null || listAddressesEntity.getAddresses() == null || listAddressesEntity.getAddresses().size() <= 0)
            return;

        // The first address in service order is marked default. If that address is the
        // placeholder, it is removed along with the flag.
        listAddressesEntity.getAddresses().get(0).setDefaultAddress(true);
        for (int i = 0; i < listAddressesEntity.getAddresses().size(); i++) {
            AddressEntity addressEntity = listAddressesEntity.getAddresses().get(i);
            if (addressEntity.getLabel() != null && (addressEntity.getLabel().equalsIgnoreCase("ACTUALIZA TU DIRECCION") || addressEntity.getLabel().equalsIgnoreCase(LABEL_ACCENT))) {
                omit = i;
                break;
            }
        }

        if (omit >= 0) {
            listAddressesEntity.getAddresses().remove(omit);
            listAddressesEntity.setOneAddressWasRemoved(true);
        }
    }

    void setSuburbCodePref(String suburbCode) {
        // Stores the suburb code in the preferences object the base controller provides.
        getPreferences().setSuburbCode(suburbCode);
    }

    void setZipCodePref(String zipCode) {
        // Stores the zip code in the same preferences object.
        getPreferences().setZipCode(zipCode);
    }


}
