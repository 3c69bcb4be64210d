/*
 * URLs for menu content. The master landing and stores entries are read from preferences once at
 * class initialization, while CALL_DRAFT_LANDING is a literal template string.
 */
package mx.com.beltario.data.datasource.remote.services.menu;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class MenuServiceContract {

    static final String CALL_MASTER_LANDING = new PreferencesProvider().getJsonUrl(BucketValues.JSONLANDINGS);
    static final String CALL_DRAFT_LANDING = "{json}";
    static final String CALL_DRAFT_STORES =new PreferencesProvider().getJsonUrl(BucketValues.JSONSTORES);

}
