/*
 * Three strings for reaching the service, read through getters only; none is checked, so a missing
 * one stays null.
 */
package mx.com.beltario.data.entities.mongolia;

import java.io.Serializable;

/**
 * Algolia Insights settings read from Remote Config.
 */
public class AlgoliaModel implements Serializable {
    /**
     * Kept as text; nothing here joins or validates it.
     */
    private String baseUrl;
    private String appId;
    private String appKey;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

}
