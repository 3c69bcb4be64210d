/*
 * Controller for the billing options screen that only adds its own private preferences provider,
 * created once in the constructor.
 */
package mx.com.beltario.ui.billing;

import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.base.BaseController;

public class BillingOptionsController extends BaseController<IBillingOptionsView> {

    private final PreferencesProvider preferencesProvider;

    public BillingOptionsController(IBillingOptionsView view) {
        super(view);
        preferencesProvider = new PreferencesProvider();
    }
}
