/*
 * Callbacks that BillingDataController uses to report save and update results. Save failures
 * arrive either as a DataSource or, in the Old variant, as a message string.
 */
package mx.com.beltario.ui.billing.billingdatacfdi4;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.ui.base.IView;

public interface IBillingDataView extends IView {
    void onSuccessfullSaveBillingPersonData();

    void onFailedSaveBillingPersonData(DataSource dataSource);

    void onFailedSaveBillingPersonDataOld(String error);

    void onSuccessfullUpdateBillingPersonData();

    void onFailedUpdateBillingPersonData(String error);
}
