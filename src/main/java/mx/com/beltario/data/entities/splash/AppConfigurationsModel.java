/*
 * Groups app configuration: a clear_cache number held as a long and a GeneralConfigurationModel
 * stored under android. Both are plain fields with getters and setters.
 */
package mx.com.beltario.data.entities.splash;

public class AppConfigurationsModel {
    private long clear_cache;
    private GeneralConfigurationModel android;


    public long getClear_cache() {
        return clear_cache;
    }

    public void setClear_cache(long clear_cache) {
        this.clear_cache = clear_cache;
    }

    public GeneralConfigurationModel getAndroid() {
        return android;
    }

    public void setAndroid(GeneralConfigurationModel android) {
        this.android = android;
    }
}
