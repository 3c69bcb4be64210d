/*
 * Builds the body of an addToCart conversion event. Unlike the after-search variant, it carries no
 * query ID and stores value as given instead of multiplying it by quantity.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model;

import java.util.ArrayList;

import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.SuggestionQueryHelper;

public class AddToCartDTO {

    public String eventType;
    public String eventSubtype;
    public String eventName;
    public String index;
    public ArrayList<String> objectIDs;
    public Double value;
    public String currency;
    public String userToken;
    public String authenticatedUserToken;
    public long timestamp;
    public ArrayList<ObjectDataAddToCartDTO> objectData;

    public void setAllFields(ArrayList<String> objectIDs,
                             Double value,
                             String userToken,
                             Double discount,
                             Integer quantity){
        this.objectIDs = objectIDs;
        this.eventType = "conversion";
        this.eventSubtype = "addToCart";
        this.eventName = "Products Added to Cart";
        this.index = SuggestionQueryHelper.index;
        // The same value goes into both the event total and the single objectData entry's price,
        // with no quantity applied.
        this.value = value;
        this.currency =  "MXN";
        this.userToken = userToken;
        this.authenticatedUserToken = userToken;
        this.timestamp = System.currentTimeMillis();
        // objectData always holds exactly one entry, whose queryID is left null.
        ArrayList<ObjectDataAddToCartDTO> objectDataList = new ArrayList<>();
        ObjectDataAddToCartDTO objectData = new ObjectDataAddToCartDTO();
        objectData.setAllFields(value, discount, quantity);
        objectDataList.add(objectData);
        this.objectData = objectDataList;
    }
}
