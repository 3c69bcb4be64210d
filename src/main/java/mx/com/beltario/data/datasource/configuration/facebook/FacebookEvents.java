/*
 * Wraps one Facebook AppEventsLogger, created once per process for the application context, in a
 * lazily built singleton. It turns product and order objects into App Events. Add-to-cart and
 * content-view events log a product's code, name and currency, with its base price as the event
 * value. Purchase events log the order total in its currency, plus a JSON list holding each
 * entry's name, code and quantity.
 */
package mx.com.beltario.data.datasource.configuration.facebook;

import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import mx.com.beltario.App;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;

public class FacebookEvents {

    private static FacebookEvents INSTANCE;
    /**
     * Built once in the private constructor from App.getInstance(), so every event goes through
     * the same logger bound to the application context.
     */
    private final AppEventsLogger eventsLogger;

    private FacebookEvents() {
        eventsLogger = AppEventsLogger.newLogger(App.getInstance());
    }

    public static FacebookEvents getInstance() {

        // The first caller creates the instance; later calls return that same object.
        if (INSTANCE == null)
            INSTANCE = new FacebookEvents();
        return INSTANCE;
    }

    public void addToCartEvent(GetProductResponse responseProduct) {
        Bundle bundle=new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,responseProduct.getCode());
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,responseProduct.getName());
        // When the product has no base price, the currency is sent as an empty string and the
        // event value below falls back to 0.
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,responseProduct.getBasePrice()!=null?responseProduct.getBasePrice().getCurrencyIso():"");
        eventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART,responseProduct.getBasePrice()!=null?responseProduct.getBasePrice().getValue():0,bundle);
    }

    public void purchaseEvent(OrderDetailResponse orderDetailResponse) {
        Bundle bundle = new Bundle();
        List<PurchaseInfoFacebook> purchaseInfoFacebooks = new ArrayList<>();
        // No null checks here: the order's total price and its currency ISO code must be present
        // and valid, since Currency.getInstance throws for a null or unknown code.
        Currency currency = Currency.getInstance(orderDetailResponse.getTotalPrice().getCurrencyIso());
        // Iterates every entry, so getEntries must not be null, and each entry's product must be
        // present to read its name and code.
        for(OrderEntryEntity orderEntryEntity : orderDetailResponse.getEntries()) {
            purchaseInfoFacebooks.add(new PurchaseInfoFacebook(orderEntryEntity.getProduct().getName(),orderEntryEntity.getProduct().getCode(),orderEntryEntity.getQuantity()));
        }
        // Gson serializes the whole list into one JSON array string, stored under the content
        // parameter.
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, new Gson().toJson(purchaseInfoFacebooks));
        // BigDecimal.valueOf uses the value's decimal string form, so a total of 199.9 is passed
        // as 199.9 rather than its binary expansion.
        eventsLogger.logPurchase(BigDecimal.valueOf(orderDetailResponse.getTotalPrice().getValue()),currency, bundle);
    }


    /**
     * Builds the same bundle as addToCartEvent, with the same null-price fallbacks, but logs it as
     * a viewed-content event.
     */
    public void contentViewEvent(GetProductResponse responseProduct) {
        Bundle bundle=new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,responseProduct.getName());
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,responseProduct.getCode());
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,responseProduct.getBasePrice()!=null?responseProduct.getBasePrice().getCurrencyIso():"");
        eventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,responseProduct.getBasePrice()!=null?responseProduct.getBasePrice().getValue():0,bundle);
    }



}
