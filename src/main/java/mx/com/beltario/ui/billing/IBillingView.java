/*
 * Defines the callbacks a billing controller uses to report results to its screen. These cover
 * loading, saving and defaulting the email list, and fetching, deleting, saving and defaulting
 * billing-person data. Each operation has a success method and a failure method. Failures carry
 * nothing, a message string, or the whole DataSource.
 */
package mx.com.beltario.ui.billing;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingParams;
import mx.com.beltario.data.entities.billing.BillingListEmailEntity;
import mx.com.beltario.data.entities.billing.BillingPersonDataEntity;
import mx.com.beltario.ui.base.IView;

public interface IBillingView extends IView {

    void showEmailList(BillingListEmailEntity billingListEmailEntity);

    void onFailedGetEmailList();

    void onDuplicatedEmail();

    /**
     * On success the params that were sent are passed back to the view.
     */
    void onSuccessfullSaveEmail(BillingParams billingParams);

    void onFailedSaveEmail();

    void onSuccessfullDefaultBillingPersonEmail();

    void onFailedDefaultBillingPersonEmail();

    void showBillingPersonData(BillingPersonDataEntity billingPersonDataEntity);

    void onFailedGetBillingPersonData();

    void onSuccessfullDeleteBillingPersonData();

    void onFailedfullDeleteBillingPersonData(String messageError);

    void onSuccessfullSaveBillingPersonData();

    /**
     * A save failure has two forms: the full DataSource here, or just a message string in the Old
     * variant below.
     */
    void onFailedSaveBillingPersonData(DataSource dataSource);

    void onFailedSaveBillingPersonDataOld(String messageError);

    void onSuccessfullDefaultBillingPersonData();

    void onFailedDefaultBillingPersonData(String messageError);
}
