/*
 * Drives the zip code screen. It requests the suburbs for a postal code, or the user's address
 * list, through AddressService, with itself as the callback. onSuccess then sends the result by
 * request code to a handler, which calls the view only for a non-null, successful response. The
 * address list is changed before the view gets it: the first entry is flagged as default and one
 * placeholder entry is removed. Other methods store the zip code, suburb code and foreign flag in
 * preferences, and filterAddresses drops addresses whose location data is incomplete.
 */
package mx.com.beltario.ui.zipcode;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.address.AddressService;
import mx.com.beltario.data.datasource.remote.services.address.params.AddressParams;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.address.CountryEntity;
import mx.com.beltario.data.entities.address.DistrictEntity;
import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.data.entities.address.RegionEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.ui.base.BaseController;

public class ZipCodeController extends BaseController<IZipCodeView> {

    private AddressService service;
    /**
     * The accented spelling of the placeholder label. removeDefaultAddress checks for it as well
     * as the unaccented one.
     */
    private static final String LABEL_ACCENT = "ACTUALIZA TU DIRECCI\u00d3N";

    public ZipCodeController(IZipCodeView view) {
        super(view);
        this.service = new AddressService();
    }
    /**
     * The answer comes back through onSuccess under GET_SUBURBS. The params object is sent with
     * nothing set on it.
     */
    void getInfoPostalCode(String zipCode){
        AddressParams addressParams = new AddressParams();
        service.callSuburbus(zipCode,addressParams,this);
    }
    void setZipCode(String zipCode){
        getPreferences().setZipCode(zipCode);
    }
    void setSuburbCode(String suburb){
        getPreferences().setSuburbCode(suburb);
    }
    void setForeign(boolean foreign){
        getPreferences().setForeign(foreign);
    }

    @Override
    public void onSuccess(DataSource response) {
        // The base class handles the response first. Request codes other than the two below are
        // ignored.
        super.onSuccess(response);
        switch (response.getRequestCode()){
            case GET_SUBURBS:
                handleResponse((SuburbsResponseEntity)response.getResponse());
                break;
            case GET_ADDRESSES_LIST:
                handleResponseAddressList((ListAddressesEntity)response.getResponse());
                break;
        }
    }

    private void handleResponseAddressList(ListAddressesEntity response) {
        if(response != null && response.isSuccessful()){
            removeDefaultAddress(response);
            getView().onGetAddressesListSuccess(response);
        }
    }

    private void handleResponse(SuburbsResponseEntity response) {
        if(response != null && response.isSuccessful()){
            getView().onGetSuburbsSuccess(response);
        }
    }

    void setSuburbCodePref(String suburbCode){
        getPreferences().setSuburbCode(suburbCode);
    }
    void setZipCodePref(String zipCode){
        getPreferences().setZipCode(zipCode);
    }

    /**
     * Keeps an address only if its suburb, district, region, country and postal code are all
     * non-null, in their original order. For example, from three addresses where the second has no
     * region, two are returned. A null list throws.
     */
    List<AddressEntity> filterAddresses(List<AddressEntity> list){
        List<AddressEntity> newList = new ArrayList<>();
        for (AddressEntity address:list){
            SuburbEntity suburb = address.getSuburb();
            DistrictEntity districtEntity = address.getDistrictObject();
            RegionEntity regionEntity = address.getRegion();
            CountryEntity countryEntity = address.getCountry();
            if(suburb != null && districtEntity != null && regionEntity != null && countryEntity != null){
                String postalCode = address.getPostalCode();
                if(postalCode != null){
                    newList.add(address);
                }
            }
        }
        return newList;
    }

    /**
     * First flags the first entry as default. Then it removes only the first entry whose label
     * matches either placeholder spelling, ignoring case. If that entry is the first one, the
     * default flag is removed along with it, and no remaining entry carries the flag.
     */
    private void removeDefaultAddress(ListAddressesEntity response) {
        // A null or empty list is left as it is, which also keeps get(0) from throwing.
        if(response == null || response.getAddresses() == null || response.getAddresses().size() <= 0) return;

        /*Setean la primera direccion como la direccion por default*/
        response.getAddresses().get(0).setDefaultAddress(true);


        int position = -1;
        for(int i=0; i < response.getAddresses().size();i++){
            AddressEntity entity = response.getAddresses().get(i);
            if(entity.getLabel() != null && (entity.getLabel().equalsIgnoreCase("ACTUALIZA TU DIRECCION") || entity.getLabel().equalsIgnoreCase(LABEL_ACCENT)) ){
                position = i;
                break;
            }
        }
        if(position >= 0){
            response.getAddresses().remove(position);
            // This flag tells the view that the list it receives is one entry shorter than the
            // list the server sent.
            response.setOneAddressWasRemoved(true);
        }
    }


    /**
     * This request sends the stored authorization token. Its result comes back through onSuccess
     * under GET_ADDRESSES_LIST.
     */
    public void getAddressesList(){
        AddressParams params = new AddressParams();
        service.getAddressesList(this,getAuthorizationToken(),params);
    }
}
