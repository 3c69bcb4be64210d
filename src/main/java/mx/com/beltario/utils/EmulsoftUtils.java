/*
 * Builds tracking events for catalogue products and sends them through the event manager held by
 * App, with one public method per shopper action: view, click, add to cart, three removal variants
 * and purchase. Each of these returns early when the product has no campaign name, so only
 * campaign products produce events. Add-to-cart stores the product-to-anchor pair in preferences
 * so that later removal and purchase events can look the anchor up by product code, and purchase
 * deletes that pair afterwards. Views are deduplicated in a static in-memory list that lasts until
 * cleanViewed is called, and two JSON helpers pull product ids and a title out of a response
 * string.
 */
package mx.com.beltario.utils;

import android.text.TextUtils;
import android.util.Log;

import com.drarevik.customeventmanager.CustomEventManager;
import com.drarevik.customeventmanager.entity.Event;
import com.drarevik.customeventmanager.entity.NameEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mx.com.beltario.App;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.carousel.SalesforceProductEntity;
import mx.com.beltario.data.entities.carousel.SalesforceProductViewedEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmulsoftUtils {

    /**
     * Campaign/code pairs already reported as viewed in this process, shared by all callers and
     * emptied only by cleanViewed, so a product viewed again after that call produces a new view
     * event.
     */
    private static List<SalesforceProductViewedEntity> productsViewed = new ArrayList<>();

    public static void cleanViewed() {
        productsViewed.clear();
    }

    public static void eventView(GetProductResponse data, String anchor) {
        boolean isSeen = false;
        for (SalesforceProductViewedEntity product : productsViewed) {
            // Both comparisons ignore case, so a product with campaign "ABC" and code "p1" counts
            // as seen when "abc"/"P1" was recorded.
            if (product.getCampaignId().equalsIgnoreCase(data.getNameCampaign())
                    && product.getItemId().equalsIgnoreCase(data.getCode())) {
                isSeen = true;
            }
        }
        // A product without a campaign is neither recorded in the list nor reported.
        if (TextUtils.isEmpty(data.getNameCampaign())) {
            return;
        }

        if (!isSeen) {

            // The pair is recorded before sending, so a second view of the same pair is skipped
            // even if this send fails.
            productsViewed.add(new SalesforceProductViewedEntity(
                    data.getNameCampaign(), data.getCode()));

            Event event = new Event();
            event.setComponent_id(data.getNameCampaign());
            event.setItem_id(data.getCode());
            event.setCustomer_id(getCustomerId());
            event.setCustomer_type(getCustomerType());
            // One impression per event, since a pair is reported only once while it stays in the
            // list.
            event.setImpressions(1);
            event.setName_event(NameEvent.VIEW_ITEM);
            if (!TextUtils.isEmpty(anchor)) {
                event.setItem_anchor(anchor);
            }
            sendEventemulSoft(event);

            new PreferencesProvider().validateTimeStampMulesoft();
        }
    }

    /**
     * Sends an add-to-cart event and keeps two local records: the anchor for this code, only when
     * an anchor is given, and a code/campaign pair that findCampaignFromProduct reads later.
     */
    public static void eventAddToCart(GetProductResponse data, String anchor) {
        if (TextUtils.isEmpty(data.getNameCampaign())) {
            return;
        }
        Event event = new Event();
        event.setItem_id(data.getCode());
        event.setAddedCart("1");
        event.setCustomer_id(getCustomerId());
        event.setComponent_id(data.getNameCampaign());
        if (!TextUtils.isEmpty(anchor)){
            event.setItem_anchor(anchor);
            // Storing the anchor here is what lets removal and purchase events attach the same
            // anchor by code.
            addProductDetailData(data.getCode(), anchor);
        }
        event.setCustomer_type(getCustomerType());

        event.setName_event(NameEvent.ADD_TO_CART_ITEM);

        sendEventemulSoft(event);
        /*the product event for future clic and let me purchase */
        new PreferencesProvider().addToLocalMuleSoft(
                new EmulsoftLocalModel(data.getCode(), data.getNameCampaign()));
    }

    /**
     * Sends a removal with removed_by_inventory "0", unlike removeFromCartAutomatic, which sends
     * "1".
     */
    public static void removeFromCart(GetProductResponse data) {
        if (TextUtils.isEmpty(data.getNameCampaign())) {
            return;
        }

        Event event = new Event();
        event.setItem_id(data.getCode());
        event.setCustomer_id(getCustomerId());
        event.setRemovedCart("1");
        event.setRemoved_by_inventory("0");
        event.setComponent_id(data.getNameCampaign());

        // Empty when add-to-cart never stored an anchor for this code, and the event then goes out
        // without one.
        String anchor = getProductDetailData(data.getCode());
        if (!TextUtils.isEmpty(anchor)){
            event.setItem_anchor(anchor);
        }
        event.setCustomer_type(getCustomerType());
        event.setName_event(NameEvent.REMOVE_FROM_CART);

        sendEventemulSoft(event);
    }

    /**
     * Builds the same removal event as removeFromCart, with removed_by_inventory "0" and the
     * anchor stored for the code.
     */
    public static void removeFromCartQuantity(GetProductResponse data, Integer quantity) {
        if (TextUtils.isEmpty(data.getNameCampaign())) {
            return;
        }

        Event event = new Event();
        event.setItem_id(data.getCode());
        event.setCustomer_id(getCustomerId());
        event.setRemovedCart("1");
        event.setRemoved_by_inventory("0");
        event.setComponent_id(data.getNameCampaign());

        String anchor = getProductDetailData(data.getCode());
        if (!TextUtils.isEmpty(anchor)){
            event.setItem_anchor(anchor);
        }
        event.setCustomer_type(getCustomerType());
        event.setName_event(NameEvent.REMOVE_FROM_CART);

        sendEventemulSoft(event);
    }

    /**
     * Same removal event with removed_by_inventory "1"; the anchor attached is the one stored at
     * add-to-cart time, looked up by code.
     */
    public static void removeFromCartAutomatic(GetProductResponse data, String anchor) {
        if (TextUtils.isEmpty(data.getNameCampaign())) {
            return;
        }

        Event event = new Event();
        event.setItem_id(data.getCode());
        event.setCustomer_id(getCustomerId());
        event.setRemovedCart("1");
        event.setRemoved_by_inventory("1");
        event.setComponent_id(data.getNameCampaign());

        String anch = getProductDetailData(data.getCode());
        if (!TextUtils.isEmpty(anch)){
            event.setItem_anchor(anch);
        }
        event.setCustomer_type(getCustomerType());
        event.setName_event(NameEvent.REMOVE_FROM_CART);

        sendEventemulSoft(event);
    }

    /**
     * Click events carry promoted "1" and no anchor.
     */
    public static void eventClick(GetProductResponse data) {
        if (TextUtils.isEmpty(data.getNameCampaign())) {
            return;
        }
        Event event = new Event();
        event.setComponent_id(data.getNameCampaign());
        event.setItem_id(data.getCode());

        event.setCustomer_id(getCustomerId());
        event.setCustomer_type(getCustomerType());
        event.setName_event(NameEvent.CLIC_ITEM);
        event.setPromoted("1");

        sendEventemulSoft(event);
    }

    /**
     * Quantity, store and order are sent as strings, so a quantity of 3 becomes "3".
     */
    public static void purchaseItem(GetProductResponse data, int quantity, String store, String order) {
        if (TextUtils.isEmpty(data.getNameCampaign())) {
            return;
        }

        Event event = new Event();
        event.setItem_id(data.getCode());
        event.setCustomer_id(getCustomerId());
        event.setComponent_id(data.getNameCampaign());
        event.setItem_quantity(String.valueOf(quantity));
        event.setStore(store);
        event.setOrder(order);

        String anchor = getProductDetailData(data.getCode());
        if (!TextUtils.isEmpty(anchor)){
            event.setItem_anchor(anchor);
        }
        event.setCustomer_type(getCustomerType());

        event.setBought("1");
        event.setName_event(NameEvent.PURCHASE_ITEM);

        sendEventemulSoft(event);

        // Deleted only after sending so the lookup above still finds the anchor; later events for
        // this code go without an anchor until it is added to the cart again with one.
        removeProductDetailData(data.getCode());

    }

    /**
     * Returns the stored user's getSapUid value only when signed in and that value is non-empty;
     * otherwise "0", which all anonymous events share.
     */
    private static String getCustomerId() {
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        UserEntity user = preferencesProvider.getUserInformation();
        if (preferencesProvider.isSignIn() && !TextUtils.isEmpty(user.getSapUid())) {
            return user.getSapUid();
        } else {
            return "0";
        }
    }

    private static String getCustomerType() {
        // Only the sign-in state decides the label, so a signed-in user whose id fell back to "0"
        // is still "Identificado".
        return new PreferencesProvider().isSignIn() ? "Identificado" : "Anónimo";
    }

    /**
     * The outcome reaches only the debug log, so callers never learn whether an event was
     * delivered and nothing is retried.
     */
    private static void sendEventemulSoft(Event event) {
        final String tag = "getMulesoftLibrary";
        App.getInstance().getMulesoftLibrary().sendNewEvent(event, new CustomEventManager.CustomEventManagerListener() {
            @Override
            public void onSuccess() {
                Log.d(tag, "onSuccess: ");
            }

            @Override
            public void onError() {
                Log.d(tag, "onError: ");
            }
        });
    }

    /**
     * Returns the campaign of the first stored add-to-cart record whose code matches ignoring
     * case, or an empty string when none does.
     */
    public static String findCampaignFromProduct(String idCode) {
        String idCampaign = "";

        List<EmulsoftLocalModel> listProdcuts = new PreferencesProvider().getLocalMulesoft();
        for (EmulsoftLocalModel local : listProdcuts) {
            if (local.getIdCode().equalsIgnoreCase(idCode)) {
                idCampaign = local.getIdCampaign();
                return idCampaign;
            }
        }
        return idCampaign;
    }

    /**
     * Collects each non-empty _id of the products array in order; a parse error, including an item
     * that is not an object, stops and returns the ids gathered so far, e.g.
     * {"products":[{"_id":"a"},{"_id":""}]} gives [a].
     */
    public static ArrayList<String> wrapperIdProducts(String data) {

        ArrayList<String> ids = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(data);
            if (obj.has("products")) {
                JSONArray array = obj.getJSONArray("products");
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        if (item != null) {
                            if (item.has("_id") && !TextUtils.isEmpty(item.getString("_id"))) {
                                ids.add(item.getString("_id"));
                            }
                        }
                    }
                }
            }
        } catch (JSONException ignore) {
        }
        return ids;
    }

    /**
     * Returns the top-level title, or an empty string when it is absent or the input is not a JSON
     * object.
     */
    public static String wrapperTitle(String data) {
        String title = "";
        try {
            JSONObject obj = new JSONObject(data);
            if (obj.has("title")) {
                title = obj.getString("title");
            }
        } catch (JSONException ignore) {
        }
        return title;
    }

    /**
     * The first entry matching the code ignoring case wins, and an empty string means no anchor is
     * stored.
     */
    private static String getProductDetailData(String productId) {
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        List<SalesforceProductEntity> products = preferencesProvider.getLocalMulesoftAnchor();
        for (SalesforceProductEntity item : products) {
            if (item.getProductId().equalsIgnoreCase(productId)) {
                return item.getAnchorId();
            }
        }
        return "";
    }

    /**
     * Saving is skipped when the same code and anchor pair exists; a different anchor for the same
     * code is added as another entry, and lookups then return whichever comes first.
     */
    private static void addProductDetailData(String productId, String anchorId) {
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        List<SalesforceProductEntity> products = preferencesProvider.getLocalMulesoftAnchor();
        for (SalesforceProductEntity item : products) {
            if (item.getProductId().equalsIgnoreCase(productId)
                    && item.getAnchorId().equalsIgnoreCase(anchorId)) {
                return;
            }
        }
        SalesforceProductEntity entity = new SalesforceProductEntity(productId, anchorId);
        preferencesProvider.addToLocalMuleSoftAnchor(entity);
    }

    /**
     * Only the first entry for the code is removed, so other anchors stored for that code remain.
     */
    private static void removeProductDetailData(String productId) {
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        SalesforceProductEntity item = null;
        List<SalesforceProductEntity> products = preferencesProvider.getLocalMulesoftAnchor();
        for (SalesforceProductEntity cache : products) {
            if (cache.getProductId().equalsIgnoreCase(productId)) {
                item = cache;
                break;
            }
        }
        if (item != null) {
            preferencesProvider.removeToLocalMuleSoftAnchor(item);
        }
    }
}
