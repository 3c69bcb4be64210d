/*
 * Supplies CategoryService with the path of its single request.
 */
package mx.com.beltario.data.datasource.remote.services.category;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

/**
 * The categories JSON named by the bucket, read from preferences when the class loads.
 */
public class CategoryServiceContract {
    /**
     * Being static final, the value is fixed once, so a bucket value stored in preferences later
     * is not seen by later calls.
     */
    static final String CALL_CATEGORIES = new PreferencesProvider().getJsonUrl(BucketValues.JSONCATEGORIES);
}
