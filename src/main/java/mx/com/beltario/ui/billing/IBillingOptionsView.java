/*
 * Marker view contract for the billing options screen that adds no methods to IView.
 */
package mx.com.beltario.ui.billing;

import mx.com.beltario.ui.base.IView;

public interface IBillingOptionsView extends IView {
}
