/*
 * Carries an address entity for a request and builds its query map, either empty or with fields
 * set to FULL. prepareDataToSend passes the call to the entity only when one has been set.
 */
package mx.com.beltario.data.datasource.remote.services.address.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;
import mx.com.beltario.data.entities.address.AddressEntity;

public class AddressParams extends BaseParams {


    private static final String PARAM_FIELDS = "fields";
    private static final String VALUE__FIELDS = "FULL";

    private AddressEntity addressEntity;

    /* Getters and setters*/
    public AddressEntity getAddressEntity() {
	return addressEntity;
    }

    public void setAddressEntity(AddressEntity addressEntity) {
	this.addressEntity = addressEntity;
    }

    /***
     *  Gets params.
     *
     * @return the params
     */
    @Override
    public Map<String, String> getParams() {
	// Both getters clear and return the same inherited paramsMap, so a later call on this instance
	// also empties a map that a caller still holds.
	paramsMap.clear();
	return paramsMap;
    }

    /***
     * Gets params full.
     *
     * @return the params full
     */
    public Map<String, String> getParamsFull(){
	paramsMap.clear();
	appendParameter(PARAM_FIELDS,VALUE__FIELDS);
	return paramsMap;
    }

    /***
     * Prepare data to send.
     */
    public void prepareDataToSend() {
	// A null entity is skipped, so calling this before setAddressEntity does nothing.
	if (addressEntity != null) {
	    addressEntity.prepareDataToSend();
	}
    }
}
