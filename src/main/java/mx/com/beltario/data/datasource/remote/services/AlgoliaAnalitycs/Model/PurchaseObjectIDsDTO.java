/*
 * Builds the body of a purchase conversion event from an order's details. setAllFields sets the
 * fixed event fields, then walks every order entry. For each entry it creates one per-item record
 * with the base price, discount and quantity. It attaches a per-item query ID when one is stored
 * for that product code. Unlike the other events, the event-level query ID comes from the caller
 * rather than from SuggestionQueryHelper.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model;

import java.util.ArrayList;
import java.util.Map;

import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.SuggestionQueryHelper;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;

public class PurchaseObjectIDsDTO {

    public String eventType;
    public String eventSubtype;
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
                             Double value,
                             String userToken,
                             OrderDetailResponse orderDetailResponse,
                             Map<String, String> queryIDByCode,
                             String queryID){
        this.objectIDs = objectIDs;
        this.eventType = "conversion";
        this.eventSubtype = "purchase";
        this.eventName = "Products Purchased After Search";
        this.index = SuggestionQueryHelper.index;
        this.queryID = queryID;
        // value is the caller's total and is not recomputed from the entries.
        this.value = value;
        this.currency = "MXN";
        this.userToken = userToken;
        this.authenticatedUserToken = userToken;
        this.timestamp = System.currentTimeMillis();
        ArrayList<ObjectDataAddToCartDTO> objectDataList = new ArrayList<>();
        // One objectData record is made per order entry, in entry order, so an order with no
        // entries yields an empty list.
        for (OrderEntryEntity entry : orderDetailResponse.getEntries()){
            ObjectDataAddToCartDTO objectData = new ObjectDataAddToCartDTO();
            // Discount is original price minus base price, so 80.0 against 100.0 gives 20.0, a
            // positive number when the item is marked down.
            Double discount = entry.getOriginalPrice().getValue() - entry.getBasePrice().getValue();
            Integer quantity = entry.getQuantity();
            objectData.setAllFields(entry.getBasePrice().getValue(), discount, quantity);
            String code = entry.getProduct().getCode();
            // A null map skips the lookup. A missing or empty stored ID leaves that item's queryID
            // null, so only codes with a non-empty entry in the map get one.
            if (queryIDByCode != null) {
                String storedQueryID = queryIDByCode.get(code);
                if (storedQueryID != null && !storedQueryID.isEmpty()){
                    objectData.setQueryID(storedQueryID);
                }
            }
            objectDataList.add(objectData);
        }
        this.objectData = objectDataList;
    }
}
