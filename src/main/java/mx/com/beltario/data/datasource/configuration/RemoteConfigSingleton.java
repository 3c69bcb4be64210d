/*
 * Reads the app's settings from Firebase Remote Config and serves them through the IConfiguration
 * getters. Each getter reads a JSON string under a fixed key and parses it with Gson into a model
 * such as ServerSettingsModel, then returns one field from it. When the string is empty or cannot
 * be parsed, the getter falls back to a freshly built empty model. Creating the single instance
 * registers the bundled defaults, and doFetch refreshes and activates the remote values. After a
 * successful fetch, the server URL is compared with the one stored in preferences, so a changed
 * domain destroys the saved session. Nothing is cached, so every call re-reads and re-parses the
 * currently active values.
 */
package mx.com.beltario.data.datasource.configuration;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.entities.TestingEntity;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.billing.AlertInvoice;
import mx.com.beltario.data.entities.billing.FBBillingUsage;
import mx.com.beltario.data.entities.billing.RfcGeneric;
import mx.com.beltario.data.entities.mongolia.AlgoliaModel;
import mx.com.beltario.data.entities.screenremoteconfig.CambioContrasenaPropertiesEntity;
import mx.com.beltario.data.entities.screenremoteconfig.InventoryAlertResponse;
import mx.com.beltario.data.entities.screenremoteconfig.PopUpPropertiesEntity;
import mx.com.beltario.data.entities.screenremoteconfig.ScreenPropertiesModel;
import mx.com.beltario.data.entities.splash.ServerSettingsModel;
import mx.com.beltario.utils.DeviceUtils;

public class RemoteConfigSingleton implements IConfiguration {

    /**
     * Holds the single instance that getInstance creates on its first call and returns on every
     * later call.
     */
    private static RemoteConfigSingleton instance;
    /**
     * The values of these four keys are chosen by the static block below. The popup and
     * inventory-alert keys are initialised directly and are the same in every build.
     */
    private static String CONFIGURATION_KEY;
    private static String SCREEN_PROPERTIES_KEY;
    private static String SCREEN_PROPERTIES_CLUBSALUD_KEY;
    private static String SCREEN_ALGOLIA_MODEL;
    private static String SCREEN_PROPERTIES_POPUP = "screen_properties_popup";

    static {
        // Build environment: DEBUG and QA use the QA keys, everything else the production keys
        switch ("PRO") {
            case "DEBUG":
            case "QA":
                CONFIGURATION_KEY = "qa_configurations_v1";
                SCREEN_PROPERTIES_KEY = "screen_properties_qa";
                // The clubSalud key has the same value in both branches, so only the configuration
                // and screen-properties keys differ between QA and production.
                SCREEN_PROPERTIES_CLUBSALUD_KEY = "screen_properties_clubSalud";
                SCREEN_ALGOLIA_MODEL = "algolia_prop";
                break;
            // The switched string is the literal PRO, which matches neither case label, so this
            // branch runs and selects the production keys.
            default:
                CONFIGURATION_KEY = "prod_configurations_v1";
                SCREEN_PROPERTIES_KEY = "screen_properties_prod";
                SCREEN_PROPERTIES_CLUBSALUD_KEY = "screen_properties_clubSalud";
                SCREEN_ALGOLIA_MODEL = "algolia_prop";
                break;
        }
    }

    private static String INVENTORY_ALERT_PROPERTIES = "inventory_alert";

    private RemoteConfigSingleton() {
        // Registering the XML defaults first means getString returns those bundled values for a
        // key until a fetched value has been activated, so the getters work before doFetch
        // completes.
        getRemoteConfig().setDefaultsAsync(R.xml.remote_config_defaults);
    }

    /**
     * Package-private and lazily created: the first call runs the constructor and registers the
     * defaults, and later calls return the same object.
     */
    static RemoteConfigSingleton getInstance() {
        if (instance == null)
            instance = new RemoteConfigSingleton();
        return instance;
    }

    private ServerSettingsModel getServerSettingsModel() {
        try {

            // Remote Config returns an empty string for a key that has neither a default nor a
            // fetched value.
            String info = getRemoteConfig().getString(CONFIGURATION_KEY);

            // Gson yields null for empty input. That null and any parse exception both lead to a
            // new empty ServerSettingsModel, so every getter below can dereference the result
            // without a null check.
            ServerSettingsModel serverSettingsModel = new Gson().fromJson(info, ServerSettingsModel.class);
            if (serverSettingsModel != null) {
                return serverSettingsModel;
            } else {
                return new ServerSettingsModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ServerSettingsModel();
        }
    }

    @Override
    public InventoryAlertResponse getInventoryAlertProperties() {
        try {
            String info = getRemoteConfig().getString(INVENTORY_ALERT_PROPERTIES);
            // Same fallback pattern as getServerSettingsModel, except that the exception is
            // dropped without printing its stack trace.
            InventoryAlertResponse inventoryAlertProperties = new Gson().fromJson(info, InventoryAlertResponse.class);
            if (inventoryAlertProperties != null) return inventoryAlertProperties;
            else return new InventoryAlertResponse();
        } catch (Exception e) {
            return new InventoryAlertResponse();
        }
    }

    private ScreenPropertiesModel getScreenProperties() {
        try {
            String info = getRemoteConfig().getString(SCREEN_PROPERTIES_KEY);

            // Reads the environment-specific screen-properties key: the production key here,
            // because of the static block.
            ScreenPropertiesModel serverSettingsModel = new Gson().fromJson(info, ScreenPropertiesModel.class);
            if (serverSettingsModel != null) {
                return serverSettingsModel;
            } else {
                return new ScreenPropertiesModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ScreenPropertiesModel();
        }
    }

    @Override
    public PopUpPropertiesEntity getScreenPropertiesPopUp() {
        try {
            String info = getRemoteConfig().getString(SCREEN_PROPERTIES_POPUP);

            PopUpPropertiesEntity serverSettingsModel = new Gson().fromJson(info, PopUpPropertiesEntity.class);
            if (serverSettingsModel != null) {
                return serverSettingsModel;
            } else {
                return new PopUpPropertiesEntity();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new PopUpPropertiesEntity();
        }
    }

    @Override
    public ScreenPropertiesModel getScreenPropertiesClubSalud() {
        try {
            String info = getRemoteConfig().getString(SCREEN_PROPERTIES_CLUBSALUD_KEY);

            // Parses into the same ScreenPropertiesModel type as getScreenProperties but reads the
            // clubSalud key, so the two can hold different values.
            ScreenPropertiesModel serverSettingsModel = new Gson().fromJson(info, ScreenPropertiesModel.class);
            if (serverSettingsModel != null) {
                return serverSettingsModel;
            } else {
                return new ScreenPropertiesModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ScreenPropertiesModel();
        }
    }

    @Override
    public AlgoliaModel getAlgoliaProperties() {

        try {
            String info = getRemoteConfig().getString(SCREEN_ALGOLIA_MODEL);
            AlgoliaModel algoliaModel = new Gson().fromJson(info, AlgoliaModel.class);
            if (algoliaModel != null) {
                return algoliaModel;
            } else {
                return new AlgoliaModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new AlgoliaModel();
        }
    }

    @Override
    public CambioContrasenaPropertiesEntity getCambioContrasenaProperties() {
        // Each getScreenProperties call below reads and parses the JSON again, so the four fields
        // come from four separate parses of the same key.
        CambioContrasenaPropertiesEntity cambioContrasenaPropertiesEntity = new CambioContrasenaPropertiesEntity();

        cambioContrasenaPropertiesEntity.setTitle(getScreenProperties().getTitle());
        cambioContrasenaPropertiesEntity.setSubtitle(getScreenProperties().getSubtitle());
        cambioContrasenaPropertiesEntity.setInstructios(getScreenProperties().getInstructios());
        cambioContrasenaPropertiesEntity.setBullets(getScreenProperties().getBullets());

        return cambioContrasenaPropertiesEntity;
    }

    private FirebaseRemoteConfig getRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Override
    public String getUrlCdnHighServer() {
        return getServerSettingsModel().getUrlCdnHighServer();
    }

    @Override
    public String getUrlCdnLowServer() {
        return getServerSettingsModel().getUrlCdnLowServer();
    }

    @Override
    public String getUrlCdn() {
        // Only the three densest buckets use the high-resolution CDN. For example, an xhdpi device
        // gets getUrlCdnHighServer, while any other density value gets getUrlCdnLowServer.
        DeviceUtils.Density density = DeviceUtils.getDensity();
        switch (density) {
            case xxxhdpi:
            case xxhdpi:
            case xhdpi:
                return getUrlCdnHighServer();
            default:
                return getUrlCdnLowServer();
        }
    }

    @Override
    public void doFetch(final DataCallback callback) {
        // fetch(0L) requests values with a zero cache expiry. fetchAndActivate then fetches and
        // also activates, and only activated values are visible to getString, so the getters see
        // the new configuration only after it succeeds.
        getRemoteConfig().fetch(0L);
        getRemoteConfig().fetchAndActivate().addOnSuccessListener(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // compareDomain runs only when a callback was given, and it runs after onSuccess.
                // The listener is therefore notified before a changed domain can destroy the
                // session.
                if (callback != null) {
                    callback.onSuccess(new DataSource(null, null, RequestCodeEnum.FETCH_REMOTE_CONFIG_FIREBASE, DataSource.From.Firebase));
                    //Comparamos el dominio...
                    compareDomain(RemoteConfigSingleton.this.getUrlServer());
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The failure path passes the same request code and source as the success path, so
                // callers can tell the two outcomes apart only by which callback method is
                // invoked.
                if (callback != null)
                    callback.onFailed(new DataSource(null, null, RequestCodeEnum.FETCH_REMOTE_CONFIG_FIREBASE, DataSource.From.Firebase));
            }
        });
    }

    private Boolean isMatchVersion() {
        Boolean isMatch;

        try {
            // getNewAPIVersion is a comma-separated list of version codes. For example,
            // "1060,1071" gives true. With "abc,1071", parseInt throws on the first entry and the
            // method returns false. A null list also throws and likewise ends as false.
            String[] newApi = getNewAPIVersion().split(",");
            isMatch = false;

            // 1071 is the app's version code
            for (String versionCode : newApi) {
                if (Integer.parseInt(versionCode) == 1071) {
                    isMatch = true;
                    break;
                }
            }

            return isMatch;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String getUrlServer() {
        try {
            // getServerSettingsModel never returns null, so the fixed fallback URL is returned
            // only if this getter itself throws.
            return getServerSettingsModel().getURL_SERVER_NEW();
        } catch (Exception e) {
            return "https://www.drugstore.example";
        }
    }

    @Override
    public String getUrlResourcesServer() {
        // When isMatchVersion is true, the newer resource URL is used; otherwise the legacy one.
        // getUrlDocumentsServer below makes the same choice for documents.
        return isMatchVersion() ? getServerSettingsModel().getURL_RESOURCES_SERVER_NEW() : getServerSettingsModel().getUrlResourcesServer();
    }

    @Override
    public String getUrlDocumentsServer() {
        return isMatchVersion() ? getServerSettingsModel().getURL_DOCUMENTS_SERVER_NEW() : getServerSettingsModel().getUrlDocumentsServer();
    }

    @Override
    public String getUpdateAvailable() {
        return getServerSettingsModel().getUpdateAvailable();
    }

    @Override
    public String getNewAPIVersion() {
        return getServerSettingsModel().getNewApiVersion();
    }

    @Override
    public String getForceUpdateVersion() {
        return getServerSettingsModel().getForceUpdateVersion();
    }

    @Override
    public Integer getTryAgainServices() {
        // Only negative values fall back to 3. For example, -1 gives 3 and 0 gives 0, so a
        // configured zero is kept.
        return getServerSettingsModel().getTryAgainServices() >= 0 ? getServerSettingsModel().getTryAgainServices() : 3;
    }

    @Override
    public Integer getProductsPageSize() {
        return getServerSettingsModel().getProductsPageSize();
    }

    @Override
    public Integer getPromotionsPageSize() {
        return getServerSettingsModel().getPromotionsPageSize();
    }

    @Override
    public Integer getPromotionsMaxIterations() {
        return getServerSettingsModel().getPromotionsMaxIterations();
    }

    @Override
    public Integer getPromotionsMinProductsToFind() {
        return getServerSettingsModel().getPromotionsMinProductsToFind();
    }

    @Override
    public boolean canCleanCache() {
        return getServerSettingsModel().getCanCleanCache();
    }

    @Override
    public String getBannerName() {
        return getServerSettingsModel().getBannerName();
    }

    @Override
    public Integer getPromotionsMaxProductsToShow() {
        return getServerSettingsModel().getPromotionsMaxProductsToShow();
    }

    @Override
    public String getRegisterSuccessDurationMsg() {
        return getServerSettingsModel().getRegisterSuccesDuration();
    }

    @Override
    public Integer getSplashDelay() {
        return getServerSettingsModel().getSplashDelay();
    }

    @Override
    public String getUrlCatalog() {
        return getServerSettingsModel().getUrlCatalog();
    }

    @Override
    public String getUrlOpinion() {
        return getServerSettingsModel().getUrlOpinion();
    }

    @Override
    public String getTxtStandardDelivery() {
        return getServerSettingsModel().getTxtStandardDelivery();
    }

    @Override
    public String getTxtScheduledDelivery() {
        return getServerSettingsModel().getTxtScheduledDelivery();
    }

    @Override
    public String getTxtDeliveryTime() {
        return getServerSettingsModel().getTxtDeliveryTime();
    }

    @Override
    public String getTxtScheduledDeliveryNotice() {
        return getServerSettingsModel().getTXT_SCHEDULED_DELIVERY_NOTICE();
    }

    @Override
    public boolean isUpgrade() {
        Log.d("IS_UPGRADE_FB",getServerSettingsModel().isUpgrade() + "");
        // The logged value and the returned value come from two separate parses of the
        // configuration.
        boolean isUpgrade = getServerSettingsModel().isUpgrade();
        if (getServerSettingsModel().getTesting() != null) {
            // A testing entry for this version code (1071) overrides the flag
            for (TestingEntity model : getServerSettingsModel().getTesting()) {
                if (Integer.parseInt(model.getCODE_VERSION()) == 1071) {
                    isUpgrade = model.isIS_UPGRADE_TEST();
                }
            }
        }
        return isUpgrade;
    }

    @Override
    public boolean getShowUpdateConstant() {
        return getServerSettingsModel().getShowUpdateConstant();
    }

    @Override
    public boolean isSwitchFunctionalityCifradoOn() {
        return getServerSettingsModel().isSwitchFunctionalityCifradoOn();
    }

    @Override
    public AlertInvoice getTextAlertCheckoutInvoice() {
        return getServerSettingsModel().getTxtAlertCheckoutInvoice();
    }

    @Override
    public AlertInvoice getTextAlertCheckoutUpdateInvoice() {
        return getServerSettingsModel().getTxtAlertCheckoutUpdateInvoice();
    }

    @Override
    public AlertInvoice getTextTooltipProfileInvoice() {
        return getServerSettingsModel().getTxtTooltipProfileInvoice();
    }

    @Override
    public List<RfcGeneric> getValRfcGenericsInvoice() {
        return getServerSettingsModel().getValRfcGenericsInvoice();
    }

    @Override
    public List<FBBillingUsage> getFBBillingUsage() {
        return getServerSettingsModel().getFBBillingUsage();
    }

    @Override
    public boolean showInteractionStudioPersonalization() {
        return getServerSettingsModel().getShowInteractionStudioPersonalization();
    }

    @Override
    public String getJsonsBucketURL() {
        // A null or empty bucket URL from the configuration falls back to the fixed content.json
        // URL.
        String url = getServerSettingsModel().getBucketUrl();
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return "https://assets2.drugstore.example/configV2/PRD/content.json";
    }

    private void compareDomain(String newDomain) {
        // The preferences keep the last server URL across app runs, which is what lets a domain
        // change be detected between fetches.
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        //Comparar con el dominio en la sesion.
        if (preferencesProvider.getCurrentUrlServer() != null
                && !preferencesProvider.getCurrentUrlServer().isEmpty()) {
            // A stored "a" and a new "b" destroy the session. A stored value that is null or empty
            // destroys nothing. A null newDomain differs from any non-empty stored URL and so also
            // destroys it.
            if (!preferencesProvider.getCurrentUrlServer().equals(newDomain)) {
                preferencesProvider.destroySession();
            }
        }
        // The new domain is saved in every case, so the first run records it without clearing any
        // session, and later fetches compare against it.
        preferencesProvider.setCurrentUrlServer(newDomain);
    }

    @Override
    public String getTxtZonasDeEnvioGratis() {
        // These remaining getters follow the same pattern as those above: each one parses the
        // configuration JSON anew and returns a single field unchanged.
        return getServerSettingsModel().getTxtZonasDeEnvioGratis();
    }

    @Override
    public int getMinutosEntregaParcialProgramada() {
        return getServerSettingsModel().getMinutosEntregaParcialProgramada();
    }

    @Override
    public int getSearchDelayTime() {
        return getServerSettingsModel().getSearchDelayTime();
    }

    @Override
    public int getMinimumSearchCharacters() {
        return getServerSettingsModel().getMinimumSearchCharacters();
    }

    @Override
    public String getClienteVerdeTitleCheckout() {
        return getServerSettingsModel().getClienteVerdeTitleCheckout();
    }

    @Override
    public String getTxtAlertCallCenter() {
        return getServerSettingsModel().getTxtAlertCallCenter();
    }

    @Override
    public int getMaxQuantityToPurchase() {
        // The public name differs from the model field it reads: the maximum purchase quantity
        // comes from getMaxQuantity.
        return getServerSettingsModel().getMaxQuantity();
    }

    @Override
    public boolean isTwenty_four_hours_active(){
        return getServerSettingsModel().isTwenty_four_hours_active();
    }

    @Override
    public String getTxtVaccineCard(){
        return getServerSettingsModel().getTxtVaccineCard();
    }

    @Override
    public int getQuantityForInventoryService() {
        return getServerSettingsModel().getQuantityForInventoryService();
    }

    @Override
    public boolean isLaboratoryBadgeActivated() {
        return getServerSettingsModel().isLaboratoryBadgeActived();
    }

}
