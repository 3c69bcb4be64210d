/*
 * Holds the JSON bucket endpoint, read once from the configuration when the class is first
 * initialized.
 */
package mx.com.beltario.data.datasource.remote.services.JsonsBucket;

import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;

public class BucketServiceContract {
    public static final String ENDPOINT_JSON_BUCKET = ConfigurationFactory.getConfiguration().getJsonsBucketURL();
}
