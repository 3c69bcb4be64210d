/*
 * Contract for the app's settings: server and CDN URLs, paging and search limits, delays, display
 * texts, invoice alerts and feature switches. Configuration is loaded through doFetch, and
 * ConfigurationFactory returns an implementation of this contract. App.onCreate reads getUrlServer
 * from it at startup.
 */
package mx.com.beltario.data.datasource.configuration;

import java.util.List;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.entities.billing.AlertInvoice;
import mx.com.beltario.data.entities.billing.FBBillingUsage;
import mx.com.beltario.data.entities.billing.RfcGeneric;
import mx.com.beltario.data.entities.mongolia.AlgoliaModel;
import mx.com.beltario.data.entities.screenremoteconfig.CambioContrasenaPropertiesEntity;
import mx.com.beltario.data.entities.screenremoteconfig.InventoryAlertResponse;
import mx.com.beltario.data.entities.screenremoteconfig.PopUpPropertiesEntity;
import mx.com.beltario.data.entities.screenremoteconfig.ScreenPropertiesModel;

public interface IConfiguration {
    /**
     * These keys are implicitly public static final, and each one's value equals its own name.
     */
    String KEY_URL_DOCUMENTS_SERVER = "KEY_URL_DOCUMENTS_SERVER";
    String KEY_URL_RESOURCE_SERVER = "KEY_URL_RESOURCE_SERVER";
    String KEY_URL_SERVER = "KEY_URL_SERVER";


    /**
     * Loads the configuration and reports the result to the given DataCallback as a DataSource.
     */
    void doFetch(DataCallback dataCallback);

    public String getForceUpdateVersion();

    public String getUpdateAvailable();

    public String getNewAPIVersion();

    /**
     * App.onCreate reads this before it starts any fetch, so whatever value an implementation
     * holds at that moment is the one CYFMonitor receives.
     */
    String getUrlServer();

    String getUrlResourcesServer();

    String getUrlDocumentsServer();

    boolean isTwenty_four_hours_active();

    String getUrlCdnLowServer();

    String getUrlCdnHighServer();

    String getUrlCdn();

    String getUrlCatalog();

    String getUrlOpinion();

    /**
     * These return boxed Integer, unlike the int getters further down, so unboxing a null result
     * throws NullPointerException.
     */
    Integer getPromotionsPageSize();

    Integer getPromotionsMinProductsToFind();

    Integer getPromotionsMaxIterations();

    Integer getPromotionsMaxProductsToShow();

    Integer getProductsPageSize();
    int getMaxQuantityToPurchase();

    Integer getSplashDelay();
    Integer getTryAgainServices();

    String getTxtAlertCallCenter();

    List<FBBillingUsage> getFBBillingUsage();

    String getTxtDeliveryTime();

    boolean isSwitchFunctionalityCifradoOn();

    String getRegisterSuccessDurationMsg();

    CambioContrasenaPropertiesEntity getCambioContrasenaProperties();
    InventoryAlertResponse getInventoryAlertProperties();

    ScreenPropertiesModel getScreenPropertiesClubSalud();

    PopUpPropertiesEntity getScreenPropertiesPopUp();

    String getJsonsBucketURL();

    String getTxtScheduledDelivery();

    String getTxtScheduledDeliveryNotice();

    String getTxtZonasDeEnvioGratis();

    int getQuantityForInventoryService();

    int getMinutosEntregaParcialProgramada();

    int getSearchDelayTime();

    int getMinimumSearchCharacters();

    String getBannerName();

    String getTxtStandardDelivery();
    String getClienteVerdeTitleCheckout();

    String getTxtVaccineCard();

    AlertInvoice getTextAlertCheckoutInvoice();

    AlertInvoice getTextAlertCheckoutUpdateInvoice();

    AlertInvoice getTextTooltipProfileInvoice();

    List<RfcGeneric> getValRfcGenericsInvoice();

    boolean showInteractionStudioPersonalization();

    boolean getShowUpdateConstant();

    AlgoliaModel getAlgoliaProperties();

    boolean isUpgrade();

    boolean canCleanCache();

    boolean isLaboratoryBadgeActivated();
}
