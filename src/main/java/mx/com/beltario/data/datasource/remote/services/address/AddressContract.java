package mx.com.beltario.data.datasource.remote.services.address;

/**
 * Paths are relative, so Retrofit resolves them against the base URL's path. Update and delete
 * share one path; only the HTTP method tells them apart.
 */
public class AddressContract {

    //Save address at user level
    static final String CALL_SAVE_ADDRESS = "rest/v2/fsp/users/{currentUser}/addresses?";

    //Update address data
    static final String CALL_UPDATE_ADDRESS = "rest/v2/fsp/users/{currentUser}/addresses/{id}";

    //Get addresses list
    static final String CALL_GET_ADDRESSES_LIST = "rest/v2/fsp/users/{currentUser}/addresses";

    //Validate shipping address
    static final String CALL_VALIDATE_SHIPPING_ADDRESS = "rest/v2/fsp/addresses/combo/{zipCode}?";

    //Get shipping address suburbs by zip code
    static final String CALL_SUBURBS = "rest/v2/fsp/addresses/combo/{zipCode}";

    //Delete address
    static final String CALL_DELETE_ADDRESS = "rest/v2/fsp/users/{currentUser}/addresses/{id}";
}
