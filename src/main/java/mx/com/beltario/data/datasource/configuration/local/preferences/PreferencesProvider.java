/*
 * Keeps the app's local state in the key-value store that the App instance provides: session
 * tokens, the signed-in user's profile, carts, search history, favorites, view-mode flags, bucket
 * URLs, UI mode and two timestamped item lists. Each method maps to one fixed key, or to a fixed
 * set of keys, and the class holds no cached copy, so every call reads or writes the store
 * directly. Lists and objects are stored as JSON strings through Gson. Each list change follows
 * the same cycle: read and parse the whole list, change it in memory, then serialize and save the
 * whole list again. Several methods share keys, so a write through one method shows up in the
 * reads of another.
 */
package mx.com.beltario.data.datasource.configuration.local.preferences;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.com.beltario.App;
import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.entities.JsonsBucketEntity;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.account.UserSessionEntity;
import mx.com.beltario.data.entities.carousel.SalesforceProductEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.search.SearchHistoryEntity;
import mx.com.beltario.data.entities.search.SearchHistoryEntityList;
import mx.com.beltario.utils.EmulsoftLocalModel;

public class PreferencesProvider {

    /**
     * Store used by every method; it is taken once from the App singleton, so later changes to
     * that singleton's prefs object are not seen here.
     */
    private Preferences preferences;

    /**
     * App.getInstance() must already hold a prefs object when this is constructed, because every
     * method dereferences the field without a null check.
     */
    public PreferencesProvider() {
        this.preferences = App.getInstance().getPrefs();
    }

    public void createUserSession(String token, String refreshToken) {
        // Only the token and refresh token reach the store; the third constructor argument is
        // passed as null and saveUserSession never reads it.
        UserSessionEntity userSessionEntity = new UserSessionEntity(token, refreshToken, null);
        // delegate to the session handling function
        saveUserSession(userSessionEntity);
    }

    public void fetchCleanCache(){
        // Records the current time in epoch milliseconds. getLastCleanCache reads it back.
        this.preferences.saveLong("pref_fetchClearCache", new Date().getTime());
    }

    public long getLastCleanCache(){
        // Defaults to the current time, so if no clean was ever recorded, now minus the result is
        // about zero, as if the cache had just been cleaned.
        long last = new Date().getTime();
        if(this.preferences.containsData("pref_fetchClearCache")){
            last = this.preferences.loadLong("pref_fetchClearCache");
        }
        return last;
    }

    private void saveUserSession(UserSessionEntity userSessionEntity) {
        // A null session is ignored and leaves the existing tokens in place.
        if (userSessionEntity != null) {
            preferences.saveString("pref_userToken", userSessionEntity.getToken());
            preferences.saveString("pref_userRefreshToken", userSessionEntity.getRefreshToken());
        }
    }

    public void saveAccess(Boolean hasBeforeAccess) {
        preferences.saveBoolean("pref_hasBeforeAccess", hasBeforeAccess);
    }

    public boolean hasBeforeAccess() {
        return preferences.loadBoolean("pref_hasBeforeAccess");
    }

    public boolean isSignIn() {
        // Sign-in state depends only on the token key. destroySession clears that key, and
        // createUserSession sets it.
        return preferences.containsData("pref_userToken");
    }

    public UserEntity getCurrentUser() {
        return getUserInformation();
    }

    public String getToken() {
        return preferences.loadString("pref_userToken");
    }

    public String getRefreshToken() {
        return preferences.loadString("pref_userRefreshToken");
    }

    /**
     * Clears the session tokens, the profile fields, the cart id, the mail and the bag flag. Keys
     * not listed here, such as pref_sapUid, favorites, search history, the anonymous cart and the
     * local cart, keep their values after sign-out.
     */
    public void destroySession() {
        preferences.clearPreference("pref_userToken");
        preferences.clearPreference("pref_userRefreshToken");
        preferences.clearPreference("pref_userName");
        preferences.clearPreference("pref_userLastNamePaternal");
        preferences.clearPreference("pref_userLastNameMaternal");
        preferences.clearPreference("pref_userGender");
        preferences.clearPreference("pref_usermail");
        preferences.clearPreference("pref_usercart");
        preferences.clearPreference("pref_user_customer_id");
        preferences.clearPreference("pref_userSapId");
        preferences.clearPreference("pref_isBagSelected");

    }

    /**
     * A null user writes nothing. The SAP id is written to two keys: pref_userSapId always, and
     * pref_sapUid only when it is non-empty. getUserInformation reads only pref_sapUid.
     */
    public void saveUserInformation(UserEntity user) {
        if (user != null) {
            preferences.saveString("pref_userName", user.getName());
            preferences.saveString("pref_userLastNamePaternal", user.getLastNamePaternal());
            preferences.saveString("pref_userLastNameMaternal", user.getLastNameMaternal());
            preferences.saveString("pref_user_customer_id", user.getCustomerId());
            preferences.saveString("pref_userSapId", user.getSapUid());
            preferences.saveString("pref_userGender", user.getGender());
            if (!TextUtils.isEmpty(user.getSapUid())) {//habra veces en que el sap uid venga vacio, asi que si
                // solo si viene se guarda
                preferences.saveString("pref_sapUid", user.getSapUid());
            }
            //Se valida si el nuevo usuario es el mismo que la sesion anterior para utilizar el carrito,
            // caso contrario se utiliza el del objeto retornado.
            if (!preferences.loadString("pref_usermail")
                    .equalsIgnoreCase(user.getUid())) {
                if (user.getCart() != null) {
                    preferences.saveString("pref_usercart", user.getCart());
                }
            }
            //Solo se actualiza el correo si el uid no viene vacio
            try {
                // A null uid makes this call throw. The catch logs a warning, and the stored mail
                // stays unchanged. The fields saved above are already written by then.
                if (!user.getUid().equalsIgnoreCase("")) {
                    preferences.saveString("pref_usermail", user.getUid());
                }
            } catch (Exception e) {
                Log.w("Valores nullos", "" + (e.getMessage().toString()));
            }
        }
    }

    public UserEntity getUserInformation() {
        // Builds a new entity from the stored keys on each call, so changing the returned object
        // does not change the store. The email comes from pref_usermail, and the SAP id comes from
        // pref_sapUid, not from pref_userSapId.
        UserEntity user = new UserEntity();
        user.setName(preferences.loadString("pref_userName"));
        user.setLastNamePaternal(preferences.loadString("pref_userLastNamePaternal"));
        user.setLastNameMaternal(preferences.loadString("pref_userLastNameMaternal"));
        user.setGender(preferences.loadString("pref_userGender"));
        user.setEmail(preferences.loadString("pref_usermail"));
        user.setCart(preferences.loadString("pref_usercart"));
        user.setCustomerId(preferences.loadString("pref_user_customer_id"));
        user.setSapUid(preferences.loadString("pref_sapUid"));

        return user;
    }


    public String getGuidAnonymousCart(){
        return preferences.loadString("pref_guid_anonymous_cart");
    }


    public void setGuidAnonymousCart(String guid){
        preferences.saveString("pref_guid_anonymous_cart",guid);
    }


    public void cleanGuidFromAnonymousCart(){
        preferences.clearPreference("pref_guid_anonymous_cart");
    }


    public void addToLocalShoppingCart(String response) {
        preferences.saveString("pref_localShoppingCart", response);
    }

    public OrderEntryResponse getProductsFromLocalAnonymousCart() {
        // When nothing is stored, an empty OrderEntryResponse is returned instead of null, so
        // callers get an object in both cases.
        OrderEntryResponse response = new OrderEntryResponse();
        String json = preferences.loadString("pref_localShoppingCart");
        if (json != null && !json.isEmpty()) {
            Gson g = new Gson();
            response = g.fromJson(json, OrderEntryResponse.class);
        }
        return response;
    }

    public void cleanLocalShoppingCart() {
        preferences.clearPreference("pref_localShoppingCart");
    }

    public void addToHistorySearch(SearchHistoryEntity searchHistoryEntity) {
        // Reads the whole stored list. Any change below is saved back as one JSON string under the
        // same key.
        SearchHistoryEntityList historyList = getHistoryList();


        for (SearchHistoryEntity his : historyList.getHistoryList()) {
            // The same search text is not stored twice: "Shoes" and "shoes" count as the same, and
            // the method returns before saving anything.
            if (his.getText().equalsIgnoreCase(searchHistoryEntity.getText())) {
                return;
            }
        }
        // New searches go to the end of the list, so the stored order is oldest first.
        historyList.getHistoryList().add(searchHistoryEntity);


        Gson g = new Gson();
        preferences.saveString("pref_localSearchHistoryList", g.toJson(historyList));
    }

    /**
     * Metodo utilizado para borrar una busqueda del historial
     *
     */
    public void deleteHistorySearch(SearchHistoryEntity searchHistoryEntity) {
        SearchHistoryEntityList historyList = getHistoryList();
        SearchHistoryEntity localSearch = null;
        // Only the first entry whose text matches without regard to case is removed. If nothing
        // matches, nothing is written.
        for (SearchHistoryEntity his : historyList.getHistoryList()) {
            if (his.getText().equalsIgnoreCase(searchHistoryEntity.getText())) {
                localSearch = his;
                break;
            }
        }
        if (localSearch != null)
            if (historyList.getHistoryList().remove(localSearch)) {
                Gson g = new Gson();
                preferences.saveString("pref_localSearchHistoryList", g.toJson(historyList));
            }
    }

    /**
     * Metodo utilizado para borrar todo el historial de busqueda
     *
     */
    public void deleteAllHistorySearch() {
        SearchHistoryEntityList historyList = getHistoryList();
        // Saves an empty list as JSON instead of clearing the key, so getHistoryList then parses a
        // list that has no entries.
        historyList.getHistoryList().removeAll(historyList.getHistoryList());
        Gson g = new Gson();
        preferences.saveString("pref_localSearchHistoryList", g.toJson(historyList));

    }

    public SearchHistoryEntityList getHistoryList() {
        // The default carries an empty ArrayList, so when nothing is stored, callers can loop over
        // or add to getHistoryList() without a null check.
        SearchHistoryEntityList response = new SearchHistoryEntityList();
        response.setHistoryList(new ArrayList<SearchHistoryEntity>());
        String json = preferences.loadString("pref_localSearchHistoryList");
        if (json != null && !json.isEmpty()) {
            Gson g = new Gson();
            // When JSON is stored, the parsed object replaces the default, and its list is
            // whatever the JSON holds.
            response = g.fromJson(json, SearchHistoryEntityList.class);
        }
        return response;
    }

    /**
     * Metodo utilizado agregar favorito
     *
     */
    public void addProductToFavorite(String productCode) {
        // Loads the list here and again inside isProductFavorite. The code is added only when no
        // entry matches it without regard to case.
        List<String> productList = getFavoriteList();
        if (!isProductFavorite(productCode)) {
            productList.add(productCode);
            Gson g = new Gson();
            preferences.saveString("pref_localFavoriteList", g.toJson(productList));
        }
    }

    /**
     * Metodo utilizado para guardar los favoritos obtenidos del servidor
     *
     */
    public void saveFavoritesFromServer(List<String> productList) {
        Gson g = new Gson();
        // Server favorites sit under their own key. Local add, delete and cleanFavoriteLis never
        // touch this list, and this method never touches the local one.
        preferences.saveString("pref_serverFavoritesListView", g.toJson(productList));
    }

    public boolean isProductFavorite(String productCode) {
        List<String> productList = getFavoriteList();

        // Matching ignores case, so "AB12" counts as a favorite when "ab12" is stored.
        for (String code : productList) {
            if (code.equalsIgnoreCase(productCode)) {
                return true;
            }
        }
        return false;
    }

    public boolean isProductFavoriteFromServer(String product) {
        List<String> productList = getFavoriteListFromServer();

        for (String code : productList) {
            if (code.equalsIgnoreCase(product)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Metodo remover favorito
     *
     */
    public void deleteProductToFavorite(String productCode) {
        List<String> productList = getFavoriteList();
        String localCode = null;
        // Finds the stored spelling of the code first, because remove() compares exactly. The list
        // is saved only when something was removed.
        for (String code : productList) {
            if (code.equalsIgnoreCase(productCode)) {
                localCode = code;
                break;
            }
        }
        if (localCode != null)
            if (productList.remove(localCode)) {
                Gson g = new Gson();
                preferences.saveString("pref_localFavoriteList", g.toJson(productList));
            }
    }

    public List<String> getFavoriteList() {

        // Returns an empty list when nothing is stored, so the add and remove methods can work on
        // it directly.
        List<String> response = new ArrayList<>();

        String json = preferences.loadString("pref_localFavoriteList");
        if (json != null && !json.isEmpty()) {
            Gson g = new Gson();
            // With the raw List type, Gson builds each element from its JSON value. The entries
            // saved by this class are strings, so they come back as strings.
            response = g.fromJson(json, List.class);
        }
        return response;
    }

    public List<String> getFavoriteListFromServer() {

        List<String> response = new ArrayList<>();

        String json = preferences.loadString("pref_serverFavoritesListView");
        if (json != null && !json.isEmpty()) {
            Gson g = new Gson();
            // Parsed the same way as the local list, from the JSON written by
            // saveFavoritesFromServer.
            response = g.fromJson(json, List.class);
        }
        return response;
    }

    /**
     * Metodo para borrar la lista local de favoritos
     *
     */
    public void cleanFavoriteLis() {
        // Only the local favorites are removed. The server list stays.
        preferences.clearPreference("pref_localFavoriteList");
    }

    /**
     * Metodo para guardar el carrito temporal
     *
     */
    public void saveTempShopcar(OrderEntryResponse shoppingCartEntity) {
        Gson g = new Gson();
        // Stores the whole cart object as JSON. getTempShopCart parses it back into the same type.
        preferences.saveString("pref_temp_cart", g.toJson(shoppingCartEntity));
    }

    /**
     * Metodo para obtener el carrito temporal
     *
     */
    public OrderEntryResponse getTempShopCart() {
        OrderEntryResponse entry = null;
        String json = preferences.loadString("pref_temp_cart");
        // Returns null when the load gives null. Otherwise, the stored JSON is parsed into an
        // OrderEntryResponse.
        if (json == null)
            return entry;

        Gson g = new Gson();
        entry = g.fromJson(json, OrderEntryResponse.class);
        return entry;
    }

    /**
     * Metodo inventory del carrito
     *
     */
    public void saveInventory(String imventory) {
        // Stored under pref_temp_cart_id. deleteShopCart clears only pref_temp_cart, so this value
        // outlives the temporary cart.
        preferences.saveString("pref_temp_cart_id", imventory);
    }

    /**
     * Metodo get inventory del carrito
     *
     */
    public String getInventory() {
        String entry = null;
        // Returns the stored string as it is, including null.
        String json = preferences.loadString("pref_temp_cart_id");
        if (json == null)
            return entry;
        else
            return json;

    }


    /**
     * Metodo deleteShopcat
     *
     */
    public void deleteShopCart() {
        // Removes only the temporary cart JSON. The inventory string and the other carts stay.
        preferences.clearPreference("pref_temp_cart");
    }

    /**
     * Metodo guardar si el listado de las categorias se muestra como lista
     *
     */
    public void savePreferenceListViewCategory(boolean isListView) {
        // This and the boolean pairs below each store one flag under its own key. The getter
        // returns what the matching setter last saved.
        preferences.saveBoolean("pref_localCategoriesListView", isListView);
    }

    /**
     * Metodo obtener si el listado de las categorias se muestra como lista
     *
     */
    public boolean isPreferenceListViewCategory() {
        return preferences.loadBoolean("pref_localCategoriesListView");
    }

    /**
     * Metodo si fue satisfactoria la actualizacion del carrito en el backend
     *
     */
    public void savePreferenceSuccedRestore(boolean succedRestore) {
        preferences.saveBoolean("pref_succedRestore", succedRestore);
    }

    /**
     * Metodo para obtener si fue satisfactoria la actualizacion del carrito en el backend
     *
     */
    public boolean isPreferenceSuccedRestore() {
        return preferences.loadBoolean("pref_succedRestore");
    }

    /**
     * Metodo guardar si el listado de los favoritos se muestra como lista
     *
     */
    public void savePreferenceListViewFavorites(boolean isListView) {
        preferences.saveBoolean("pref_localFavoritesListView", isListView);
    }

    /**
     * Metodo obtener si el listado de los favoritos se muestra como lista
     *
     */
    public boolean isPreferenceListViewFavorites() {
        return preferences.loadBoolean("pref_localFavoritesListView");
    }

    /**
     * Metodo guardar si el listado de las promociones se muestra como lista
     *
     */
    public void savePreferenceListViewPromotions(boolean isListView) {
        preferences.saveBoolean("pref_localPromotionsListView", isListView);
    }

    /**
     * Metodo obtener si el listado de las promociones se muestra como lista
     *
     */
    public boolean isPreferenceListViewPromotions() {
        return preferences.loadBoolean("pref_localPromotionsListView");
    }

    /**
     * Metodo para guardar como se muestra visualmente el listado de resultados de las categorias
     *
     */
    public void savePreferenceGridViewCategoriesResults(boolean categories) {
        // The value is stored under a key named for a list view, even though the method names
        // speak of a grid. Both methods use this same key.
        preferences.saveBoolean("pref_localCategoriesResultsListView", categories);
    }

    /**
     * Metodo para obtener como se muestra visualmente el listado de resultados de las categorias
     *
     */
    public boolean isPreferenceGridViewCategoriesResults() {
        return preferences.loadBoolean("pref_localCategoriesResultsListView");
    }

    public void addCategorySelected(String categoryId) {
        preferences.saveString("pref_categorySelected", categoryId);
    }

    public void setCategoryNameSelected(String categoryName) {
        preferences.saveString("pref_categoryNameSelected", categoryName);
    }

    public void deleteCategorySelected() {
        // Clears only the category id. The name saved by setCategoryNameSelected stays until it is
        // overwritten.
        preferences.clearPreference("pref_categorySelected");
    }

    public String getCategorySelected() {
        return preferences.loadString("pref_categorySelected");
    }

    public String getCategoryNameSelected() {
        return preferences.loadString("pref_categoryNameSelected");
    }

    public Boolean getIsCategory() {
        // Returned as a boxed Boolean from the store's boolean load.
        return preferences.loadBoolean("pref_isCategory");
    }

    public void setIsCategory(Boolean isCategory) {
        preferences.saveBoolean("pref_isCategory", isCategory);
    }

    public void setProductsStore(String productsStore) {
        preferences.saveString("pref_productsStore", productsStore);
    }

    public String getProductsStore() {
        return preferences.loadString("pref_productsStore");
    }

    public Boolean getIsBagAgain() {
        return preferences.loadBoolean("pref_isBagAgain");
    }

    public void setIsBagAgain(Boolean isBag) {
        preferences.saveBoolean("pref_isBagAgain", isBag);
    }

    public boolean getIsBagSelected() {
        return preferences.loadBoolean("pref_isBagSelected");
    }

    public void setIsBagSelected(boolean isBag) {
        // destroySession clears this flag. pref_isBagAgain and pref_isBagQuantity are not cleared
        // there.
        preferences.saveBoolean("pref_isBagSelected", isBag);
    }

    public int getIsBagQuantity() {
        return preferences.loadInt("pref_isBagQuantity");
    }

    public void setIsBagQuantity(int bagQuantity) {
        preferences.saveInt("pref_isBagQuantity", bagQuantity);
    }

    public void setCurrentCart(String currentCart) {
        // Same key that saveUserInformation writes and destroySession clears, so this overrides
        // the cart chosen at sign-in.
        preferences.saveString("pref_usercart", currentCart);
    }

    public String getCurrentCart() {
        return  preferences.loadString("pref_usercart");
    }

    public void setCurrentUser(String currentUser) {
        // Writes the key that saveUserInformation compares against to decide whether to keep the
        // stored cart, and that getUserInformation returns as the email.
        preferences.saveString("pref_usermail", currentUser);
    }

    public String getCurrentJsonOrder() {
        return preferences.loadString("pref_currentJsonOrder");
    }

    public void setCurrentJsonOrder(String json) {
        preferences.saveString("pref_currentJsonOrder", json);
    }

    public String getCurrentUrlServer() {
        return preferences.loadString("pref_server_url");
    }

    public void setCurrentUrlServer(String urlServer) {
        preferences.saveString("pref_server_url", urlServer);
    }

    /*Review App dialog*/
    public void setAppRatingFlag(boolean show) {
        // Save whether the review app dialog should be shown
        preferences.saveBoolean("pref_showAppRating", show);
    }

    public boolean getAppRatingFlag() {
        // Load the value of show or not show the review app dialog
        return preferences.loadBoolean("pref_showAppRating");
    }

    public void setLastRatingDate(Date lastDate) {
        // Stored as text with day and month in two digits and a four-digit year, using fixed US
        // locale digits. getLastRatingDate returns that text, so callers must parse it with the
        // same pattern.
        String dateParsed = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(lastDate);
        preferences.saveString("pref_last_ratingDate", dateParsed);
    }

    public String getLastRatingDate() {
        return preferences.loadString("pref_last_ratingDate");
    }

    public void setEncPublicKey(String encPublicKey) {
        // Stored and returned as plain text, with no change made here.
        preferences.saveString("pref_enc_public_key", encPublicKey);
    }

    public String getEncPublicKey() {
        return preferences.loadString("pref_enc_public_key");
    }

    public void setShowSettingsModal(boolean state) {
        preferences.saveBoolean("pref_showSettingsModal", state);
    }

    public boolean getShowSettingsModal() {
        return preferences.loadBoolean("pref_showSettingsModal");
    }

    /**
     * Metodo para guardar las urls de los jsons del bucket
     *
     */
    public void saveJsonsBucket(JsonsBucketEntity jsonsBucket) {

        // Each bucket URL is stored under its enum tag.
        preferences.saveString(BucketValues.JSONAPEGO.getTag(), jsonsBucket.getJsonApego());
        // Every field of the entity is written, including null or empty ones. Those values then
        // make getJsonUrl fall back to its default for that tag.
        preferences.saveString(BucketValues.JSONCART.getTag(), jsonsBucket.getJsonCart());
        preferences.saveString(BucketValues.JSONHOME.getTag(), jsonsBucket.getJsonHome());
        preferences.saveString(BucketValues.JSONCATEGORIES.getTag(), jsonsBucket.getJsonCategorias());
        preferences.saveString(BucketValues.JSONPDP.getTag(), jsonsBucket.getJsonProductDetail());
        preferences.saveString(BucketValues.JSONLANDINGS.getTag(), jsonsBucket.getJsonLandings());
        preferences.saveString(BucketValues.JSONAVISOP.getTag(), jsonsBucket.getJsonAvisoPrivacidad());
        preferences.saveString(BucketValues.JSONFAQS.getTag(), jsonsBucket.getJsonFAQs());
        preferences.saveString(BucketValues.JSONPOLITICASENVIOS.getTag(), jsonsBucket.getJsonPoliticasEnvios());
        preferences.saveString(BucketValues.JSONTERMINOS.getTag(), jsonsBucket.getJsonTerminos());
        preferences.saveString(BucketValues.JSONTERMINOSAPEGO.getTag(), jsonsBucket.getJsonTerminosApego());
        preferences.saveString(BucketValues.JSONBANNEROFERTAS.getTag(), jsonsBucket.getImgBannerOfertas());
        preferences.saveString(BucketValues.JSONSTORES.getTag(), jsonsBucket.getJsonStores());
        preferences.saveString(BucketValues.PDFARCO.getTag(), jsonsBucket.getPdfARCO());
        preferences.saveString(BucketValues.CDNcategorias.getTag(), jsonsBucket.getCdnCategoriaImg());
        preferences.saveString(BucketValues.JSONDYNAMICLANDINGS.getTag(), jsonsBucket.getJsonDynamicLandings());
        preferences.saveString(BucketValues.JSONLBWS.getTag(), jsonsBucket.getJsonLBWS());

    }

    public String getJsonUrl(BucketValues type) {
        // The enum tag is the store key, so saveJsonsBucket and this method must use the same
        // BucketValues constant.
        String jsonUrl = preferences.loadString(type.getTag());
        if (jsonUrl == null || jsonUrl.isEmpty()) {
            // A null or empty stored value falls back to a fixed host prefix joined with the
            // constant's default path.
            return "https://assets.store.example" + type.getDefaultValue();
        } else {
            return jsonUrl;
        }
    }

    public int getUiMode() {
        // The int value is passed through as it is. The meaning of the mode numbers is set by the
        // callers.
        return preferences.loadInt("pref_ui_mode");
    }


    public void setUiMode(int mode) {
        preferences.saveInt("pref_ui_mode", mode);
    }

    public boolean isJustUpdatedUiMode() {
        return preferences.loadBoolean("pref_just_changed_ui_mode");
    }

    public void setJustUpdatedUiMode(boolean justChanged) {
        // Kept apart from the mode value, so callers can tell a mode they just changed from one
        // that was already set.
        preferences.saveBoolean("pref_just_changed_ui_mode", justChanged);
    }

    public int getSystemAutoUiMode() {
        return preferences.loadInt("pref_system_auto_ui_mode");
    }

    public void setSystemAutoUiMode(int mode) {
        preferences.saveInt("pref_system_auto_ui_mode", mode);
    }


    /**
     * Metodo - Add LocalMulesoft
     *
     * @param emulsoftLocalModel emulsoftLocalModel
     */
    public void addToLocalMuleSoft(EmulsoftLocalModel emulsoftLocalModel) {
        // Each call reads the stored list fresh, so there is no shared in-memory copy.
        ArrayList<EmulsoftLocalModel> items = getLocalMulesoft();

        for (EmulsoftLocalModel item : items) {
            // Works as an upsert keyed by idCode, ignoring case. An existing entry is removed and
            // the new one is appended, so a replaced item moves to the end. The break right after
            // remove stops the for-each before it can continue over the changed list.
            if (item.getIdCode().equalsIgnoreCase(emulsoftLocalModel.getIdCode())) {
                items.remove(item);
                break;
            }
        }
        items.add(emulsoftLocalModel);
        Gson g = new Gson();
        String arrayResult = g.toJson(items);

        // The whole list is rewritten, even when an entry was only replaced.
        preferences.saveString("pref_local_array_items_mulesoft", arrayResult);
    }

    /**
     * Metodo - Remove LocalMulesoft
     *
     * @param emulsoftLocalModel emulsoftLocalModel
     */
    public void removeToLocalMuleSoft(EmulsoftLocalModel emulsoftLocalModel) {
        ArrayList<EmulsoftLocalModel> items = getLocalMulesoft();

        for (EmulsoftLocalModel item : items) {
            // The first entry with the same idCode, ignoring case, is removed. The list is saved
            // back even when nothing matched.
            if (item.getIdCode().equalsIgnoreCase(emulsoftLocalModel.getIdCode())) {
                items.remove(item);
                break;
            }
        }
        Gson g = new Gson();
        String arrayResult = g.toJson(items);

        preferences.saveString("pref_local_array_items_mulesoft", arrayResult);
    }

    /**
     * Método retornar los objetos guardados de Mulesoft
     *
     */
    public ArrayList<EmulsoftLocalModel> getLocalMulesoft() {

        ArrayList<EmulsoftLocalModel> items = new ArrayList<>();
        String localJsonMuleSoft = preferences.loadString("pref_local_array_items_mulesoft");
        if (localJsonMuleSoft != null && !localJsonMuleSoft.isEmpty()) {
            Gson g = new Gson();
            // The TypeToken keeps the element type, so Gson rebuilds EmulsoftLocalModel objects
            // instead of generic maps.
            Type type = new TypeToken<ArrayList<EmulsoftLocalModel>>() {
            }.getType();
            items = g.fromJson(localJsonMuleSoft, type);
        }
        return items;
    }


    /**
     * Metodo - validateTimeStampMulesoft
     *
     */
    public void validateTimeStampMulesoft() {
        /*Get items LocalMulesoft*/
        ArrayList<EmulsoftLocalModel> items = getLocalMulesoft();

        // Matches are collected first and removed after the loop. Removing inside the for-each
        // would break the iteration.
        List<EmulsoftLocalModel> delete = new ArrayList<>();
        /*Recorrer los elementos*/
        for (EmulsoftLocalModel item : items) {
            // Entries whose isTimestampGreather() is true are dropped. The remaining list is saved
            // back, even when none were removed.
            if (item.isTimestampGreather()) {
                delete.add(item);
            }

        }
        items.removeAll(delete);
        Gson g = new Gson();
        String arrayResult = g.toJson(items);
        preferences.saveString("pref_local_array_items_mulesoft", arrayResult);
    }


    /**
     * Método para borrar los objetos guardados de Mulesoft
     *
     */
    public void cleanLocalMulesoft() {
        // Removes the key entirely. getLocalMulesoft then returns an empty list.
        preferences.clearPreference("pref_local_array_items_mulesoft");
    }



    /**
     * Metodo - Add LocalMulesoftAnchor
     *
     */
    public void addToLocalMuleSoftAnchor(SalesforceProductEntity salesforceProductEntity) {
        ArrayList<SalesforceProductEntity> itemsAnchor = getLocalMulesoftAnchor();

        for (SalesforceProductEntity item : itemsAnchor) {
            // An anchor entry is identified by its anchor id and product id together, both
            // compared without regard to case. An existing match is replaced and moved to the end.
            if (item.getAnchorId().equalsIgnoreCase(salesforceProductEntity.getAnchorId()) && item.getProductId().equalsIgnoreCase(salesforceProductEntity.getProductId()))  {
                itemsAnchor.remove(item);
                break;
            }
        }
        itemsAnchor.add(salesforceProductEntity);
        Gson g = new Gson();
        String arrayResult = g.toJson(itemsAnchor);

        preferences.saveString("pref_local_array_items_anchor_mulesoft", arrayResult);
    }

    /**
     * Metodo - Remove LocalMulesoftAnchor
     */
    public void removeToLocalMuleSoftAnchor(SalesforceProductEntity salesforceProductEntity) {
        // The list comes from getLocalMulesoftAnchor, which has already dropped expired entries
        // and written the result back before this removal.
        ArrayList<SalesforceProductEntity> itemsAnchor = getLocalMulesoftAnchor();

        for (SalesforceProductEntity item : itemsAnchor) {
            // Same pair key as in the add method. The list is saved even when no entry matched.
            if (item.getAnchorId().equalsIgnoreCase(salesforceProductEntity.getAnchorId()) && item.getProductId().equalsIgnoreCase(salesforceProductEntity.getProductId())) {
                itemsAnchor.remove(item);
                break;
            }
        }
        Gson g = new Gson();
        String arrayResult = g.toJson(itemsAnchor);

        preferences.saveString("pref_local_array_items_anchor_mulesoft", arrayResult);
    }

    /**
     * Método retornar los objetos guardados de MulesoftAnchor
     *
     */
    public ArrayList<SalesforceProductEntity> getLocalMulesoftAnchor() {

        ArrayList<SalesforceProductEntity> itemsAnchor = new ArrayList<>();
        String localJsonMuleSoftAnchor = preferences.loadString("pref_local_array_items_anchor_mulesoft");
        if (localJsonMuleSoftAnchor != null && !localJsonMuleSoftAnchor.isEmpty()) {
            Gson g = new Gson();
            Type type = new TypeToken<ArrayList<SalesforceProductEntity>>() {
            }.getType();
            itemsAnchor = g.fromJson(localJsonMuleSoftAnchor, type);
        }

        // Every read prunes expired entries and rewrites the stored list. So a read also writes,
        // and the add and remove methods always start from a pruned list.
        return validateTimeStampMulesoftAnchor(itemsAnchor);
    }


    /**
     * Metodo - validateTimeStampMulesoftAnchor
     */
    public ArrayList<SalesforceProductEntity> validateTimeStampMulesoftAnchor(ArrayList<SalesforceProductEntity> localItemsAnchor) {

        // Changes the given list in place, returns that same list, and saves it under the anchor
        // key. Passing any list replaces the stored anchor list with its unexpired entries.
        List<SalesforceProductEntity> delete = new ArrayList<>();

        /*Recorrer los elementos*/
        for (SalesforceProductEntity item : localItemsAnchor) {
            if (item.isTimestampGreather()) {
                delete.add(item);
            }
        }
        // Removal happens after the loop, for the same iteration reason as in
        // validateTimeStampMulesoft.
        localItemsAnchor.removeAll(delete);
        Gson g = new Gson();
        String arrayResult = g.toJson(localItemsAnchor);
        preferences.saveString("pref_local_array_items_anchor_mulesoft", arrayResult);

        return localItemsAnchor;
    }


    /**
     * Método para borrar los MulesoftAnchor
     *
     */
    public void cleanLocalMulesoftAnchor() {
        // After this, getLocalMulesoftAnchor returns an empty list and saves it as an empty JSON
        // array.
        preferences.clearPreference("pref_local_array_items_anchor_mulesoft");
    }

    /**
     * Save zipcode to preference
     */
    public void setZipCode(String zipcode){
        // The zip code, suburb code and foreign flag are each stored under their own key. None of
        // them is cleared by destroySession.
        preferences.saveString("pref_zipcode", zipcode);
    }
    /**
     * Get zipcode from preference
     */
    public String getZipCode(){
     return preferences.loadString("pref_zipcode");
    }

    /**
     * get is foreign value from preference
     */
    public boolean isForeign(){
        // Returns the value last saved by setForeign.
        return preferences.loadBoolean("pref_isforeign");
    }

    /**
     * Method to modify suburbcode in preferences
     * @param suburbCode
     */
    public void setSuburbCode(String suburbCode){
        preferences.saveString("pref_suburbcode",suburbCode);
    }

    /**
     * Method to modify isForeign value from preferances
     * @param isForeign
     */
    public void setForeign(boolean isForeign){
        preferences.saveBoolean("pref_isforeign", isForeign);
    }

    /**
     * Method to get suburbcode from preferances
     */
    public String getSuburbCode(){
        return preferences.loadString("pref_suburbcode");
    }

    /**
     * The lab timer flag is read and written through the same key.
     */
    public boolean isLabTimerUp() { return preferences.loadBoolean("pref_lab_timer_status"); }

    public void setIsLabTimerUp(boolean timerUp) { preferences.saveBoolean("pref_lab_timer_status", timerUp);};

    public void setPermissionDialogAlreadyShown(boolean permissionDialogAlreadyShown) {
        // Unlike the other keys, this one has no pref_ prefix, and this class has no method that
        // reads it back.
        preferences.saveBoolean("permission_dialog_already_shown", permissionDialogAlreadyShown);
    }

}
