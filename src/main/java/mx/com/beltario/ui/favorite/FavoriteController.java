/*
 * Manages a user's favorite products, keeping them on the server for signed-in users and in local
 * preferences otherwise, and reports outcomes to an IFavoriteView and to the hosting
 * IMainActivity. Server changes first fetch the wish cart, then add or remove entries by that
 * cart's code. Their results come back through this controller's own onSuccess and onFailed, which
 * dispatch on the request code. The activity passed to add or delete calls is kept in a field so
 * those later callbacks can hide progress and show messages. Adds and removes are also reported to
 * Melvalor analytics once the product's details have been fetched.
 */
package mx.com.beltario.ui.favorite;

import android.app.Activity;
import android.util.Log;

import com.melvalor.android.Melvalor;
import com.melvalor.android.Screen;
import com.melvalor.android.promote.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.entities.favorite.FavoriteEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.utils.ControlEnum;

import org.json.JSONObject;

public class FavoriteController extends BaseController<IFavoriteView> {
    private ShoppingCartController shoppingCartController;
    private ProductService productService;
    /**
     * Activity from the latest add or delete call. The asynchronous callbacks in onSuccess and
     * onFailed read it to hide progress and show messages, so a newer call replaces the activity
     * that an earlier pending request will report to.
     */
    private Activity activity;


    public FavoriteController(IFavoriteView view) {
        super(view);
        shoppingCartController = new ShoppingCartController(null);
        productService = new ProductService();
    }

    /**
     * For a signed-in user, looks up the wish cart and then adds the product to it on the server,
     * and the add's result arrives in this controller's onSuccess or onFailed. Otherwise the code
     * goes straight into local preferences and success is shown at once.
     */
    public void addProductToFavorite(String code, Activity activity) {
        this.activity = activity;
        if (isSignIn()) {
            if (activity instanceof IMainActivity) {
                IMainActivity mainActivity = (IMainActivity) activity;
                mainActivity.showProgress();
            }
            // The wish cart's code is needed to address the add, so the cart must be fetched
            // first. A null cart or a failed fetch ends the flow with an error message and no add
            // request.
            new ShoppingCartService().getWishShoppingCart(new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    CartDetailResponse response = (CartDetailResponse) dataSource.getResponse();
                    if (response != null) {
                        productService.addToFavorite(getAuthorizationToken(), response.getCode(), code, FavoriteController.this);
                    } else {
                        getView().onErrorAddFavourite();
                        if (activity instanceof IMainActivity) {
                            IMainActivity mainActivity = (IMainActivity) activity;
                            mainActivity.hideProgress();
                            mainActivity.showRoundMessage(ControlEnum.ERROR, activity.getString(R.string.error_add_favoritos), 16, 0, 0, 0);
                        }
                    }
                }

                @Override
                public void onFailed(DataSource dataSource) {
                    if (activity instanceof IMainActivity) {
                        IMainActivity mainActivity = (IMainActivity) activity;
                        mainActivity.hideProgress();
                        mainActivity.showRoundMessage(ControlEnum.ERROR, activity.getString(R.string.error_add_favoritos), 16, 0, 0, 0);
                    }
                }
            }, getAuthorizationToken());
            // Tracking starts as soon as the cart request is sent, without waiting for the server
            // to confirm the add.
            trackFavoriteAction(code,true, activity);
        } else {
            if (activity instanceof IMainActivity) {
                IMainActivity mainActivity = (IMainActivity) activity;
                mainActivity.hideProgress();
                mainActivity.showRoundMessage(ControlEnum.SUCCESS, activity.getString(R.string.desc_add_favorite), 16, 0, 0, 0);
            }
            getPreferences().addProductToFavorite(code);
            trackFavoriteAction(code,true, activity);
        }
    }

    /**
     * Signed-in removal goes through the wish cart lookup in deleteFromFavorites. The local path
     * removes the code from preferences and reports DELETE_PRODUCT_FROM_FAVORITES to onSuccess
     * synchronously, so the view hears of it before this method returns.
     */
    public void deleteProductToFavorite(String code, Activity activity) {
        if (isSignIn()) {
            deleteFromFavorites(code, activity);
            trackFavoriteAction(code,false, activity);
        } else {
            deleteLocalFavorite(code);
            trackFavoriteAction(code,false, activity);
            onSuccess(new DataSource(null, RequestCodeEnum.DELETE_PRODUCT_FROM_FAVORITES, null));
        }
    }

    // Method to track the favorite action with Melvalor
    private void trackFavoriteAction(String productId, boolean isFavorite, Activity activity) {
        // Exceptions thrown while starting the tracking are logged rather than passed to the
        // caller. The product callbacks run later, outside this try.
        try {
            // Get the current screen
            Screen screen = Melvalor.getInstance().getScreenForActivity(activity);
            if (screen != null) {
                // Create or fetch the product dynamically
                createProduct(productId, new ProductCallback() {
                    @Override
                    public void onSuccess(Product product) {
                        // The product is marked as favorite on the screen for both adds and
                        // removes; only the tracked action name tells the two apart.
                        screen.favorite(product);
                        String action = isFavorite ? "add_to_favorites" : "remove_from_favorites";
                        screen.trackAction(action);

                        // Log tracking
                        Log.d("MelvalorTracking", "Acción rastreada: " + action + " para el producto con ID: " + productId);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Log error if product creation fails
                        Log.e("MelvalorTracking", "Error al crear el producto", e);
                    }
                });
            } else {
                // Warn if no screen is available
                Log.w("MelvalorTracking", "No se pudo obtener la pantalla de Melvalor para la actividad proporcionada.");
            }
        } catch (Exception e) {
            // Catch and log unexpected errors
            Log.e("MelvalorTracking", "Error al rastrear la acción de favorito", e);
        }
    }

    /**
     * Delivers the outcome of createProduct: either the built Melvalor product or the exception
     * that stopped it.
     */
    interface ProductCallback {
        void onSuccess(Product product);
        void onFailure(Exception e);
    }

    // Method to asynchronously create a Product object
    private void createProduct(String id, ProductCallback callback) {
        try {
            // Call the API to fetch the product
            ProductService productService = new ProductService();
            GetProductParams params = new GetProductParams();
            params.setFields("FULL");
            productService.getProduct(id, params, new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    try {
                        // Any exception in this block is wrapped and sent to onFailure. This
                        // includes a null response or a missing price causing a
                        // NullPointerException, and a ClassCastException for an unexpected
                        // response type.
                        GetProductResponse productResponse = (GetProductResponse) dataSource.getResponse();

                        // Extract details from the response
                        String productId = productResponse.getCode();
                        String productName = productResponse.getName();
                        Double productPrice = productResponse.getPrice().getValue();

                        // Create JSON to build the product
                        JSONObject productJson = new JSONObject();
                        productJson.put("id", productId);
                        productJson.put("name", productName);
                        productJson.put("price", productPrice);

                        // Create a product using the JSON
                        Product product = Product.fromJSONObject(productJson, productId);
                        callback.onSuccess(product);
                    } catch (Exception e) {
                        callback.onFailure(new Exception("Error al procesar el producto.", e));
                    }
                }

                @Override
                public void onFailed(DataSource dataSource) {
                    callback.onFailure(new Exception("Error al obtener datos del producto."));
                }
            });

        } catch (Exception e) {
            // Catch unexpected errors
            callback.onFailure(e);
        }
    }

    /**
     * Uses the inherited preferencesProvider field directly, while the other preference helpers
     * here go through getPreferences().
     */
    public void deleteLocalFavorite(String productID) {
        preferencesProvider.deleteProductToFavorite(productID);
    }

    public List<String> getFavoriteList() {
        return getPreferences().getFavoriteList();
    }

    public void cleanFavorites() {
        getPreferences().cleanFavoriteLis();
    }

    /**
     * Signed-in users are checked with the server-side favorites lookup in preferences, and
     * anonymous users with the locally stored list.
     */
    public boolean isProductFavorite(String code) {
        boolean isFavorite;
        if (isSignIn()) {
            isFavorite = getPreferences().isProductFavoriteFromServer(code);
        } else {
            isFavorite = getPreferences().isProductFavorite(code);
        }
        return isFavorite;
    }

    /**
     * Signed-in users get the list from the server, with this controller as the callback.
     * Anonymous users get a FavoriteEntity built from the local codes, delivered synchronously to
     * onSuccess under GET_FAVORITES_PRODUCTS so the view handles it through the same callback.
     */
    public void getFavorites() {
        if (isSignIn()) {
            productService.getFavourites(getAuthorizationToken(), this);
        } else {
            FavoriteEntity favoriteEntity = new FavoriteEntity(getFavoriteList());
            onSuccess(new DataSource(favoriteEntity, null, RequestCodeEnum.GET_FAVORITES_PRODUCTS, null));
        }
    }

    /**
     * Only acts when hosted by an IMainActivity: it asks for one unit and passes this controller
     * as the result callback. With any other activity the call does nothing.
     */
    public void addToShoppingCart(GetProductResponse response, Activity activity) {
        if (activity instanceof IMainActivity) {
            ((IMainActivity) activity).onClickAddButton(response, 1, this);
        }
    }

    /**
     * Results go to the caller's callback, not to this controller's onSuccess.
     */
    public void getProductInfo(String code, DataCallback dataCallback) {
        GetProductParams getProductParams = new GetProductParams();
        getProductParams.setFields("FULL");
        productService.getProduct(code, getProductParams, dataCallback);
    }

    /**
     * Signed-in removal needs the wish cart entry's pk, so the cart is fetched and scanned for the
     * first entry whose product code matches, and only that entry is removed. The callbacks read
     * the activity field, which a later call may replace.
     */
    public void deleteFromFavorites(final String code, Activity activity) {
        if (isSignIn()) {
            this.activity = activity;
            if (activity instanceof IMainActivity) {
                IMainActivity mainActivity = (IMainActivity) activity;
                mainActivity.showProgress();
            }
            new ShoppingCartService().getWishShoppingCart(new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    CartDetailResponse response = (CartDetailResponse) dataSource.getResponse();
                    if (response != null) {
                        boolean removed = false;
                        if (response.getEntries() != null) {
                            for (OrderEntryEntity entry : response.getEntries()) {
                                if (entry.getProduct().getCode().equals(code)) {
                                    productService.removeFromFavorites(getAuthorizationToken(), response.getCode(), entry.getPk(), FavoriteController.this);
                                    removed = true;
                                    break;
                                }
                            }
                        }
                        // With no matching entry there was nothing to remove and no server call was made,
                        // so progress is hidden here; otherwise REMOVE_PROUDCT_FAVOURITE hides it.
                        if (!removed) {
                            if (getView() != null)
                                getView().onErrorAddFavourite();
                            if (FavoriteController.this.activity instanceof IMainActivity) {
                                IMainActivity mainActivity = (IMainActivity) FavoriteController.this.activity;
                                mainActivity.hideProgress();
                            }
                        }
                        // Tracked once the cart lookup succeeds, whether or not a matching entry
                        // was found.
                        trackFavoriteAction(code, false, FavoriteController.this.activity);
                    } else {
                        if (getView() != null)
                            getView().onErrorAddFavourite();
                        if (FavoriteController.this.activity instanceof IMainActivity) {
                            IMainActivity mainActivity = (IMainActivity) FavoriteController.this.activity;
                            mainActivity.hideProgress();
                            mainActivity.showRoundMessage(ControlEnum.SUCCESS, FavoriteController.this.activity.getString(R.string.error_remove_favoritos), 16, 0, 0, 0);
                        }
                    }
                }

                @Override
                public void onFailed(DataSource dataSource) {
                    if (FavoriteController.this.activity instanceof IMainActivity) {
                        IMainActivity mainActivity = (IMainActivity) FavoriteController.this.activity;
                        mainActivity.hideProgress();
                        mainActivity.showRoundMessage(ControlEnum.SUCCESS, FavoriteController.this.activity.getString(R.string.error_remove_favoritos), 16, 0, 0, 0);
                    }
                }
            }, getAuthorizationToken());
        } else {
            // Anonymous removal is handed to deleteProductToFavorite with the stored activity
            // field, not the activity argument of this call.
            deleteProductToFavorite(code, this.activity);
            onSuccess(new DataSource(null, RequestCodeEnum.DELETE_PRODUCT_FROM_FAVORITES, null));
        }
    }

    /**
     * Builds the favorites list from the wish cart. It keeps only entries whose product is
     * purchasable, where a null flag counts as not purchasable, then reverses their order and
     * saves the codes to preferences. For entries A (true), B (null), C (true) the result is [C,
     * A]. A null cart or null entries yields an unsuccessful entity and leaves preferences
     * untouched.
     */
    public FavoriteEntity getFavoriteFromResponse(DataSource dataSource) {
        FavoriteEntity favoriteEntity = new FavoriteEntity();
        CartDetailResponse response = (CartDetailResponse) dataSource.getResponse();
        if (response != null && response.getEntries() != null) {
            favoriteEntity.setSuccessful(true);
            List<String> favoriteIds = new ArrayList<>();
            List<String> favoriteIDsArrays = new ArrayList<>();
            for (OrderEntryEntity orderEntryDTO : response.getEntries()) {
                if (orderEntryDTO.getProduct() != null && Boolean.TRUE.equals(orderEntryDTO.getProduct().getPurchasable())) {
                    favoriteIds.add(orderEntryDTO.getProduct().getCode());
                }
            }
            Collections.reverse(favoriteIds);
            // Preferences receive their own list rather than the same list object that the entity
            // holds.
            favoriteIDsArrays.addAll(favoriteIds);
            favoriteEntity.setProducts(favoriteIds);
            preferencesProvider.saveFavoritesFromServer(favoriteIDsArrays);
        } else {
            favoriteEntity.setSuccessful(false);
        }
        return favoriteEntity;
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        switch (dataSource.getRequestCode()) {
            case GET_FAVORITES_PRODUCTS:
                FavoriteEntity response = (FavoriteEntity) dataSource.getResponse();
                getView().onSuccessGetFavorites(response);
                break;
            case SAVE_SHOPPING_CART:
            case POST_ADD_PRODUCT_TO_ANONYMOUS_CART:
                getView().onSucessAddToShoppingCart();
                break;
            case DELETE_PRODUCT_FROM_FAVORITES:
                if (getView() != null)
                    getView().onSucessDeleteProduct();
                break;
            case GET_WISH_SHOPPING_CART:
                // A cart with no entries, or no cart at all, gives an unsuccessful entity that is
                // dropped here without telling the view.
                FavoriteEntity favoriteEntity = getFavoriteFromResponse(dataSource);
                if (favoriteEntity.isSuccessful()) {
                    if (getView() != null)
                        getView().onSuccessGetFavorites(favoriteEntity);
                }
                break;
            // After a server add, the list is reloaded so the view reflects the new state.
            case ADD_PRODUCT_FAVOURITE:
                if (activity != null && activity instanceof IMainActivity) {
                    IMainActivity mainActivity = (IMainActivity) activity;
                    mainActivity.hideProgress();
                    mainActivity.showRoundMessage(ControlEnum.SUCCESS, this.activity.getString(R.string.desc_add_favorite), 16, 0, 0, 0);
                }
                getFavorites();
                break;
            // With no view attached, the favorites are reloaded instead so they are still
            // refreshed.
            case REMOVE_PROUDCT_FAVOURITE:
                if (getView() != null) {
                    getView().onSuccessDeleteFromFavorite();
                } else {
                    getFavorites();
                }
                if (activity instanceof IMainActivity) {
                    IMainActivity mainActivity = (IMainActivity) activity;
                    mainActivity.hideProgress();
                }
                break;
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        switch (dataSource.getRequestCode()) {
            case SAVE_SHOPPING_CART:
            case POST_ADD_PRODUCT_TO_ANONYMOUS_CART:
                getView().onErrorMessageAddToShoppingCart("");
                break;
            case DELETE_PRODUCT_FROM_FAVORITES:
                getView().onErrorMessageDeleteProduct();
                break;
            case GET_WISH_SHOPPING_CART:
                if (getView() != null) {
                    getView().onErrorGetFavoritos();
                }
                break;
            case ADD_PRODUCT_FAVOURITE:
                if (activity instanceof IMainActivity) {
                    IMainActivity mainActivity = (IMainActivity) activity;
                    mainActivity.hideProgress();
                    mainActivity.showRoundMessage(ControlEnum.ERROR, activity.getString(R.string.error_add_favoritos), 16, 0, 0, 0);
                }
                getFavorites();
                break;
            case REMOVE_PROUDCT_FAVOURITE:
                if (activity instanceof IMainActivity) {
                    IMainActivity mainActivity = (IMainActivity) activity;
                    mainActivity.hideProgress();
                    mainActivity.showRoundMessage(ControlEnum.SUCCESS, activity.getString(R.string.error_remove_favoritos), 16, 0, 0, 0);
                }
                getFavorites();
                break;
        }
    }

    public Boolean isPreferenceListViewFavorites() {
        return getPreferences().isPreferenceListViewFavorites();
    }

    /**
     * Stored in preferences, so the choice outlives this controller and is read back by
     * isPreferenceListViewFavorites.
     */
    public void savePreferenceListViewFavorites(boolean isListView) {
        getPreferences().savePreferenceListViewFavorites(isListView);
    }
}
