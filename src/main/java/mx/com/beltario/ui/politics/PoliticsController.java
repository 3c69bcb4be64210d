/*
 * Controller for the policies screen. Its own logic returns the URL that PreferencesProvider gives
 * for the BucketValues.PDFARCO key, which the fragment opens only when it is not empty.
 */
package mx.com.beltario.ui.politics;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.base.BaseController;

public class PoliticsController extends BaseController<IPoliticsView> {

    private final PreferencesProvider preferencesProvider = new PreferencesProvider();

    public PoliticsController(IPoliticsView view) {
        super(view);
    }

    public String getUrlArcoPDF(){
       return preferencesProvider.getJsonUrl(BucketValues.PDFARCO);
    }
}
