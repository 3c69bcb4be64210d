/*
 * Builds the body of a click event for products opened from search results. setAllFields sets the
 * type, name, index, query ID and current time. The index and query ID come from
 * SuggestionQueryHelper's static fields as they stand at call time.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model;

import java.util.ArrayList;

import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.SuggestionQueryHelper;

public class ClickedObjectIDsAfterSearchDTO {

    public String eventType;
    public String eventName;
    public String index;
    public ArrayList<String> objectIDs;
    public String queryID;
    public ArrayList<Integer> positions;
    public String userToken;
    public String authenticatedUserToken;
    public long timestamp;

    public void setAllFields(ArrayList<String> objectIDs,
                             ArrayList<Integer> positions,
                             String userToken){
        this.objectIDs = objectIDs;
        // positions is stored as passed, and nothing here checks that its length matches
        // objectIDs.
        this.positions = positions;
        this.eventType = "click";
        this.eventName = "Products Clicked After Search";
        this.index = SuggestionQueryHelper.index;
        this.queryID = SuggestionQueryHelper.idQuery;
        this.userToken = userToken;
        this.authenticatedUserToken = userToken;
        this.timestamp = System.currentTimeMillis();
    }

}
