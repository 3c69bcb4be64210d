/*
 * The public tracking contract shared by the global context and per-activity screens. Each method
 * builds at most one event, and the view methods also remember what is viewed so later events can
 * refer to it. Campaigns received through setCampaignHandler are meant to be reported back through
 * trackImpression and trackClickthrough.
 */
package com.melvalor.android;

import com.melvalor.android.promote.Category;
import com.melvalor.android.promote.Item;
import com.melvalor.android.promote.LineItem;
import com.melvalor.android.promote.Order;
import com.melvalor.android.promote.Product;

/**
 * Where user activity is tracked and campaigns are received: the global context
 * ({@link Melvalor#getGlobalContext()}) or one screen ({@link Screen}). Every call sends one event
 * to the personalisation service in the background.
 */
public interface Context {

    void trackAction(String action);

    /** The item now viewed; null ends viewing the previous one and sends nothing. */
    void viewItem(Item item);

    void viewItem(Item item, String actionName);

    /** The category now viewed; null ends viewing the previous one and sends nothing. */
    void viewCategory(Category category);

    void viewCategory(Category category, String actionName);

    /**
     * A null product, or a product whose JSON is null, is logged and sends nothing.
     */
    void favorite(Product product);

    void addToCart(LineItem lineItem);

    void purchase(Order order);

    /**
     * Impression and clickthrough reports with a null campaign are ignored.
     */
    void trackImpression(Campaign campaign);

    void trackClickthrough(Campaign campaign);

    /**
     * Sets the handler for a target (null removes it). The service is asked for the target's
     * campaign at once; it reaches the handler if the handler is still set when it arrives.
     */
    void setCampaignHandler(CampaignHandler handler, String target);
}
