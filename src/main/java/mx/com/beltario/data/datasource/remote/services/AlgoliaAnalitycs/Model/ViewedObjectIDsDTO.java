/*
 * Builds the body of a view event for items shown to the user. It has no query ID, and
 * setAllFields never fills objectData, so that list stays null unless it is assigned directly.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model;

import java.util.ArrayList;

import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.SuggestionQueryHelper;

public class ViewedObjectIDsDTO {

    public String eventType;
    public String eventName;
    public String index;
    public ArrayList<String> objectIDs;
    public String userToken;
    public String authenticatedUserToken;
    public long timestamp;
    public ArrayList<ObjectDataAddToCartDTO> objectData;

    public void setAllFields(ArrayList<String> objectIDs,
                             String userToken){
        this.objectIDs = objectIDs;
        this.eventType = "view";
        this.eventName = "Items Viewed";
        // The index is read from SuggestionQueryHelper's static field at call time.
        this.index = SuggestionQueryHelper.index;
        this.userToken = userToken;
        this.authenticatedUserToken = userToken;
        this.timestamp = System.currentTimeMillis();
    }
}
