package mx.com.beltario.utils;

import com.melvalor.android.promote.Tag;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.facebook.FacebookEvents;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.GetShoppingCartParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.ShoppingCartParams;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.RequestAddProductToAnonymousCart;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes every cart operation to the signed-in or anonymous service variant, based on the sign-in
 * flag read from preferences at call time.
 */
public class ShoppingCartActions {

    private final PreferencesProvider preferencesProvider;

    public ShoppingCartActions() {
        preferencesProvider = new PreferencesProvider();
    }

    /**
     * Method to create a shopping cart, for anonymous or user account.
     * @param callback
     */
    public void createShoppingCart(DataCallback callback) {
        if (isSignIn())
            new ShoppingCartService().createCurrentShoppingCart(callback, getAuthorizationToken(), new ShoppingCartParams());
        else
            new ShoppingCartService().createAnonymousShoppingCart(new ShoppingCartParams(), callback);
    }

    /**
     * Method to get the products included in the shopping cart.
     * @param callback
     */
    public void getShoppingCartInfo(DataCallback callback) {
        ShoppingCartParams parameters = new ShoppingCartParams();
        // A signed-in user always uses the token path; a guest needs a stored anonymous cart GUID,
        // and without one the callback fails at once with GET_ANONYMOUS_CART and no request is
        // made.
        if (isSignIn())
            new ShoppingCartService().getShoppingCartDetail(callback, getAuthorizationToken(), parameters);
        else if(preferencesProvider.getGuidAnonymousCart() != null && !preferencesProvider.getGuidAnonymousCart().isEmpty())
            new ShoppingCartService().getAnonymousCartDetail(callback, preferencesProvider.getGuidAnonymousCart());
        else
            callback.onFailed(new DataSource(null, RequestCodeEnum.GET_ANONYMOUS_CART, null));
    }

    /**
     * Method to get the total quantity of products into the shopping cart.
     * @param callback
     */
    public void getQuantity(DataCallback callback) {
        // Without a signed-in user or a stored GUID, the callback fails immediately with
        // GET_SHOPPING_CART_QUANTITY instead of calling the service.
        if (isSignIn())
            new ShoppingCartService().getShoppingCartQuantity(callback, getAuthorizationToken(), new ShoppingCartParams());
        else if(preferencesProvider.getGuidAnonymousCart() != null && !preferencesProvider.getGuidAnonymousCart().isEmpty())
            new ShoppingCartService().getAnonymousShoppingCartQuantity(preferencesProvider.getGuidAnonymousCart(), new ShoppingCartParams(), callback);
        else
            callback.onFailed(new DataSource(null, null, RequestCodeEnum.GET_SHOPPING_CART_QUANTITY, null));
    }

    /**
     * Method to delete all the products from the shopping cart.
     * @param callback
     */
    public void deleteAllProducts(OrderEntryResponse orderEntry, DataCallback callback) {
        if (isSignIn())
            new ShoppingCartService().deleteAllProducts(getAuthorizationToken(), orderEntry, callback);
        else
            new ShoppingCartService().deleteAllProductsFromAnonymousCart(orderEntry, callback);
    }

    /**
     * Method to delete a specific product from the shopping cart.
     * @param entryCode
     * @param callback
     */
    public void deleteProduct(String entryCode, DataCallback callback) {
        // The anonymous branch passes the stored GUID as read, even when it is null or empty; no
        // check is made here.
        if (isSignIn())
            new ShoppingCartService().deleteFromShoppingCart(callback, getAuthorizationToken(), entryCode, RequestCodeEnum.DELETE_PRODUCT_FROM_SHOPPING_CART);
        else
            new ShoppingCartService().deleteEntryFromAnonymousShoppingCart(callback, entryCode, preferencesProvider.getGuidAnonymousCart());
    }

    /**
     * Method to update the product quantity from the shopping cart.
     * @param entryNumber
     * @param quantity
     * @param callback
     */
    public void updateQuantity(int entryNumber, int quantity, DataCallback callback) {
        if (isSignIn())
            new ShoppingCartService().updateQuantityInShoppingCart(callback, getAuthorizationToken(), quantity, entryNumber);
        else
            new ShoppingCartService().updateQuantityAnonymousShoppingCart(preferencesProvider.getGuidAnonymousCart(), entryNumber, quantity, callback);
    }

    /**
     * Method to add a product to shopping cart.
     * @param callback
     * @param product
     * @param quantity
     */
    public void addProductToShoppingCart(DataCallback callback, GetProductResponse product, int quantity) {
        // The Facebook event is sent before any branch, so it fires even if the cart call later
        // fails.
        FacebookEvents.getInstance().addToCartEvent(product);
        if (isSignIn()) {
            new ShoppingCartService().callSaveShoppingCart(callback, getAuthorizationToken(), product.getCode(), quantity);
            // The Salesforce tag is sent right after the request is started, not after it
            // succeeds; product.getPrice() must be non-null here.
            SFEventTag.addToCart(prepareJsonToShoppingCart(product.getCode(), product.getPrice().getValue()), product.getCode(), quantity);
        }else{
            String anonymousCartId = preferencesProvider.getGuidAnonymousCart();
            if(anonymousCartId != null && !anonymousCartId.isEmpty())
                addProductToAnonymousShoppingCart(anonymousCartId, product, quantity, callback);
            else{
                // No anonymous cart exists yet, so one is created first and the product is added
                // only once its GUID is known.
                createShoppingCart(new DataCallback() {
                    @Override
                    public void onSuccess(DataSource response) {
                        CartDetailResponse newAnonymousCart = (CartDetailResponse) response.getResponse();
                        // The GUID is stored before the add, so later calls in this session reuse
                        // the same cart instead of creating another.
                        if(newAnonymousCart != null && newAnonymousCart.getGuid() != null && !newAnonymousCart.getGuid().isEmpty()){
                            preferencesProvider.setGuidAnonymousCart(newAnonymousCart.getGuid());
                            addProductToAnonymousShoppingCart(newAnonymousCart.getGuid(), product, quantity, callback);
                            // Any products held in the local cart are pushed into the new
                            // anonymous cart using the same callback, so the caller may get more
                            // than one onSuccess.
                            checkAnonymousCartLocal(callback);
                        }else{
                            // onFailed below passes a missing GUID or a failed creation on to
                            // the caller's callback.
                            onFailed(response);
                        }
                    }

                    @Override
                    public void onFailed(DataSource response) { callback.onFailed(response); }
                });
            }
        }
    }

    /**
     * Method to get the current shopping code.
     * @param callback
     */
    public void getCurrentShoppingCartCode(DataCallback callback) {
        // Always uses the bearer token, so this is meant only for a signed-in user.
        new ShoppingCartService().getCurrentShoppingCart(callback, getAuthorizationToken(), new GetShoppingCartParams());
    }

    /**
     * Method to get the entries from an anonymous cart.
     * @param callback
     */
    public void getEntriesFromAnonymousCart(DataCallback callback) {
        // With no stored GUID this reports success with an empty response instead of a failure, so
        // callers must accept a null payload.
        if(preferencesProvider.getGuidAnonymousCart() != null && !preferencesProvider.getGuidAnonymousCart().isEmpty())
            new ShoppingCartService().getEntriesFromAnonymousCart(callback, preferencesProvider.getGuidAnonymousCart(), new ShoppingCartParams());
        else
            callback.onSuccess(new DataSource(null, null, RequestCodeEnum.GET_ENTRIES_ANONYMOUS_CART, null));
    }

    /**
     * Method to add products from an anonymous shopping cart inside of a user one.
     * @param orderEntryResponse
     * @param callback
     */
    public void addProductsFromAnonymousCartToUserCart(OrderEntryResponse orderEntryResponse, DataCallback callback) {
        new ShoppingCartService().saveListToShoppingCart(callback, getAuthorizationToken(), new ShoppingCartParams(), orderEntryResponse);
    }

    /**
     * Method to remove an anonymous cart.
     * @param callback
     */
    public void deleteAnonymousCart(DataCallback callback){
        // Without a stored GUID nothing happens, and the callback is never invoked.
        if(preferencesProvider.getGuidAnonymousCart() != null && !preferencesProvider.getGuidAnonymousCart().isEmpty())
            new ShoppingCartService().deleteAnonymousCart(callback, preferencesProvider.getGuidAnonymousCart());
    }

    /**
     * Method to add products from shopping cart in local to an anonymous shopping cart.
     * @param orderEntryResponse
     * @param callback
     */
    private void addProductsFromLocalCartToAnonymousCart(OrderEntryResponse orderEntryResponse, DataCallback callback) {
        //Call to add localProducts
        new ShoppingCartService().saveListToAnonymousCart(new DataCallback() {
            @Override
            public void onSuccess(DataSource response) {
                //Remove localProducts
                preferencesProvider.cleanLocalShoppingCart();
                callback.onSuccess(response);
            }

            @Override
            public void onFailed(DataSource response) { callback.onFailed(response); }
        }, new ShoppingCartParams(), orderEntryResponse);
    }

    /**
     * Method to check if there are products in local shopping cart.
     */
    private void checkAnonymousCartLocal(DataCallback callback){
        OrderEntryResponse newCartEntries = preferencesProvider.getProductsFromLocalAnonymousCart();
        // The push happens only when there is at least one local entry; a null or empty list
        // leaves the local cart untouched.
        if(newCartEntries != null && newCartEntries.getOrderEntries() != null && !newCartEntries.getOrderEntries().isEmpty()) {
            addProductsFromLocalCartToAnonymousCart(newCartEntries, callback);
        }
    }

    /**
     * Method to add a product to an anonymous cart.
     * @param anonymousCartId
     * @param product
     * @param quantity
     * @param callback
     */
    private void addProductToAnonymousShoppingCart(String anonymousCartId, GetProductResponse product, int quantity, DataCallback callback) {
        RequestAddProductToAnonymousCart requestAddProductToAnonymousCart
                = new RequestAddProductToAnonymousCart(product, quantity);
        new ShoppingCartService().addProductToAnonymousCart(callback, requestAddProductToAnonymousCart,
                new ShoppingCartParams(), anonymousCartId);
    }

    private boolean isSignIn() {
        return preferencesProvider.isSignIn();
    }
    private String getAuthorizationToken() {
        // Adds the bearer scheme to the raw token; a missing token would give "bearer null".
        return "bearer " + preferencesProvider.getToken();
    }

    private JSONObject prepareJsonToShoppingCart(String productCode, double price) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("id",  productCode);
            eventData.put("price", price);

            JSONObject performanceObject = new JSONObject();
            JSONArray tagsArray = new JSONArray();
            performanceObject.put("tagType", "ItemClass");
            // The Melvalor tag is built from a one-field JSON object with tagType "ItemClass" and
            // source "Android".
            tagsArray.put(Tag.fromJSONObject(performanceObject, "Android").toJSONObject());
            eventData.put("tags", tagsArray);
        } catch (JSONException e) {
            // On a JSON error the partly filled object is still returned, so the event may lack
            // fields.
            e.printStackTrace();
        }

        return eventData;
    }

}
