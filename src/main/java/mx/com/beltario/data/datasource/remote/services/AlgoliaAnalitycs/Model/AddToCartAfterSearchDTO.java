/*
 * Builds the body of a conversion event for products added to the cart after a search.
 * setAllFields fills every field in one call. It reads the index and query ID from static fields
 * of SuggestionQueryHelper, so those fields must be set before the call.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model;

import java.util.ArrayList;

import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.SuggestionQueryHelper;

public class AddToCartAfterSearchDTO {

    public String eventType;
    public String eventName;
    public String index;
    public ArrayList<String> objectIDs;
    public String queryID;
    public Double value;
    public String currency;
    public String userToken;
    public String authenticatedUserToken;
    public long timestamp;
    public ArrayList<ObjectDataAddToCartDTO> objectData;

    public void setAllFields(ArrayList<String> objectIDs,
                             Double price,
                             String userToken,
                             Double discount,
                             Integer quantity){
        this.objectIDs = objectIDs;
        this.eventType = "conversion";
        this.eventName = "Products added to cart after search";
        this.index = SuggestionQueryHelper.index;
        this.queryID = SuggestionQueryHelper.idQuery;
        // Value is unit price times quantity, so a price of 150.0 with quantity 2 gives 300.0. A
        // null price or quantity throws NullPointerException when it is unboxed.
        this.value = price * quantity;
        this.currency = "MXN";
        this.userToken = userToken;
        this.authenticatedUserToken = userToken;
        this.timestamp = System.currentTimeMillis();
        ArrayList<ObjectDataAddToCartDTO> objectDataList = new ArrayList<>();
        ObjectDataAddToCartDTO objectData = new ObjectDataAddToCartDTO();
        // objectData always holds exactly one entry, built from the same price, discount and
        // quantity.
        objectData.setAllFields(price, discount, quantity);
        objectDataList.add(objectData);
        this.objectData = objectDataList;
    }
}
