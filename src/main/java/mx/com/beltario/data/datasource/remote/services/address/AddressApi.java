/*
 * Declares the Retrofit endpoints for address work: suburb lookup and shipping-address checks by
 * zip code, and saving, updating, listing, deleting and marking as default a user's addresses.
 * Path templates come from AddressContract; user-scoped calls take an Authorization header and
 * fill {currentUser} from a path argument. The PARAM_ constants are address field names kept as
 * strings.
 */
package mx.com.beltario.data.datasource.remote.services.address;

import java.util.Map;

import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AddressApi {

    //Your address
    String PARAM_LINE1 = "line1";
    //Outer street number
    String PARAM_LINE2 = "line2";
    String PARAM_POSTAL_CODE = "postalCode";
    //District
    String PARAM_SUBURB = "suburb";
    String PARAM_COUNTRY = "country";
    //Address alias
    String PARAM_LABEL = "label";
    String PARAM_INTERIOR_STREET_NUMBER = "interiorStreetNumber";
    String PARAM_NOTES = "notes";
    String PARAM_PHONE = "phone";
    String PARAM_PHONES = "phones";
    String PARAM_REGION = "region";
    String PARAM_DISTRICT_OBJECT = "districtObject";
    String PARAM_DEFAULT_ADDRESS = "defaultAddress";

    /**
     * Both zip-code calls return SuburbsResponseEntity and add extra query parameters taken from
     * the map.
     */
    @GET(AddressContract.CALL_SUBURBS)
    Call<SuburbsResponseEntity> callSuburbs(@Path("zipCode") String zipCode, @QueryMap Map<String, String> additionalParams);

    @GET(AddressContract.CALL_VALIDATE_SHIPPING_ADDRESS)
    Call<SuburbsResponseEntity> callShippingAddress(@Path("zipCode") String zipCode, @QueryMap Map<String, String> additionalParams);

    /**
     * The address goes as the request body, serialized by the Retrofit instance's converter; the
     * caller supplies the Content-Type header.
     */
    @POST(AddressContract.CALL_SAVE_ADDRESS)
    Call<Void> saveAddress(@Header("Authorization") String accessTokenToUse, @Header("Content-Type") String contentType, @Path("currentUser") String currentUser, @Body AddressEntity addressEntity);

    @PATCH(AddressContract.CALL_UPDATE_ADDRESS)
    Call<Void> updateAddress(@Header("Authorization") String accessTokenToUse, @Header("Content-Type") String contentType, @Path("id") String addressId, @Path("currentUser") String currentUser, @Body AddressEntity addressEntity);

    @GET(AddressContract.CALL_GET_ADDRESSES_LIST)
    Call<ListAddressesEntity> getAddressesList(@Header("Authorization") String accessTokenToUse, @Path("currentUser") String currentUser, @QueryMap Map<String, String> additionalParams);

    /**
     * Call<Void> here and in the other write calls means no response body is read, so only the
     * HTTP status tells the outcome.
     */
    @DELETE(AddressContract.CALL_DELETE_ADDRESS)
    Call<Void> deleteAddress(@Header("Authorization") String accessTokenToUse, @Path("id") String addressId, @Path("currentUser") String currentUser);

    /**
     * Uses the same update path as updateAddress but sends a single form-encoded defaultAddress
     * field instead of a full address body, so only that flag is submitted.
     */
    @FormUrlEncoded
    @PATCH(AddressContract.CALL_UPDATE_ADDRESS)
    Call<Void> setDefaultAddress(@Header("Authorization") String accessTokenToUse, @Path("id") String addressId, @Path("currentUser") String currentUser, @Field("defaultAddress") boolean defaultAddress);
}
