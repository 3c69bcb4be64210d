/*
 * The base of both context kinds. Each tracking method turns its argument into JSON and wraps it
 * with event(), which adds the type and the subclass's screen name. It then passes the result to
 * send(), which drops it before start, tags it with the last viewed item and category, and hands
 * it to the shared client. Campaign handlers live in a concurrent map keyed by target, and a
 * fetched campaign reaches its handler on the main thread only if that same handler is still
 * registered.
 */
package com.melvalor.android.internal;

import com.melvalor.android.Campaign;
import com.melvalor.android.CampaignHandler;
import com.melvalor.android.Context;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.promote.Category;
import com.melvalor.android.promote.Item;
import com.melvalor.android.promote.LineItem;
import com.melvalor.android.promote.Order;
import com.melvalor.android.promote.Product;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * What the global context and the screens share: each call becomes one event for the service,
 * and campaign handlers are kept by target.
 */
abstract class ContextImpl implements Context {

    private static final String TAG = "Context";

    /**
     * Concurrent because setCampaignHandler may write from any caller thread while the delivery
     * check reads on the main thread.
     */
    private final Map<String, CampaignHandler> handlers = new ConcurrentHashMap<>();
    /**
     * The last item and category viewed, read by send on whatever thread posts an event; volatile
     * so those reads see the latest view. Each stays set until it is replaced or cleared with
     * null.
     */
    private volatile Item viewedItem;
    private volatile Category viewedCategory;

    /** The screen name events of this context carry, or null for the global context. */
    abstract String screenName();

    @Override
    public void trackAction(String action) {
        JSONObject event = event("action");
        JSONUtil.put(event, "action", action);
        send(event);
    }

    @Override
    public void viewItem(Item item) {
        viewItem(item, null);
    }

    @Override
    public void viewItem(Item item, String actionName) {
        // Stored before the null check, so viewItem(null) clears the remembered item without
        // sending anything.
        viewedItem = item;
        if (item == null) {
            return;
        }
        JSONObject itemJson = item.toJSONObject();
        // An item that yields no JSON is still remembered as viewed but sends no event.
        if (itemJson == null) {
            return;
        }
        JSONObject event = event("viewItem");
        JSONUtil.put(event, "action", actionName);
        JSONUtil.put(event, "item", itemJson);
        send(event);
    }

    @Override
    public void viewCategory(Category category) {
        viewCategory(category, null);
    }

    @Override
    public void viewCategory(Category category, String actionName) {
        // As in viewItem, the category is remembered first, so null clears it and a category with
        // no JSON still counts as viewed.
        viewedCategory = category;
        if (category == null) {
            return;
        }
        JSONObject categoryJson = category.toJSONObject();
        if (categoryJson == null) {
            return;
        }
        JSONObject event = event("viewCategory");
        JSONUtil.put(event, "action", actionName);
        JSONUtil.put(event, "category", categoryJson);
        send(event);
    }

    @Override
    public void favorite(Product product) {
        // A null product and a product that yields no JSON are handled the same way: logged and
        // dropped.
        JSONObject productJson = product == null ? null : product.toJSONObject();
        if (productJson == null) {
            Logger.log(2000, TAG, null, "favorite: no product to send");
            return;
        }
        JSONObject event = event("favorite");
        JSONUtil.put(event, "item", productJson);
        send(event);
    }

    @Override
    public void addToCart(LineItem lineItem) {
        JSONObject lineItemJson = lineItem == null ? null : lineItem.toJSONObject();
        if (lineItemJson == null) {
            Logger.log(2000, TAG, null, "addToCart: no line item to send");
            return;
        }
        JSONObject event = event("addToCart");
        JSONUtil.put(event, "lineItem", lineItemJson);
        send(event);
    }

    @Override
    public void purchase(Order order) {
        if (order == null) {
            Logger.log(2000, TAG, null, "purchase: no order to send");
            return;
        }
        JSONObject event = event("purchase");
        JSONUtil.put(event, "order", order.toJSONObject());
        send(event);
    }

    @Override
    public void trackImpression(Campaign campaign) {
        sendCampaignStat("impression", campaign);
    }

    @Override
    public void trackClickthrough(Campaign campaign) {
        sendCampaignStat("clickthrough", campaign);
    }

    @Override
    public void setCampaignHandler(final CampaignHandler handler, final String target) {
        // A null target is ignored entirely and neither sets nor removes any handler.
        if (target == null) {
            return;
        }
        if (handler == null) {
            handlers.remove(target);
            return;
        }
        // Registered before the fetch starts, because the delivery check compares the handler
        // against this map entry.
        handlers.put(target, handler);
        // The callback runs on the client's background thread. Null JSON, or a campaign without an
        // id or target, is dropped there before anything is posted to the main thread.
        DependencyManager.getClient().fetchCampaign(target, json -> {
            final Campaign campaign = Campaign.fromJSONObject(json);
            if (campaign == null) {
                return;
            }
            // Hands delivery to the main-thread handler from SafetyUtil, so the campaign handler
            // runs there.
            SafetyUtil.sMainHandler.post(new SafetyUtil.SafeRunnable() {
                @Override
                public void runImpl() {
                    // A handler removed or replaced in the meantime gets nothing.
                    if (handlers.get(target) == handler) {
                        handler.handleCampaign(campaign);
                    }
                }
            });
        });
    }

    /**
     * Package-private so that GlobalContext can report notification clickthroughs. Only the ids,
     * the target and the group are sent; the campaign's name and data are not.
     */
    void sendCampaignStat(String type, Campaign campaign) {
        if (campaign == null) {
            return;
        }
        JSONObject stat = new JSONObject();
        JSONUtil.put(stat, "campaignId", campaign.getCampaignId());
        JSONUtil.put(stat, "experienceId", campaign.getExperienceId());
        JSONUtil.put(stat, "target", campaign.getTarget());
        JSONUtil.put(stat, "controlGroup", campaign.isControlGroup());
        JSONObject event = event(type);
        JSONUtil.put(event, "campaign", stat);
        send(event);
    }

    private JSONObject event(String type) {
        JSONObject event = new JSONObject();
        JSONUtil.put(event, "type", type);
        // For the global context screenName() returns null, and that null is what gets put here.
        JSONUtil.put(event, "screen", screenName());
        return event;
    }

    /** Events are sent only while the SDK runs (after Melvalor.start). */
    private void send(JSONObject event) {
        // The check happens at send time, not at call time, so views set before start are still
        // remembered for later events.
        if (!DependencyManager.isStarted()) {
            Logger.log(2000, TAG, null, "SDK not started, event dropped");
            return;
        }
        // Read once into a local, so a concurrent viewItem(null) between the check and the use
        // cannot make it null.
        Item item = viewedItem;
        // Skipped when the event already carries a full item (viewItem, favorite), so the id is
        // not repeated. Any other event, for example addToCart after viewing item X, gains
        // viewedItemId X.
        if (item != null && !event.has("item")) {
            JSONUtil.put(event, "viewedItemId", item.id);
        }
        Category category = viewedCategory;
        if (category != null && !event.has("category")) {
            JSONUtil.put(event, "viewedCategoryId", category.id);
        }
        DependencyManager.getClient().sendEvent(event);
    }
}
