/*
 * Configuration data holding only a version string, with no setter.
 */
package mx.com.beltario.data.entities.splash;

import java.io.Serializable;

public class GeneralConfigurationModel implements Serializable {
    private String version;

    public String getVersion() {
        return version;
    }

}
