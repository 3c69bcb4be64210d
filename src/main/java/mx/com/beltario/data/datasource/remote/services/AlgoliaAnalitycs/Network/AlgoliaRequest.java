/*
 * Creates a Retrofit service for the analytics API. It loads the base URL, application ID and key
 * from the app configuration the first time the URL is needed.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Network;

import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.mongolia.AlgoliaModel;

public class AlgoliaRequest {

    public static String BASE_URL = ""; //Variable recibida del JSON de configuración
    public static String APP_ID = ""; //Key recibida del JSON de configuracion
    public static String APP_KEY = ""; //Key recibida del JSON de configuracion

    private static String urlBase(){
        // An empty base URL means configuration has not been loaded yet. If the configuration has
        // no analytics properties, the fields stay empty and loading is tried again on each call.
        if (BASE_URL.isEmpty()){
            fillProperties();
        }
        return BASE_URL;
    }

    public static AlgoliaApiService algoliaRequest() {
        return AlgoliatClient.getClient(urlBase()).create(AlgoliaApiService.class);
    }

    public static void fillProperties() {
        AlgoliaModel algoliaModel = ConfigurationFactory.getConfiguration().getAlgoliaProperties();
        if (algoliaModel != null) {
            BASE_URL = algoliaModel.getBaseUrl();
            APP_ID = algoliaModel.getAppId();
            APP_KEY = algoliaModel.getAppKey();
        }
    }
}
