/*
 * Reports app events to the Melvalor SDK through static methods that keep no state of their own.
 * Each method fetches the singleton's global context and, only when it is non-null, calls the
 * matching Context method (trackAction, viewItem, viewCategory, favorite, addToCart, purchase or
 * trackClickthrough). Most of them build an action name starting with "Android APP - " and also
 * write a debug log line. setUserId is the exception to the null guard: it sets the user id on the
 * Melvalor instance before checking the context. purchase converts an order response into SDK line
 * items before sending it.
 */
package mx.com.beltario.data.datasource.configuration.salesforce;

import android.util.Log;

import com.melvalor.android.Campaign;
import com.melvalor.android.Context;
import com.melvalor.android.Melvalor;
import com.melvalor.android.promote.Category;
import com.melvalor.android.promote.LineItem;
import com.melvalor.android.promote.Order;
import com.melvalor.android.promote.Product;
import com.melvalor.android.promote.Tag;

import java.util.ArrayList;

import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static wrappers over the Melvalor global context; every method silently does nothing while
 * getGlobalContext() returns null.
 */
public class SFEventTag {

    /**
     * Track Action de tipo VIEW <Screen Name>
     * El valor pageName no debe contener el prefijo "view".
     */
    public static void pageLoadTrackAction(String pageName) {
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null) {
            // For pageName "Homepage" the action is "Android APP - View Homepage"; the "View "
            // part is added here.
            String actionName = "Android APP - View " + pageName;
            globalContext.trackAction(actionName);
            Log.d("SALESFORCE EVENT", "TrackAction: " + actionName);
        }
    }

    /**
     * MÉTODO PARA REGISTRAR LA VISTA DE DETALLE DE PRODUCTO
     */
    public static void viewItem(JSONObject response, String pid) {
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null) {
            String actionName = "Android APP - Product Detail View";
            // The product is built from the raw JSON response and pid, and the action name travels
            // with the item view rather than through a separate trackAction call.
            globalContext.viewItem(Product.fromJSONObject(response, pid), actionName);
            Log.d("SALESFORCE EVENT", "ViewItem: " + actionName + " : " + pid);
        }
    }

    public static void search(String term) {
        Melvalor instance = Melvalor.getInstance();
        Context globalContext = instance.getGlobalContext();
        if(globalContext != null) {
            // The tracked action is the fixed "View New Search" name; the search term reaches the
            // SDK only as the user attribute "lastSearchTerm", even though the log line shows it.
            globalContext.trackAction("Android APP - View New Search");
            instance.setUserAttribute("lastSearchTerm", term);
            Log.d("SALESFORCE EVENT", "TrackAction: Android APP - Search " + term);
        }
    }

    public static void viewCategory(String categoryName){
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null) {
            String actionName = "Android APP - View Category Page";
            // The bare category name is wrapped in an SDK Category, and no other category fields
            // are set.
            globalContext.viewCategory(new Category(categoryName), actionName);
            Log.d("SALESFORCE EVENT", "View Category: " + actionName + " : " + categoryName);
        }
    }

    /**
     * MÉTODO PARA QUITAR CATEGORY
     */
    public static void wipeTrackItemCategory() {
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null) {
            // Both calls pass null without an action name, category before item; no action is
            // tracked and nothing is logged.
            globalContext.viewCategory(null);
            globalContext.viewItem(null);
        }
    }

    /**
     * MÉTODO PARA REGISTRAR FAVORITO
     */
    public static void setFavorite(JSONObject response, String pid) {
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null) {
            String actionName = "Android APP - Product Favorite";
            // Two separate events go out: a named trackAction, then the favorite event carrying
            // the product built from the response and pid.
            globalContext.trackAction(actionName);
            globalContext.favorite(Product.fromJSONObject(response, pid));
            Log.d("SALESFORCE EVENT", "Favorite: " + actionName + " : " + pid);
        }
    }

    /**
     * MÉTODO PARA REGISTRAR AÑADIR A LA CARTA
     */
    public static void addToCart(JSONObject response, String pid, int quantity) {
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null) {
            String actionName = "Android APP - Product Add To Cart";
            globalContext.trackAction(actionName);
            // After the named action is tracked, the product is wrapped in a LineItem with the
            // given quantity.
            globalContext.addToCart(new LineItem(Product.fromJSONObject(response, pid), quantity));
            Log.d("SALESFORCE EVENT", "Favorite: " + actionName + " : " + pid);
        }
    }

    /*
     * MÉTODO GENÉRICO PARA HACER TRACK ACTION BOTÓN 
     */
    public static void trackButtonAction(String buttonName) {
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null){
            // buttonName is appended as is, so "Checkout" gives "Android APP - Checkout".
            globalContext.trackAction("Android APP - " + buttonName);
            Log.d("SALESFORCE EVENT", "TrackAction: Android APP - " + buttonName);
        }
    }

    /**
     * MÉTODO PARA HACER TRACK ACTION NEW PURCHASE
     */
    public static void purchase(OrderDetailResponse order) {
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null){
            String actionName = "Android APP - New Purchase";
            // The action is tracked before the order is converted, so if the conversion throws,
            // the action has already been reported but no purchase is sent.
            globalContext.trackAction(actionName);
            try {
                ArrayList<LineItem> items = new ArrayList<>();
                // Each entry becomes a minimal product JSON holding only id (the product code),
                // the price value and a one-element tags array.
                for(OrderEntryEntity product: order.getEntries()){
                    GetProductResponse prod = product.getProduct();
                    JSONObject p = new JSONObject();
                    p.put("id", prod.getCode());
                    p.put("price", prod.getPrice().getValue());

                    JSONObject tagObj = new JSONObject();
                    JSONArray jArray = new JSONArray();
                    // The tag object carries just tagType "ItemClass"; it passes through
                    // Tag.fromJSONObject with "Android" and back to JSON before being placed in
                    // the array.
                    tagObj.put("tagType", "ItemClass");
                    jArray.put(Tag.fromJSONObject(tagObj, "Android").toJSONObject());
                    p.put("tags", jArray);

                    Product pr = Product.fromJSONObject(p, prod.getCode());
                    LineItem l = new LineItem(pr, product.getQuantity());
                    items.add(l);
                }
                // The order id is the order code and the total is the order's total price value;
                // line items keep the entry quantities.
                Order orderToSend = new Order(order.getCode(), items, order.getTotalPrice().getValue());


                globalContext.purchase(orderToSend);
                Log.d("SALESFORCE EVENT", "TrackAction: New Purchase");

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * MÉTODO PARA REGISTRAR USUARIO
     */
    public static void setUserId(String usr, boolean isLogin) {
        Melvalor instance = Melvalor.getInstance();
        // The user id is set even when the global context is null; only the login or sign-up
        // action depends on the context.
        instance.setUserId(usr);
        Context globalContext = instance.getGlobalContext();
        if (globalContext != null) {
            // isLogin true sends "Android APP - New Login", and false sends "Android APP - New
            // SignUp".
            String actionName = isLogin ? "New Login" : "New SignUp";
            globalContext.trackAction("Android APP - " + actionName);
            Log.d("SALESFORCE EVENT", actionName + ":  user.id={" + usr + "}");
        }
    }

    public static void setClickThroughEvent(Campaign campaign){
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if(globalContext != null) {
            // The campaign is forwarded unchanged, with no action name and no log line.
            globalContext.trackClickthrough(campaign);
        }
    }

}
