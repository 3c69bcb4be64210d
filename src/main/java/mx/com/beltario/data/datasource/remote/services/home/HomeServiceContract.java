/*
 * JSON locations for home info and dynamic landings, each read from preferences once at class
 * initialization and fixed afterward; only the home URL is public.
 */
package mx.com.beltario.data.datasource.remote.services.home;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class HomeServiceContract {

    //ENDPOINTS OF MICROSERVICE
    public static final String ENDPOINT_HOME_INFO = new PreferencesProvider().getJsonUrl(BucketValues.JSONHOME);
    static final String CALL_MASTER_DYNAMIC_LANDING = new PreferencesProvider().getJsonUrl(BucketValues.JSONDYNAMICLANDINGS);


}
