/*
 * Supplies document locations: one fixed path, plus three addresses read from preferences once,
 * when the class initializes.
 */
package mx.com.beltario.data.datasource.remote.services.account;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class DocumentsServiceContract {
    static final String CALL_DELIVERY_POLICIES = "/configV2/PRD/politicas/politicasEnvios.json";
    /**
     * A new PreferencesProvider is created for each read, and the resulting values stay fixed for
     * as long as the class is loaded.
     */
    static final String CALL_PRIVACY_POLITICS = new PreferencesProvider().getJsonUrl(BucketValues.JSONAVISOP);
    static final String CALL_TERMS_CONDITIONS_POLITICS = new PreferencesProvider().getJsonUrl(BucketValues.JSONTERMINOSAPEGO);
    static final String CALL_DELIVERY_POLICIES_FSP = new PreferencesProvider().getJsonUrl(BucketValues.JSONTERMINOS);
}
