/*
 * Sends billing-person data to BillingService as either a new record or an update, and routes the
 * results to an IBillingDataView. Both request methods build the same BillingPersonDataParams,
 * call prepareDataToSend, and pass this controller as the callback. onSuccess and onFailed tell
 * the two requests apart by the DataSource request code. The upgrade flag in the configuration
 * decides which of two forms a save failure is reported in.
 */
package mx.com.beltario.ui.billing.billingdatacfdi4;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.billing.BillingService;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingPersonDataParams;
import mx.com.beltario.ui.base.BaseController;

public class BillingDataController extends BaseController<IBillingDataView> {

    /**
     * One service per controller, created in the constructor and used for both requests.
     */
    private BillingService billingService;

    BillingDataController(IBillingDataView view) {
        super(view);
        billingService = new BillingService();
    }

    void saveBillingPersonData(String rfc, String emailList, String billingType, String splitComboReceipt,
                               boolean socialReason, boolean saleTicket, String businessName, String regimenId, boolean saveData) {
        BillingPersonDataParams billingPersonDataParams = new BillingPersonDataParams(rfc, emailList, billingType, splitComboReceipt,
                socialReason, saleTicket, businessName, regimenId, saveData);
        // Runs before the params reach the service, the same step the update path takes.
        billingPersonDataParams.prepareDataToSend();
        // Save sends with the JSON content type. Responses come back through onSuccess or onFailed
        // with the SAVE_BILLING_PERSON_DATA code.
        billingService.saveBillingPersonData(this, getAuthorizationToken(), getContentTypeJson(), billingPersonDataParams);
    }

    void updateBillingPersonData(String rfc, String emailList, String billingType, String splitComboReceipt,
                               boolean socialReason, boolean saleTicket, String businessName, String regimenId, boolean saveData) {
        BillingPersonDataParams billingPersonDataParams = new BillingPersonDataParams(rfc, emailList, billingType, splitComboReceipt,
                socialReason, saleTicket, businessName, regimenId, saveData);
        billingPersonDataParams.prepareDataToSend();
        // Unlike save, update sends with the form content type from getContentTypeform().
        billingService.updateBillingPersonData(this, getAuthorizationToken(), getContentTypeform(), billingPersonDataParams);
    }


    @Override
    public void onSuccess(DataSource dataSource) {
        // Base handling runs first, then request-specific dispatch. Request codes other than these
        // two leave the view untouched.
        super.onSuccess(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_BILLING_PERSON_DATA) {
            getView().onSuccessfullSaveBillingPersonData();
        } else if (dataSource.getRequestCode() == RequestCodeEnum.UPDATE_BILLING_PERSON_DATA){
            getView().onSuccessfullUpdateBillingPersonData();
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_BILLING_PERSON_DATA) {
            // Crash logging is done for save failures only.
            CrashWorker.log("SAVE_BILLING_PERSON_DATA");

            // If the configuration is upgraded, the view gets the whole DataSource. Otherwise it
            // gets only the getTypeMessageBE() string from the response.
            if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                getView().onFailedSaveBillingPersonData(dataSource);
            } else {
                getView().onFailedSaveBillingPersonDataOld(dataSource.getResponse().getTypeMessageBE());
            }

        } else if (dataSource.getRequestCode() == RequestCodeEnum.UPDATE_BILLING_PERSON_DATA){
            // Update failures always pass the message string, whatever the upgrade flag is.
            getView().onFailedUpdateBillingPersonData(dataSource.getResponse().getTypeMessageBE());
        }
    }
}
