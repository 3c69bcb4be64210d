/*
 * Turns app actions (a click on a search result, a conversion, add-to-cart with or without a
 * search, a purchase, product views) into Algolia event DTOs and sends each, wrapped in a
 * one-element list, through a newly made AlgoliaManager. One lazily created instance holds the
 * user token, chosen once from the stored session token or else the Android ID. Search attribution
 * uses SuggestionQueryHelper's static state: add-to-cart after search stores the current queryId
 * per product code, and a purchase drains those entries and sends them with the current queryId.
 * So evntAddToCartAfterSearch must run before evntPurchase for an item's queryId to be sent.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.AddToCartAfterSearchDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.AddToCartDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.ClickedObjectIDsAfterSearchDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.ConvertedObjectIDsAfterSearchDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.PurchaseObjectIDsDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model.ViewedObjectIDsDTO;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Network.AlgoliaManager;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Utils.DeviceUtils;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;

public class EventAlgoliaManager {

    private static EventAlgoliaManager instance;

    /**
     * Read only in the constructor here, to pick the user token.
     */
    protected PreferencesProvider preferencesProvider = new PreferencesProvider();
    /**
     * Goes on every event; assigned only in the constructor and never changed afterwards.
     */
    private String userToken;

    protected PreferencesProvider getPreferences() {
        return preferencesProvider;
    }

    private EventAlgoliaManager() {
        // The token counts as present only when it is neither empty nor null; the literal-first
        // equals keeps a null token from throwing there.
        if (!"".equals(getPreferences().getToken()) && getPreferences().getToken() != null){
            userToken = getPreferences().getToken();
        }else {
            userToken = DeviceUtils.getAndroidId();
        }
    }

    /**
     * The first call creates the instance and later calls return it, so a token stored after that
     * first call is never picked up.
     */
    public static EventAlgoliaManager getInstance() {
        if (instance == null) {
            instance = new EventAlgoliaManager();
        }
        return instance;
    }

    //MARK: - CAPTURE EVENTS
 public void evntClickedObjectIDsAfterSearch(String objectIDs, int position){
     ArrayList<String> objectIdsList = new ArrayList<>();
     objectIdsList.add(objectIDs);

     ArrayList<Integer> positionList = new ArrayList<>();
     // The caller passes a zero-based position and the event carries it one-based, for example
     // index 0 is sent as 1.
     positionList.add(position + 1);

     ClickedObjectIDsAfterSearchDTO clickedObjectIDsAfterSearchDTO = new ClickedObjectIDsAfterSearchDTO();
     clickedObjectIDsAfterSearchDTO.setAllFields(objectIdsList, positionList, userToken);

     ArrayList<ClickedObjectIDsAfterSearchDTO> eventListClickedObjectIDsAfterSearchDTOS = new ArrayList<>();
     eventListClickedObjectIDsAfterSearchDTOS.add(clickedObjectIDsAfterSearchDTO);

     saveEventClickedObjectIDsAfterSearchDTO(eventListClickedObjectIDsAfterSearchDTOS);
 }

 /**
  * A conversion carries only the product code and user token, with no value or position.
  */
 public void evntConvertedObjectIDsAfterSearch(GetProductResponse getProductResponse){
     ArrayList<String> objectIdsList = new ArrayList<>();
     objectIdsList.add(getProductResponse.getCode());

     ConvertedObjectIDsAfterSearchDTO convertedObjectIDsAfterSearchDTO = new ConvertedObjectIDsAfterSearchDTO();
     convertedObjectIDsAfterSearchDTO.setAllFields(objectIdsList, userToken);

     ArrayList<ConvertedObjectIDsAfterSearchDTO> eventListConvertedObjectIDsAfterSearchDTOS = new ArrayList<>();
     eventListConvertedObjectIDsAfterSearchDTOS.add(convertedObjectIDsAfterSearchDTO);

     saveEventConvertedObjectIDsAfterSearchDTO(eventListConvertedObjectIDsAfterSearchDTOS);
 }

 /**
  * Records an add-to-cart not tied to a search; value and pos go into the DTO as given.
  */
 public void evntAddToCart(GetProductResponse product, Double value, Integer pos){
     ArrayList<String> objectIdsList = new ArrayList<>();
     objectIdsList.add(product.getCode());

     AddToCartDTO addToCartDTO = new AddToCartDTO();
     // Discount is the list price minus the selling (base) price, for example 120.0 - 90.0 = 30.0.
     // A null price, or a null value in either price, causes a NullPointerException.
     Double discount = product.getPrice().getValue() - product.getBasePrice().getValue();
     addToCartDTO.setAllFields(objectIdsList, value, userToken, discount, pos);

     ArrayList<AddToCartDTO> evntListAddToCartDTOS = new ArrayList<>();
     evntListAddToCartDTOS.add(addToCartDTO);

     saveEventAddToCartDTO(evntListAddToCartDTOS);
 }

 public void evntAddToCartAfterSearch (GetProductResponse product, Double value, Integer pos){
     ArrayList<String> objectIdsList = new ArrayList<>();
     objectIdsList.add(product.getCode());

     AddToCartAfterSearchDTO addToCartAfterSearchDTO = new AddToCartAfterSearchDTO();
     // Same discount rule as evntAddToCart; it runs before the queryId is stored, so a null price
     // throws and nothing is remembered for this code.
     Double discount = product.getPrice().getValue() - product.getBasePrice().getValue();
     addToCartAfterSearchDTO.setAllFields(objectIdsList, value, userToken, discount, pos);

     // Remember the current search queryId for this product code.
     SuggestionQueryHelper.rememberQueryIdForCode(product.getCode(), SuggestionQueryHelper.idQuery);

     ArrayList<AddToCartAfterSearchDTO> addToCartAfterSearchDTOS = new ArrayList<>();
     addToCartAfterSearchDTOS.add(addToCartAfterSearchDTO);

     saveEventAddToCartAfterSearchDTO(addToCartAfterSearchDTOS);
 }

 /**
  * Builds one purchase event for the whole order, attributing items through the queryIds gathered
  * since the last purchase.
  */
 public void evntPurchase(OrderDetailResponse orderDetailResponse){
     ArrayList<String> objectIdsList = new ArrayList<>();
     // Each entry adds its product code in order, duplicates included; a null entries list throws
     // a NullPointerException.
     for (OrderEntryEntity productOnOrder: orderDetailResponse.getEntries()) {
         objectIdsList.add(productOnOrder.getProduct().getCode());
     }

     PurchaseObjectIDsDTO purchaseObjectIDsAfterSearchDTO = new PurchaseObjectIDsDTO();
     // The event value is the order's total price, not a sum of the entries.
     Double orderValue = orderDetailResponse.getTotalPrice().getValue();

     // Snapshot the per-item queryIds gathered during the browse/search flow,
     // then drain the in-memory map so entries from successive purchases
     // don't leak into each other.
     Map<String, String> perItemQueryIds = SuggestionQueryHelper.drainAllPerItemQueryIds();
     // Read after the drain, which clears only the per-item map, so the most recent search's
     // queryId is still sent along with it.
     String singleQueryId = SuggestionQueryHelper.idQuery;

     purchaseObjectIDsAfterSearchDTO.setAllFields(objectIdsList, orderValue, userToken, orderDetailResponse, perItemQueryIds, singleQueryId);

     ArrayList<PurchaseObjectIDsDTO> purchaseObjectIDsDTOS = new ArrayList<>();
     purchaseObjectIDsDTOS.add(purchaseObjectIDsAfterSearchDTO);

     saveEventPurchaseObjectIDsDTO(purchaseObjectIDsDTOS);
 }

    public void evntViewedObjectIDsDTO(List<GetProductResponse> getProductResponseList){

       ArrayList<String> objectIdsList = new ArrayList<>();
       // At most the first 20 products are reported; with 35 products, codes 0 to 19 are sent and
       // the other 15 are dropped.
       for (GetProductResponse producOnPreviousView: getProductResponseList.size() > 20 ? getProductResponseList.subList(0,20) : getProductResponseList ) {
                objectIdsList.add(producOnPreviousView.getCode());
            }

          ViewedObjectIDsDTO viewedObjectIDsDTO = new ViewedObjectIDsDTO();
          viewedObjectIDsDTO.setAllFields(objectIdsList, userToken);

          ArrayList<ViewedObjectIDsDTO> viewedObjectIDsDTOS = new ArrayList<>();
          viewedObjectIDsDTOS.add(viewedObjectIDsDTO);

          saveEventViewedObjectIDsDTO(viewedObjectIDsDTOS);
    }

    //MARK: - PRIVATE METHODS TO SERV
 private void saveEventClickedObjectIDsAfterSearchDTO(ArrayList<ClickedObjectIDsAfterSearchDTO> clickedObjectIDsAfterSearchDTOS) {
     // Each save makes a new AlgoliaManager, so the instance keeps no sender between events.
     AlgoliaManager algoliaManager = new AlgoliaManager();
     algoliaManager.saveEventClickedObjectIDsAfterSearchDTO(clickedObjectIDsAfterSearchDTOS);
 }

    private void saveEventConvertedObjectIDsAfterSearchDTO(ArrayList<ConvertedObjectIDsAfterSearchDTO> convertedObjectIDsAfterSearchDTOS) {
        AlgoliaManager algoliaManager = new AlgoliaManager();
        algoliaManager.saveEventConvertedObjectIDsAfterSearchDTO(convertedObjectIDsAfterSearchDTOS);
    }

    private void saveEventAddToCartDTO(ArrayList<AddToCartDTO> addToCartDTOS) {
        AlgoliaManager algoliaManager = new AlgoliaManager();
        algoliaManager.saveEventAddToCartDTO(addToCartDTOS);
    }

    private void saveEventAddToCartAfterSearchDTO(ArrayList<AddToCartAfterSearchDTO> addToCartAfterSearchDTO) {
        AlgoliaManager algoliaManager = new AlgoliaManager();
        algoliaManager.saveEventAddToCartAfterSearchDTO(addToCartAfterSearchDTO);
    }

    private void saveEventPurchaseObjectIDsDTO(ArrayList<PurchaseObjectIDsDTO> purchaseObjectIDsDTOS) {
        AlgoliaManager algoliaManager = new AlgoliaManager();
        algoliaManager.saveEventPurchaseObjectIDsDTO(purchaseObjectIDsDTOS);
    }

    /**
     * Views leave the same way as the other five events: one new AlgoliaManager and a one-element
     * list.
     */
    private void saveEventViewedObjectIDsDTO(ArrayList<ViewedObjectIDsDTO> viewedObjectIDsDTOS) {
        AlgoliaManager algoliaManager = new AlgoliaManager();
        algoliaManager.saveEventViewedObjectIDsDTO(viewedObjectIDsDTOS);
     }
}
