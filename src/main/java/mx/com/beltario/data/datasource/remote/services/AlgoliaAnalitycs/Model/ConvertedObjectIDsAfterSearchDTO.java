/*
 * Builds the body of a conversion event for items converted after a search, with no monetary value
 * or per-item data.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model;

import java.util.ArrayList;

import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.SuggestionQueryHelper;

public class ConvertedObjectIDsAfterSearchDTO {

    public String eventType;
    public String eventName;
    public String index;
    public ArrayList<String> objectIDs;
    public String queryID;
    public String userToken;
    public String authenticatedUserToken;
    public long timestamp;

    public void setAllFields(ArrayList<String> objectIDs,
                             String userToken){
        this.objectIDs = objectIDs;
        this.eventType = "conversion";
        this.eventName = "Items Converted After Search";
        this.index = SuggestionQueryHelper.index;
        // The query ID is whatever SuggestionQueryHelper's static field holds when setAllFields
        // runs, and it may be null if that field was never set.
        this.queryID = SuggestionQueryHelper.idQuery;
        this.userToken = userToken;
        // The same token fills both the user and authenticated user fields.
        this.authenticatedUserToken = userToken;
        this.timestamp = System.currentTimeMillis();
    }
}
