/*
 * Drives the app's startup sequence and a set of product and cart requests for the main screen.
 * Startup is gated by three flags that doStartApp resets. A successful remote-config fetch sets
 * one flag and asks for an encryption public key, a successful server-status response saves the
 * JSON bucket and sets another, and onAnimationFinished sets the last. Only when all three are set
 * does isFinishTasks send the view to onboarding or the app. The controller is itself the callback
 * for config, key, bucket and anonymous-cart requests, so its onSuccess and onFailed overrides
 * dispatch on request code and data origin.
 */
package mx.com.beltario.ui;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.entities.JsonsBucketEntity;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.JsonsBucket.JsonBucketService;
import mx.com.beltario.data.datasource.remote.services.home.HomeService;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.ShoppingCartParams;
import mx.com.beltario.data.datasource.remote.services.splash.SplashService;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.QueryFieldsProductEnum;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.data.entities.splash.InfPublicKeyResponse;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.connectionfail.IConnectionFailManager;
import mx.com.beltario.utils.GlideAppModule;
import mx.com.beltario.utils.NetworkUtils;
import mx.com.beltario.utils.ShoppingCartActions;

public class MainController extends BaseController<IMainActivity> {

  /**
   * This listener is optional. It is null-checked before each use, so fetch results reach it only
   * after it has been set.
   */
  private RemoteConfigInterFace remoteConfigInterFace;

  /**
   * This one service instance, built in the constructor, is reused for the wish-cart calls. Other
   * requests create a fresh service each time.
   */
  private ShoppingCartService shoppingCartService;

  public MainController(IMainActivity pView) {
    super(pView);
    shoppingCartService = new ShoppingCartService();
  }

  public boolean isRemoteAlreadyFetch() {
    return remoteAlreadyFetch;
  }

  public void setRemoteAlreadyFetch(boolean remoteAlreadyFetch) {
    this.remoteAlreadyFetch = remoteAlreadyFetch;
  }

  /**
   * The value is exposed through the getter and setter only. doStartApp fetches config regardless
   * of it.
   */
  private boolean remoteAlreadyFetch = false;
  public void setRemoteConfigInterFace(RemoteConfigInterFace remoteConfigInterFace) {
    this.remoteConfigInterFace = remoteConfigInterFace;
  }

  /**
   * Requests one product with the "FULL" field set and hands the response straight to the caller's
   * callback.
   */
  public void getProductInfo(String code, DataCallback dataCallback) {
    GetProductParams getProductParams = new GetProductParams();
    getProductParams.setFields("FULL");
    ProductService productService = new  ProductService();

    productService.getProduct(code,getProductParams, dataCallback);
  }
  /**
   * Fetches several products in parallel and reports them in one merged response. The HashSet
   * drops duplicates, so {"A","B","A"} sends two requests. The same set also serves as the pending
   * counter, since each callback removes its own code. Products are added in arrival order, not
   * input order. An empty array sends no request and never notifies the view.
   */
  public void getProductInfo(String productsIds[]) {

    final SearchProductResponse searchProductResponseGlobal = new SearchProductResponse();

    final Set<String> productSet = new HashSet<>(Arrays.asList(productsIds));
    searchProductResponseGlobal.setProducts(new ArrayList<GetProductResponse>());
    searchProductResponseGlobal.setSuggestionEntity(null);
    searchProductResponseGlobal.setSorts(null);
    searchProductResponseGlobal.setPaginationEntity(null);


    for (final String code : productSet) {
      DataCallback getWishlitsCallback = new DataCallback() {
        @Override
        public void onSuccess(DataSource dataSource) {
          GetProductResponse getProductResponse = (GetProductResponse) dataSource.getResponse();
          searchProductResponseGlobal.setSuggestionEntity(null);
          searchProductResponseGlobal.setSorts(null);
          searchProductResponseGlobal.setPaginationEntity(null);

          searchProductResponseGlobal.getProducts().add(getProductResponse);

          if (productSet.size() != 0) {
            productSet.remove(code);
          }
          // Whichever response empties the set delivers the batch. For example, with codes A and
          // B, A succeeds and leaves {B}, so nothing is reported yet; B then succeeds and the view
          // receives both products.
          if (productSet.size() == 0) {
            getView().onSuccessGetProductsInfo(searchProductResponseGlobal, "");
          }
        }

        @Override
        public void onFailed(DataSource dataSource) {
          if (productSet.size() != 0) {
            productSet.remove(code);
          }
          // The non-empty check means a batch in which every request failed produces no view call
          // at all. With A succeeding and B failing, the view still receives A alone.
          if (productSet.size() == 0 && searchProductResponseGlobal.getProducts().size() != 0) {
            getView().onSuccessGetProductsInfo(searchProductResponseGlobal, "");
          }
        }
      };
      getProductInfo(code, getWishlitsCallback);
    }

  }
  /**
   * Runs a product search using the code as query text, with the full search fields, page 0 and
   * the configured page size.
   */
  public void getProductsMailling(String code, DataCallback dataCallback) {
    SearchProductParams sp = new SearchProductParams();
    sp.setQuery(code);
    sp.setFields(
        QueryFieldsProductEnum.SEARCH_FULL.fields
    );
    sp.setCurrentPage(0);
    sp.setPageSize(
        ConfigurationFactory.getConfiguration().getProductsPageSize());

    ProductService productService = new ProductService();
    productService.searchProduct(sp, dataCallback);
  }
  public void getCurrentShoppingCart(DataCallback callback) {
    ShoppingCartActions cartActions = new ShoppingCartActions();
    cartActions.getCurrentShoppingCartCode(callback);

  }
  public void getWishCart(DataCallback callback) {
    shoppingCartService.getWishShoppingCart(callback, getAuthorizationToken());
  }
  /**
   * Tags the user only when a current user exists, using that user's email.
   */
  public void tagUserIdSF() {
    if (getPreferences().getCurrentUser() != null) {
      SFEventTag.setUserId(getPreferences().getCurrentUser().getEmail(), true);
    }
  }
  public void createCurrentShoppingCart(DataCallback callback) {
    ShoppingCartActions cartActions = new ShoppingCartActions();
    cartActions.createShoppingCart(callback);

  }
  public void createWishCart(DataCallback callback, String guid) {
    ShoppingCartParams params = new ShoppingCartParams();
    shoppingCartService.createWishShoppingCart(callback, getAuthorizationToken(), guid, params);
  }

  public void setCurrentShoppingCart(String cartCode) {
    getPreferences().setCurrentCart(cartCode);
  }

  /**
   * Passes this controller as the callback, so the results arrive in the onSuccess and onFailed
   * overrides below.
   */
  void validateEntriesAnonymousShoppingCart() {
    ShoppingCartActions cartActions = new ShoppingCartActions();
    cartActions.getEntriesFromAnonymousCart(this);
  }
  /**
   * Resetting all three gates before fetching means a restart must complete the config fetch, the
   * server status and the animation again. When offline, an error is shown only if the view
   * implements IConnectionFailManager; otherwise nothing happens.
   */
  void doStartApp() {
    if (isNetworkAvailible()) {

      taskTimerOfScreen = false;
      taskOfFetchConfig = false;
      taskOfServerStatus = false;

      //get new data
      startTaskOfRemoteConfig();
      registerDynaTraceUser();
    } else if (getView() instanceof IConnectionFailManager) {
      ((IConnectionFailManager) getView()).showErrorNetworkView();
    }
  }
  private void getEncPublicKey() {
    SplashService splashService = new SplashService();
    splashService.getEncPublicKey(getAuthorizationToken(), this);
  }

  /**
   * Results with request code GET_ENC_PUBLIC_KEY are handled first. All other results are routed
   * by origin: None is ignored, Remote is treated as server status, Local and Firebase mean the
   * config fetch finished, and any other origin is cast to a JsonsBucketEntity and saved.
   */
  @Override
  public void onSuccess(DataSource dataSource) {
    super.onSuccess(dataSource);
    if (dataSource.getRequestCode() == RequestCodeEnum.GET_ENC_PUBLIC_KEY) {
      handleGetEncPublicKey((InfPublicKeyResponse) dataSource.getResponse());
    } else {
      switch (dataSource.getFrom()) {
        case None:
          break;
        case Remote:
          handleServerStatusResponse(dataSource.getResponse());
          break;
        case Local:
        case Firebase:
          handleFetchConfig();
          break;
        default:
          saveJsonsBucket((JsonsBucketEntity) dataSource.getResponse());
          break;
      }
    }
  }
  /**
   * The key is stored only when it is non-null and non-empty; otherwise the server error view is
   * shown. Neither outcome touches the startup gates.
   */
  private void handleGetEncPublicKey(InfPublicKeyResponse response) {
    if (response != null && response.getInf() != null) {
      if (response.getInf().getEncryptPublicKey() != null && !response.getInf().getEncryptPublicKey().isEmpty()) {
        getPreferences().setEncPublicKey(response.getInf().getEncryptPublicKey());
      } else {
        handleErrorServerStatus();
      }
    } else {
      handleErrorServerStatus();
    }
  }

  /**
   * A failed key request or Remote response shows the server error view, and a failed Local or
   * Firebase fetch shows the config error. No gate is set in any failure case, so startup does not
   * proceed.
   */
  @Override
  public void onFailed(DataSource dataSource) {
    super.onFailed(dataSource);
    if (dataSource.getRequestCode() == RequestCodeEnum.GET_ENC_PUBLIC_KEY) {
      handleErrorServerStatus();
    } else {
      switch (dataSource.getFrom()) {
        case Remote:
          handleErrorServerStatus();
          break;
        case Local:
        case Firebase:
          handleErrorRemoteConfig();
          break;
        case None:
        default:
          break;
      }
    }
  }

  /**
   * The flag is set before isFinishTasks, so if the other two gates are already set, startup
   * proceeds right away. The key request is only issued here, and its result does not hold up
   * startup.
   */
  private void handleFetchConfig() {
    taskOfFetchConfig = true;
    getEncPublicKey();
    isFinishTasks();
    if (remoteConfigInterFace != null) {
      remoteConfigInterFace.fetchSucess();
    }
  }
  /**
   * Adds a live Firestore listener on the "values" document in "maintenance". Each snapshot that
   * has an isActive entry is passed to the view. Errors, a missing document or a missing key are
   * silently skipped. Every call registers another listener, and the registration is not kept
   * here.
   */
  public void checkMaintenceStatus() {
    FirebaseFirestore.getInstance().collection("maintenance").document("values").addSnapshotListener(new EventListener<DocumentSnapshot>() {
      @Override
      public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
        if (error != null) {
          return;
        }

        if (value != null && value.exists()) {
          boolean isValue = false;

          Map<String, Object> map = value.getData();
          if (map != null) {
            if (map.containsKey("isActive")) {
              isValue = (Boolean) map.get("isActive");
              getView().maintenanceStatus(isValue);
            }
          }
        }
      }
    });
  }

  /**
   * On success, any exception from the cast or save is swallowed, and the gate is set either way.
   * On an unsuccessful response, the error view is shown and the gate stays false.
   */
  private void handleServerStatusResponse(ResponseEntity entity) {

    if (entity.isSuccessful()) {
      try {
        saveJsonsBucket((JsonsBucketEntity) entity);
      } catch (Exception ex) {
      }
      taskOfServerStatus = true;
      isFinishTasks();
    } else {
      getView().showErrorServerView();
    }
  }
  private void handleErrorRemoteConfig() {
    getView().showErrorRemoteConfig();
    if (remoteConfigInterFace != null) {
      remoteConfigInterFace.fetcherror();
    }
  }
  private void handleErrorServerStatus() {
    getView().showErrorServerView();
  }
  /**
   * These three fields are the startup gates read by isFinishTasks.
   */
  private boolean taskOfFetchConfig = false;
  private boolean taskOfServerStatus = false;
  private boolean taskTimerOfScreen = false;
  /**
   * The app counts as a first run when the preferences record no earlier access.
   */
  public boolean isFirtsRunApp() {
    return !getPreferences().hasBeforeAccess();
  }
  // Continues only once the splash timer, server status and config fetch have all finished
  private void isFinishTasks() {
    // Each gate-setting step calls this method, so it is the last of the three to complete that
    // triggers navigation. A later completion while all three are still set would navigate again.
    if (taskTimerOfScreen && taskOfServerStatus && taskOfFetchConfig) {
      if (isFirtsRunApp()) {
        getView().startOnBoarding();
      } else {
        getView().startApp();
      }
    }
  }
  private boolean isNetworkAvailible() {
    return NetworkUtils.isNetworkAvailible();
  }
  private void startTaskToCleanCache() {
    GlideAppModule.cleanCache(null, null);
  }
  private void startTaskOfAnimation() {

  }
  private void startTaskOfRemoteConfig() {
    ConfigurationFactory.getConfiguration().doFetch(this);
  }
  /**
   * Uses the base class's preferencesProvider and sets the crash-reporting ID to the user's email
   * only when signed in.
   */
  private void registerDynaTraceUser() {
    if (preferencesProvider.isSignIn()) {
      CrashWorker.setID(getPreferences().getCurrentUser().getEmail());
    }
  }
  public void onAnimationFinished() {
    taskTimerOfScreen = true;
    isFinishTasks();
  }
  public void logOut() {
    getPreferences().destroySession();
  }
  /**
   * The stored date is split on "/", with part 1 read as the month and part 2 as the year.
   * Calendar.MONTH is zero-based, hence the +1. For a stored month of 3, the flag is set once the
   * current month is 4 or later, or in any later year. A missing date sets it at once. This method
   * only ever sets the flag to true.
   */
  public void updateAppRatingFlag() {
    if (getPreferences().getLastRatingDate() != null) {

      String date[] = getPreferences().getLastRatingDate().split("/");
      int mont = Integer.parseInt(date[1]);
      int year = Integer.parseInt(date[2]);


      if (Calendar.getInstance().get(Calendar.YEAR) > year || Calendar.getInstance().get(Calendar.MONTH) + 1 > mont) {
        setAppRatingFlag(true);
      }
    } else {
      setAppRatingFlag(true);
    }
  }
  private void setAppRatingFlag(Boolean value) {
    getPreferences().setAppRatingFlag(value);
  }
  /**
   * This is the listener for config fetch outcomes: fetchSucess follows a Local or Firebase
   * success, and fetcherror follows a failure from those origins.
   */
  public interface RemoteConfigInterFace {
    void fetchSucess();

    void fetcherror();
  }
  /**
   * The bucket response comes back through this controller's onSuccess override.
   */
  public void getJsonBucket() {
    JsonBucketService jsonBucketService = new JsonBucketService();
    jsonBucketService.getBucket(this);
  }
  private void saveJsonsBucket(JsonsBucketEntity jsonsBucketEntity) {
    getPreferences().saveJsonsBucket(jsonsBucketEntity);
  }
  /**
   * Returns the zip code stored in preferences, just as the next getter returns the stored
   * foreign-address flag.
   */
  public String getZipCode() {
    return preferencesProvider.getZipCode();
  }
  public boolean isShipmentAddressForeign() {
    return preferencesProvider.isForeign();
  }
  /**
   * Writes straight to preferences, as setZipCodePref does.
   */
  void setSuburbCodePref(String suburbCode) {
    getPreferences().setSuburbCode(suburbCode);
  }
  void setZipCodePref(String zipCodePref) {
    getPreferences().setZipCode(zipCodePref);
  }
  /**
   * Uses a new HomeService and passes the response directly to the caller's callback.
   */
  public void getDynamicLandingInfo(DataCallback dataCallback) {
    HomeService homeService = new  HomeService();
    homeService.getDynamicLanding(dataCallback);
  }
}
