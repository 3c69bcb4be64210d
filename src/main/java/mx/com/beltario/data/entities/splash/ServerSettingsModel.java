/*
 * Holds a block of remote configuration that Gson fills from JSON, mapping each key named in
 * @SerializedName onto a field: server and CDN URLs, feature switches, display texts, paging and
 * retry limits, and billing alert and usage data. Every field carries @Expose, so a Gson instance
 * that maps only exposed fields still reads all of them. Most getters return the parsed value
 * unchanged. Two apply fallbacks: the scheduled-delivery minutes become 5 when they parse as 0,
 * and the new server URL is replaced with a built-in default when blank, and that default is
 * stored back into the field. A few fields keep initializer defaults when their key is absent from
 * the JSON.
 */
package mx.com.beltario.data.entities.splash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.datasource.configuration.entities.TestingEntity;
import mx.com.beltario.data.entities.billing.AlertInvoice;
import mx.com.beltario.data.entities.billing.FBBillingUsage;
import mx.com.beltario.data.entities.billing.RfcGeneric;

/**
 * Instances are mutable: some fields have setters, and getURL_SERVER_NEW writes to its field on
 * first read, so a shared instance can change under other readers.
 */
public class ServerSettingsModel {

  /**
   * Primitive fields like this one read as false or 0 when the key is missing, so an absent key
   * cannot be told apart from an explicit false or 0.
   */
  @SerializedName("IS_LABORATORY_BADGE_ACTIVATED")
  @Expose
  private boolean isLaboratoryBadgeActived;

  @SerializedName("QUANTITY_FOR_INVENTORY_SERVICE")
  @Expose
  private int quantityForInventoryService;

  @SerializedName("FORCE_UPDATE_VERSION")
  @Expose
  private String forceUpdateVersion;

  @SerializedName("NEW_API_VERSION_APP")
  @Expose
  private String newApiVersion;

  @SerializedName("UPDATE_AVAILABLE")
  @Expose
  private String updateAvailable;

  /**
   * A stored 0 is treated as unset by its getter rather than as a real zero-minute window.
   */
  @SerializedName("MINUTES_PARTIAL_SCHEDULED_DELIVERY")
  @Expose
  private int minutosEntregaParcialProgramada;

  /**
   * Package-private with no accessor besides the getter, so code in the same package can also read
   * or overwrite it directly.
   */
  @SerializedName("TXT_VACCINE_CARD_006")
  @Expose
  String txtVaccineCard;

  @SerializedName("MINIMUM_SEARCH_CHARACTERS")
  @Expose
  private int minimumSearchCharacters;

  @SerializedName("SEARCH_DELAY_TIME")
  @Expose
  private int searchDelayTime;

  @Expose
  @SerializedName("URL_JSONS_BUCKET")
  private String jsonBucketUrl;

  /**
   * These five fields use the JSON key spelling as their Java names; only URL_SERVER_NEW has a
   * fallback, and the other four return null when absent.
   */
  @Expose
  @SerializedName("URL_SERVER_NEW")
  private String URL_SERVER_NEW;

  @Expose
  @SerializedName("URL_RESOURCES_SERVER_NEW")
  private String URL_RESOURCES_SERVER_NEW;

  @Expose
  @SerializedName("URL_DOCUMENTS_SERVER_NEW")
  private String URL_DOCUMENTS_SERVER_NEW;

  @Expose
  @SerializedName("URL_CDN_HIGH_SERVER_NEW")
  private String URL_CDN_HIGH_SERVER_NEW;

  @Expose
  @SerializedName("URL_CDN_LOW_SERVER_NEW")
  private String URL_CDN_LOW_SERVER_NEW;

  @SerializedName("TXT_SCHEDULED_DELIVERY_NOTICE")
  @Expose
  private String TXT_SCHEDULED_DELIVERY_NOTICE;

  public boolean isLaboratoryBadgeActived() {
    return isLaboratoryBadgeActived;
  }

  public int getQuantityForInventoryService() {
    return quantityForInventoryService;
  }

  public String getForceUpdateVersion() {
    return forceUpdateVersion;
  }

  public String getNewApiVersion() {
    return newApiVersion;
  }

  public String getUpdateAvailable() {
    return updateAvailable;
  }

  // An unset value falls back to 5 minutes
  public int getMinutosEntregaParcialProgramada() {
    // Tracing values: a missing key or JSON 0 gives 5, 12 gives 12, and a negative number such as
    // -3 is returned as -3 because only exact zero is replaced.
    return minutosEntregaParcialProgramada == 0 ? 5 : minutosEntregaParcialProgramada;
  }

  public String getTxtVaccineCard() {
    return txtVaccineCard;
  }

  public int getMinimumSearchCharacters() {
    return minimumSearchCharacters;
  }

  public int getSearchDelayTime() {
    return searchDelayTime;
  }

  public String getBucketUrl() {
    return jsonBucketUrl;
  }

  // Falls back to the default server and keeps it when none was configured
  public String getURL_SERVER_NEW() {
    // The null check must come first so isEmpty is never called on null; a whitespace-only string
    // is neither null nor empty and is returned as is.
    if (URL_SERVER_NEW == null || URL_SERVER_NEW.isEmpty()) {
      URL_SERVER_NEW = "https://api.shop.example";
    }
    return URL_SERVER_NEW;
  }

  public String getURL_RESOURCES_SERVER_NEW() {
    return URL_RESOURCES_SERVER_NEW;
  }

  public String getURL_DOCUMENTS_SERVER_NEW() {
    return URL_DOCUMENTS_SERVER_NEW;
  }

  public String getURL_CDN_HIGH_SERVER_NEW() {
    return URL_CDN_HIGH_SERVER_NEW;
  }

  public String getURL_CDN_LOW_SERVER_NEW() {
    return URL_CDN_LOW_SERVER_NEW;
  }

  /**
   * Boxed Integer, so it stays null when the key is absent and callers that unbox it must check
   * for null first.
   */
  @SerializedName("TRYAGAIN_SERVICES")
  @Expose
  private Integer tryAgainServices;

  @SerializedName("URL_SERVER")
  @Expose
  private String urlServer;

  @SerializedName("URL_RESOURCES_SERVER")
  @Expose
  private String urlResourcesServer;

  @SerializedName("URL_DOCUMENTS_SERVER")
  @Expose
  private String urlDocumentsServer;

  @SerializedName("URL_CDN_HIGH_SERVER")
  @Expose
  private String urlCdnHighServer;

  @SerializedName("URL_CDN_LOW_SERVER")
  @Expose
  private String urlCdnLowServer;

  @SerializedName("SHOW_UPDATE_CONSTANT")
  @Expose
  private Boolean showUpdateConstant;

  /**
   * Null, not an empty list, when the key is absent.
   */
  @SerializedName("TESTING")
  @Expose
  private List<TestingEntity> testing;

  @SerializedName("IS_UPGRADE")
  @Expose
  private boolean isUpgrade;

  @SerializedName("TXT_STANDARD_DELIVERY")
  @Expose
  private String txtStandardDelivery;

  @SerializedName("TXT_SCHEDULED_DELIVERY")
  @Expose
  private String txtScheduledDelivery;

  @SerializedName("TXT_DELIVERY_TIME")
  @Expose
  private String txtDeliveryTime;

  @SerializedName("PROMOTIONS_PAGE_SIZE")
  @Expose
  private Integer promotionsPageSize;

  @SerializedName("PROMOTIONS_MAX_ITERATIONS")
  @Expose
  private Integer promotionsMaxIterations;

  @SerializedName("PROMOTIONS_MIN_PRODUCTS_TOFIND")
  @Expose
  private Integer promotionsMinProductsToFind;

  /**
   * Gson builds this class through its no-argument constructor, so initializers run and 50
   * survives when the key is absent; an explicit JSON null still replaces it with null, because
   * Gson assigns null to non-primitive fields.
   */
  @SerializedName("PROMOTIONS_MAX_PRODUCTS_TOSHOW")
  @Expose
  private Integer promotionsMaxProductsToShow = 50;

  /**
   * Same rule as the field above: the default path stays only when the key is missing, not when it
   * is sent as null.
   */
  @SerializedName("BANNER_NAME")
  @Expose
  private String bannerName = "v3/banner-ofertas.jpg";

  @SerializedName("CLEAN_CACHE")
  @Expose
  private Boolean canCleanCache;

  @SerializedName("PRODUCTS_PAGE_SIZE")
  @Expose
  private Integer productsPageSize;

  /**
   * The string default is kept only when the key is missing, as with the two defaults above.
   */
  @SerializedName("REGISTER_SUCCESS_DURATION_MSG")
  @Expose
  private String registerSuccesDuration = "LENGTH_SHORT";

  @SerializedName("SPLASH_DELAY")
  @Expose
  private Integer splashDelay;

  @SerializedName("URL_CATALOG")
  @Expose
  private String urlCatalog;

  @SerializedName("URL_OPINION_ANDROID")
  @Expose
  private String urlOpinion;

  @Expose
  @JsonAdapter(AlertInvoice.class)
  @SerializedName("TXT_ALERT_CHECKOUT_INVOICE")
  private AlertInvoice txtAlertCheckoutInvoice;

  @Expose
  @JsonAdapter(AlertInvoice.class)
  @SerializedName("TXT_ALERT_CHECKOUT_UPDATE_INVOICE")
  private AlertInvoice txtAlertCheckoutUpdateInvoice;

  @Expose
  @JsonAdapter(AlertInvoice.class)
  @SerializedName("TXT_TOOLTIP_PROFILE_INVOICE")
  private AlertInvoice txtTooltipProfileInvoice;

  /**
   * On a List field the adapter named here handles the whole list value, not each element, so
   * RfcGeneric must produce the full List<RfcGeneric>; the same holds for FBBillingUsage below.
   */
  @Expose
  @JsonAdapter(RfcGeneric.class)
  @SerializedName("VAL_RFC_GENERICS_INVOICE")
  private List<RfcGeneric> valRfcGenericsInvoice;

  @Expose
  @JsonAdapter(FBBillingUsage.class)
  @SerializedName("JSON_USAGE_OF_CFDI4")
  private List<FBBillingUsage> fbBillingUsages;

  @Expose
  @SerializedName("CONFIG_PENTALEAP_ACTIVE")
  private Boolean pentaleap;

  /**
   * Stored as a primitive, while its getter and setter use Boolean: the setter must not receive
   * null, since unboxing null throws NullPointerException, and the getter never returns null.
   */
  @Expose
  @SerializedName("SHOW_INTERACTION_STUDIO_PERSONALIZATION")
  private boolean showInteractionStudioPersonalization;

  /**
   * Unlike the delivery minutes, this has no fallback, so a missing key yields a maximum of 0.
   */
  @Expose
  @SerializedName("MAX_QUANTITY_TO_PURCHASE")
  private int maxQuantity;

  @Expose
  @SerializedName("TXT_ALERT_CALL_CENTER")
  String txtAlertCallCenter;

  @Expose
  @SerializedName("TXT_ZONAS_DE_ENVIO_GRATIS")
  private String txtZonasDeEnvioGratis;

  @SerializedName("SWITCH_FUNCTIONALITY_CIFRADO_ON")
  @Expose
  private boolean switchFunctionalityCifradoOn;

  public Integer getTryAgainServices() {
    return tryAgainServices;
  }

  /**
   * Setters exist only for part of the fields; the others can change only through parsing, or
   * through direct access for the package-private ones.
   */
  public void setTryAgainServices(Integer tryAgainServices) {
    this.tryAgainServices = tryAgainServices;
  }

  public String getUrlServer() {
    return urlServer;
  }

  public void setUrlServer(String urlServer) {
    this.urlServer = urlServer;
  }

  public String getUrlResourcesServer() {
    return urlResourcesServer;
  }

  public void setUrlResourcesServer(String urlResourcesServer) {
    this.urlResourcesServer = urlResourcesServer;
  }

  public String getUrlDocumentsServer() {
    return urlDocumentsServer;
  }

  public void setUrlDocumentsServer(String urlDocumentsServer) {
    this.urlDocumentsServer = urlDocumentsServer;
  }

  public String getUrlCdnHighServer() {
    return urlCdnHighServer;
  }

  public void setUrlCdnHighServer(String urlCdnHighServer) {
    this.urlCdnHighServer = urlCdnHighServer;
  }

  public String getUrlCdnLowServer() {
    return urlCdnLowServer;
  }

  public void setUrlCdnLowServer(String urlCdnLowServer) {
    this.urlCdnLowServer = urlCdnLowServer;
  }

  public Boolean getShowUpdateConstant() {
    return showUpdateConstant;
  }

  public void setShowUpdateConstant(Boolean showUpdateConstant) {
    this.showUpdateConstant = showUpdateConstant;
  }

  public List<TestingEntity> getTesting() {
    return testing;
  }

  public void setTesting(List<TestingEntity> testing) {
    this.testing = testing;
  }

  public boolean isUpgrade() {
    return isUpgrade;
  }

  /**
   * Writes the primitive backing field read by isUpgrade, with no key or null handling involved.
   */
  public void setUpgrade(boolean upgrade) {
    isUpgrade = upgrade;
  }

  public String getTxtStandardDelivery() {
    return txtStandardDelivery;
  }

  public String getTxtScheduledDelivery() {
    return txtScheduledDelivery;
  }

  public String getTxtDeliveryTime() {
    return txtDeliveryTime;
  }

  /**
   * Returns null when the key is absent; none of the delivery text getters supply a default.
   */
  public String getTXT_SCHEDULED_DELIVERY_NOTICE() {
    return TXT_SCHEDULED_DELIVERY_NOTICE;
  }

  public void setTxtStandardDelivery(String txtStandardDelivery) {
    this.txtStandardDelivery = txtStandardDelivery;
  }

  public Integer getPromotionsPageSize() {
    return promotionsPageSize;
  }

  public void setPromotionsPageSize(Integer promotionsPageSize) {
    this.promotionsPageSize = promotionsPageSize;
  }

  public Integer getPromotionsMaxIterations() {
    return promotionsMaxIterations;
  }

  public void setPromotionsMaxIterations(Integer promotionsMaxIterations) {
    this.promotionsMaxIterations = promotionsMaxIterations;
  }

  public Integer getPromotionsMinProductsToFind() {
    return promotionsMinProductsToFind;
  }

  public void setPromotionsMinProductsToFind(Integer promotionsMinProductsToFind) {
    this.promotionsMinProductsToFind = promotionsMinProductsToFind;
  }

  public Integer getProductsPageSize() {
    return productsPageSize;
  }

  public void setProductsPageSize(Integer productsPageSize) {
    this.productsPageSize = productsPageSize;
  }

  /**
   * Tri-state: null when the key is absent, otherwise the parsed true or false.
   */
  public Boolean getCanCleanCache() {
    return canCleanCache;
  }

  public void setCanCleanCache(Boolean canCleanCache) {
    this.canCleanCache = canCleanCache;
  }

  public String getBannerName() {
    return bannerName;
  }

  public void setBannerName(String bannerName) {
    this.bannerName = bannerName;
  }

  public Integer getPromotionsMaxProductsToShow() {
    return promotionsMaxProductsToShow;
  }

  public void setPromotionsMaxProductsToShow(Integer promotionsMaxProductsToShow) {
    this.promotionsMaxProductsToShow = promotionsMaxProductsToShow;
  }

  public String getRegisterSuccesDuration() {
    return registerSuccesDuration;
  }

  public void setRegisterSuccesDuration(String registerSuccesDuration) {
    this.registerSuccesDuration = registerSuccesDuration;
  }

  public Integer getSplashDelay() {
    return splashDelay;
  }

  public void setSplashDelay(Integer splashDelay) {
    this.splashDelay = splashDelay;
  }

  public String getUrlCatalog() {
    return urlCatalog;
  }

  public void setUrlCatalog(String urlCatalog) {
    this.urlCatalog = urlCatalog;
  }

  public String getUrlOpinion() {
    return urlOpinion;
  }

  public void setUrlOpinion(String urlOpinion) {
    this.urlOpinion = urlOpinion;
  }

  public AlertInvoice getTxtAlertCheckoutInvoice() {
    return txtAlertCheckoutInvoice;
  }

  public AlertInvoice getTxtAlertCheckoutUpdateInvoice() {
    return txtAlertCheckoutUpdateInvoice;
  }

  public AlertInvoice getTxtTooltipProfileInvoice() {
    return txtTooltipProfileInvoice;
  }

  public List<RfcGeneric> getValRfcGenericsInvoice() {
    return valRfcGenericsInvoice;
  }

  /**
   * Returns the list held in fbBillingUsages as parsed, or null when its key was absent.
   */
  public List<FBBillingUsage> getFBBillingUsage() {
    return fbBillingUsages;
  }

  public String getTxtZonasDeEnvioGratis() {
    return txtZonasDeEnvioGratis;
  }

  public boolean isSwitchFunctionalityCifradoOn() {
    return switchFunctionalityCifradoOn;
  }

  public void setSwitchFunctionalityCifradoOn(boolean switchFunctionalityCifradoOn) {
    this.switchFunctionalityCifradoOn = switchFunctionalityCifradoOn;
  }

  public Boolean getShowInteractionStudioPersonalization() {
    return showInteractionStudioPersonalization;
  }

  /**
   * Reassigns the primitive field, so the Boolean argument is unboxed at this point.
   */
  public void setShowInteractionStudioPersonalization(Boolean showInteractionStudioPersonalization) {
    this.showInteractionStudioPersonalization = showInteractionStudioPersonalization;
  }

  public String getTxtAlertCallCenter() {
    return txtAlertCallCenter;
  }

  public int getMaxQuantity() {
    return maxQuantity;
  }

  /**
   * Absent key reads as false, like the other primitive switches.
   */
  @SerializedName("TWENTY_FOUR_HOURS_ACTIVE")
  @Expose
  private boolean twenty_four_hours_active;

  public boolean isTwenty_four_hours_active() {
    return twenty_four_hours_active;
  }

  /**
   * This key is mixed-case unlike the others; Gson matches keys exactly, so the JSON must use this
   * spelling or the field stays null.
   */
  @SerializedName("ClienteVerdeTitleCheckout")
  @Expose
  private String clienteVerdeTitleCheckout;

  public String getClienteVerdeTitleCheckout() {
    return clienteVerdeTitleCheckout;
  }
}
