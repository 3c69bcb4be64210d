/*
 * Supplies a fixed, in-process implementation of IConfiguration: every getter returns a constant,
 * a literal, or an object built on the spot, and none of them touches the network. Endpoint URLs
 * are chosen once, when the class is initialized, from the build flavor and kept in static fields
 * shared by all callers. Callers reach the single instance through getInstance, and doFetch
 * completes at once with a local result, so code that waits for a fetch can treat this source like
 * any other. Only getUrlCdn depends on runtime state: the device's screen density picks one of two
 * CDN base URLs.
 */
package mx.com.beltario.data.datasource.configuration;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.BuildConfig;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.billing.AlertInvoice;
import mx.com.beltario.data.entities.billing.FBBillingUsage;
import mx.com.beltario.data.entities.billing.RfcGeneric;
import mx.com.beltario.data.entities.mongolia.AlgoliaModel;
import mx.com.beltario.data.entities.screenremoteconfig.CambioContrasenaPropertiesEntity;
import mx.com.beltario.data.entities.screenremoteconfig.InventoryAlertResponse;
import mx.com.beltario.data.entities.screenremoteconfig.PopUpPropertiesEntity;
import mx.com.beltario.data.entities.screenremoteconfig.ScreenPropertiesModel;
import mx.com.beltario.utils.DeviceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * At this level we can put all the constants and even dynamic configuration variables
 *
 * This class serves as a local configuration
 */
@SuppressWarnings("WeakerAccess")
public class LocalConfigSingleton implements IConfiguration {

    /**
     * Null until the first getInstance call creates it.
     */
    private static LocalConfigSingleton ourInstance;

    /**
     * Relative path returned as-is by getBannerName; no base URL is joined to it here.
     */
    private final static String bannerName = "v3/banner-ofertas.jpg";

    //<editor-fold desc="SERVER VARIABLES">
    private static String URL_SERVER;
    private static String URL_RESOURCE_SERVER;
    private static String URL_DOCUMENTS_SERVER;
    private static String URL_CDNHIGH_SERVER;
    private static String URL_CDNLOW_SERVER;
    private static String URL_CATALOG;
    private static String URL_OPINION;
    private static String URL_JSONS_BUCKET;

    // Server URLs depend on the build flavor
    static {
        // Runs once at class initialization. DEBUG and QA share the QA endpoints, while BETAPRO,
        // PRO and any flavor name not listed fall to the default production set, so an
        // unrecognized flavor gets production URLs without any error.
        switch (BuildConfig.FLAVOR) {
            case "DEBUG":
            case "QA":
                URL_SERVER = (ConfigurationFactory.getConfiguration().isUpgrade()) ? "https://api-qa.commerce.example" : "https://api-qa.commerce.example";
                URL_RESOURCE_SERVER = "https://app-files.example";
                URL_DOCUMENTS_SERVER = "http://api.documents.example";
                URL_CDNHIGH_SERVER = "https://assets.example/app-files/gama-alta";
                URL_CDNLOW_SERVER = "https://assets.example/app-files/gama-baja";
                URL_CATALOG = "https://www.tiendeo.mx/_launchviewer?negocio=1025&promo=digitaldeofertas&origen=example";
                URL_OPINION = "https://survey.example/survey/runtimeApp.app?invitationId=SURVEY_INVITATION_ID&surveyName=encuesta_de_satisfacci_n_digital_android&UUID=SURVEY_UUID";
                // The remote JSON bucket is per environment: the QA path here, the PRD path in the
                // default branch.
                URL_JSONS_BUCKET = "https://config.example/configV2/QA/content.json";
                break;
            case "BETAPRO":
            case "PRO":
            default:
                URL_SERVER = "https://api-prod.commerce.example";
                URL_RESOURCE_SERVER = "https://app-files.example";
                URL_DOCUMENTS_SERVER = "https://api.documents.example";
                URL_CDNHIGH_SERVER = "https://assets.example/app-files/gama-alta";
                URL_CDNLOW_SERVER = "https://assets.example/app-files/gama-baja";
                URL_CATALOG = "https://www.tiendeo.mx/_launchviewer?negocio=1025&promo=digitaldeofertas&origen=example";
                URL_OPINION = "https://survey.example/survey/runtimeApp.app?invitationId=SURVEY_INVITATION_ID&surveyName=encuesta_de_satisfacci_n_digital_android&UUID=SURVEY_UUID";
                URL_JSONS_BUCKET = "https://config.example/configV2/PRD/content.json";
                break;
        }
    }

    //</editor-fold>
    private final static boolean IS_UPGRADE = false;

    /**
     * Public as well as returned by getSplashDelay, so other classes can read the value directly.
     */
    public final static Integer SPLASH_DEFAULT_DELAY = 2000; //milliseconds

    //<editor-fold desc="PARAMETERS TO SHOW DELIVERY TYPE">
    private static final String TXT_STANDARD_DELIVERY = "Recibe tu pedido en 90 minutos";
    final private String TXT_SCHEDULED_DELIVERY = "Elige el día y recibe en el transcurso de ese día.";
    final private String TXT_DELIVERY_TIME = "Horario de entrega de 8:00 a 21:00 hrs";
    final private String  TXT_SCHEDULED_DELIVERY_NOTICE = "Debido a la alta demanda de pedidos, tu pedido será entregado en el transcurso del día que se seleccione";
    //</editor-fold>

    private static final String UPDATE_AVAILABLE = "3,4";
    /**
     * The three version fields hold the same comma-separated string, and their getters return it
     * unparsed.
     */
    private static final String NEW_API_VERSION_APP = "3,4";
    private static final String FORCE_UPDATE_VERSION = "3,4";

    private static final boolean canCleanCache = true;

    private static final int defaultReintentServices = 3;

    private static final int productPageSize = 20; // this var define the number of products to load when pagination is ready in product list
    private static final int promotionsPageSize = 30; // this var define the number of products to load when pagination is ready in promotions

    // this constants are used to implement the local pagination algorithm
    private static final int promotionsMaxProductsToShow = 50;
    /**
     * These limits are only stored here and handed out by the getPromotions getters; this class
     * runs no pagination itself.
     */
    private static final int promotionsMaxIterations = 45;
    private static final int promotionsMinProductsToFind = 6;



    private  static final boolean SWITCH_FUNCTIONALITY_CIFRADO_ON = false;

    /**
     * Holds a name as text, not a duration value; getRegisterSuccessDurationMsg returns it
     * unchanged.
     */
    private static final String registerSuccessDurationMsg = "LENGTH_SHORT";


    private static final boolean showInteractionStudioPersonalization = true;

    private static final boolean showUpdateConstant = true;


    private LocalConfigSingleton() {}

    /**
     * Lazy creation: the first call builds the instance and every later call returns that same
     * object. Being package-private, it can only be called from this package.
     */
    static LocalConfigSingleton getInstance() {
        if (ourInstance == null) {
            ourInstance = new LocalConfigSingleton();
        }
        return ourInstance;
    }

    //<editor-fold desc="GETTERS URL'S FARMA SAN PABLO">
    @Override
    public String getUrlResourcesServer() {
        return  URL_RESOURCE_SERVER;
    }
    @Override
    public String getUrlDocumentsServer() {
        return  URL_DOCUMENTS_SERVER;
    }

    @Override
    public String getUrlServer() {
        return URL_SERVER;
    }

    @Override
    public String getUrlCatalog() { return URL_CATALOG; }

    @Override
    public String getUrlOpinion() { return URL_OPINION; }
    //</editor-fold>

    //<editor-fold desc="GETTERS PARAMETERS TO SHOW DELIVERY TYPE">
    @Override
    public String getTxtStandardDelivery() {
        return TXT_STANDARD_DELIVERY;
    }
    @Override
    public String getTxtScheduledDelivery() {
        return TXT_SCHEDULED_DELIVERY;
    }
    @Override
    public String getTxtDeliveryTime() {
        return TXT_DELIVERY_TIME;
    }
    @Override
    public String getTxtScheduledDeliveryNotice() {
        return TXT_SCHEDULED_DELIVERY_NOTICE;
    }
    //</editor-fold>



    //<editor-fold desc="GETTERS CAMBIOS PARA JSON MEJORADO, COMPATIBILIDAD INTERACTION STUDIO">


    @Override
    public String getTxtVaccineCard() {return "";}

    @Override
    public String getClienteVerdeTitleCheckout() {
        return "No disponible";
    }



    /**
     * Fixed false, so anything gated on this flag stays off under the local configuration.
     */
    @Override
    public boolean isTwenty_four_hours_active() {
        return false;
    }
    //</editor-fold>


    //<editor-fold desc="GETTERS CAMBIOS PARA VERSION DE PRODUCCION DE ANDROID">
    @Override
    public String getTxtZonasDeEnvioGratis() {
        return "Envío GRATIS CDMX, Edo. Mex, Querétaro, Puebla, Zapopan y Guadalajara";
    }

    @Override
    public String getJsonsBucketURL() {
        return URL_JSONS_BUCKET;
    }
    //</editor-fold>


    @Override
    public String getUpdateAvailable() {
        return UPDATE_AVAILABLE;
    }

    @Override
    public String getNewAPIVersion() {
        return NEW_API_VERSION_APP;
    }

    @Override
    public String getForceUpdateVersion() {
        return FORCE_UPDATE_VERSION;
    }

    @Override
    public Integer getTryAgainServices() {
        return defaultReintentServices;
    }

    @Override
    public boolean canCleanCache() {
        return canCleanCache;
    }

    @Override
    public boolean showInteractionStudioPersonalization() {
        return showInteractionStudioPersonalization;
    }

    @Override
    public String getUrlCdnHighServer(){
        return URL_CDNHIGH_SERVER;
    }

    @Override
    public String getUrlCdnLowServer() {
        return URL_CDNLOW_SERVER;
    }

    @Override
    public String getUrlCdn() {

        DeviceUtils.Density density;
        String url;

        // Read on every call rather than cached, so the choice follows whatever density
        // DeviceUtils reports at that moment.
        density = DeviceUtils.getDensity();

        // xhdpi, xxhdpi and xxxhdpi go to the high-range CDN, and every other density goes through
        // the default to the low-range one. For example, an xxhdpi screen resolves to
        // getUrlCdnHighServer(), while a density not listed in the cases resolves to
        // getUrlCdnLowServer().
        switch (density) {
            case xxxhdpi:
            case xxhdpi:
            case xhdpi:
                url = getUrlCdnHighServer();
                break;
            default:
                url = getUrlCdnLowServer();
        }

        return url;
    }

    @Override
    public Integer getProductsPageSize() {
        return productPageSize;
    }

    @Override
    public Integer getPromotionsPageSize() { return promotionsPageSize; }

    @Override
    public Integer getPromotionsMaxIterations() { return promotionsMaxIterations; }

    @Override
    public Integer getPromotionsMinProductsToFind() { return promotionsMinProductsToFind; }

    @Override
    public String getBannerName() {
        return bannerName;
    }

    @Override
    public Integer getPromotionsMaxProductsToShow() { return promotionsMaxProductsToShow; }

    @Override
    public void doFetch(DataCallback callback) {
        // Nothing is loaded. A non-null callback gets onSuccess right away, on the calling thread,
        // with a DataSource that carries no data, is tagged FETCH_LOCAL_CONFIG and is marked as
        // coming from Local. A null callback turns the call into a no-op.
        if (callback != null)  {
            callback.onSuccess(new DataSource(null, null, RequestCodeEnum.FETCH_LOCAL_CONFIG, DataSource.From.Local));
        }
    }

    @Override
    public Integer getSplashDelay() {
        return SPLASH_DEFAULT_DELAY;
    }

    @Override
    public String getTxtAlertCallCenter() { return ""; }

    @Override
    public boolean getShowUpdateConstant() { return showUpdateConstant; }

    /**
     * Returns null, so callers must cope with having no pop-up properties.
     */
    @Override
    public PopUpPropertiesEntity getScreenPropertiesPopUp() {
        return null;
    }

    @Override
    public int getSearchDelayTime() {
        return 700;
    }

    @Override
    public int getMinimumSearchCharacters() {
        return 4;
    }


    @Override
    public String getRegisterSuccessDurationMsg() {
        return registerSuccessDurationMsg;
    }

    @Override
    public AlertInvoice getTextAlertCheckoutInvoice() {
        // Each call builds a new AlertInvoice, so a caller that changes one does not affect later
        // calls. The type here is "info", while the two getters below use "warn"; all three set
        // show to true.
        AlertInvoice info = new AlertInvoice();
        info.setText("Leyenda de nuevas reglas para el llenado de datos por imposición del SAT");
        info.setType("info");
        info.setShow(true);
        return info;
    }

    @Override
    public AlertInvoice getTextAlertCheckoutUpdateInvoice() {
        AlertInvoice info = new AlertInvoice();
        info.setText("Se requiere la actualización de sus datos para continuar con el proceso de facturación");
        info.setType("warn");
        info.setShow(true);
        return info;
    }

    @Override
    public AlertInvoice getTextTooltipProfileInvoice() {
        AlertInvoice info = new AlertInvoice();
        // The braced tokens {rfc-001} and {rfc-002} stay in the text as they are; this method does
        // no substitution.
        info.setText("En caso de no contar con tu RFC, puedes facturar usando un RFC generico. RFC Nacional: {rfc-001}, RFC Extranjer:{rfc-002}");
        info.setType("warn");
        info.setShow(true);
        return info;
    }

    @Override
    public List<RfcGeneric> getValRfcGenericsInvoice() {
        // A new two-entry list on each call, built with chained setters that return the RfcGeneric
        // itself.
        List<RfcGeneric> valuesRfc = new ArrayList<>();
        valuesRfc.add(new RfcGeneric().setRfc("XAXX010101000").setCp("03949"));
        valuesRfc.add(new RfcGeneric().setRfc("XEXX010101000").setCp("03944"));
        return valuesRfc;
    }

    @Override
    public List<FBBillingUsage> getFBBillingUsage() {
        List<FBBillingUsage> lFBBillingUsage = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            // Parses a JSON literal holding an array under JSON_USAGE_OF_CFDI4, whose elements
            // each have a key string and a value array of numbers. Each element becomes one
            // FBBillingUsage, in array order. The literal has six elements, so a successful parse
            // yields six entries, G01 first and S01 last.
            jsonObject = new JSONObject("{\"JSON_USAGE_OF_CFDI4\":[{\"key\":\"G01\",\"value\":[601,603,606,612,620,621,622,623,624,625,626]},{\"key\":\"G03\",\"value\":[601,603,606,612,620,621,622,623,624,625,626]},{\"key\":\"D01\",\"value\":[605,606,608,611,612,614,607,615,625]},{\"key\":\"D02\",\"value\":[605,606,608,611,612,614,607,615,625]},{\"key\":\"D04\",\"value\":[605,606,608,611,612,614,607,615,625]},{\"key\":\"S01\",\"value\":[601,603,605,606,608,610,611,612,614,616,620,621,622,623,624,607,615,625,626]}]}");
            List<String> lUseCFDIValue = new ArrayList<>();
            // Guard only: the literal is constant and contains this key, so the branch is always
            // taken.
            if(jsonObject.has("JSON_USAGE_OF_CFDI4")){
                JSONArray lUseCFDI = jsonObject.getJSONArray("JSON_USAGE_OF_CFDI4");
                for (int i = 0; i < lUseCFDI.length(); i++) {
                    JSONObject jsonObjectTemp = lUseCFDI.getJSONObject(i);
                    JSONArray jsonArrayTemp = jsonObjectTemp.getJSONArray("value");
                    // A new list is started for each element, so each FBBillingUsage gets only
                    // that element's values: eleven codes for G01, nine for D01, nineteen for S01.
                    lUseCFDIValue = new ArrayList<>();
                    for (int j = 0; j < jsonArrayTemp.length(); j++) {
                        // Numeric codes are read with getString, so they are stored as strings.
                        lUseCFDIValue.add(jsonArrayTemp.getString(j));
                    }
                    lFBBillingUsage.add(new FBBillingUsage().setKey(jsonObjectTemp.getString("key")).setValue(lUseCFDIValue));
                }
            }
        } catch (JSONException e) {
            // On a parse error the exception is only printed. Whatever list was built so far,
            // possibly empty, is returned, and no error reaches the caller.
            e.printStackTrace();
        }

        return lFBBillingUsage;
    }

    @Override
    public boolean isSwitchFunctionalityCifradoOn() {
        return SWITCH_FUNCTIONALITY_CIFRADO_ON;
    }

    @Override
    public boolean isUpgrade() {
        return IS_UPGRADE;
    }

    @Override
    public int getMaxQuantityToPurchase() {
        return 99;
    }

    @Override
    public int getMinutosEntregaParcialProgramada() {
        return 5;
    }

    @Override
    public boolean isLaboratoryBadgeActivated() {
        return false;
    }

    /**
     * This getter and the next three return null under the local configuration, so callers need a
     * null check before using the result.
     */
    @Override
    public ScreenPropertiesModel getScreenPropertiesClubSalud() {
        return null;
    }

    @Override
    public InventoryAlertResponse getInventoryAlertProperties() {
        return null;
    }

    @Override
    public CambioContrasenaPropertiesEntity getCambioContrasenaProperties() {
        return null;
    }

    @Override
    public AlgoliaModel getAlgoliaProperties() {
        return null;
    }

    @Override
    public int getQuantityForInventoryService() {
        return 150;
    }

}
