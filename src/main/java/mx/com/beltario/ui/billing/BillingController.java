/*
 * Sends billing requests for the current user through BillingService and turns each asynchronous
 * result into a call on the IBillingView, dispatching on the request code in onSuccess and
 * onFailed. Every request carries the authorization token from the base controller, and the
 * service reports back to this controller. Loading the email list takes two round trips:
 * getBillingEmails first asks for the default email, and only when that DEFAULT_BILLING_EMAIL
 * answer succeeds is the list itself fetched. The default email is cached in billingEmailEntity,
 * and the list handed to the view puts it first.
 */
package mx.com.beltario.ui.billing;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.services.billing.BillingService;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingParams;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingPersonDataParams;
import mx.com.beltario.data.datasource.remote.services.billing.params.BillingRegimeUsageParams;
import mx.com.beltario.data.entities.billing.BillingEmailEntity;
import mx.com.beltario.data.entities.billing.BillingListEmailEntity;
import mx.com.beltario.data.entities.billing.BillingPersonDataEntity;
import mx.com.beltario.data.entities.billing.Invoicer;
import mx.com.beltario.ui.base.BaseController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingController extends BaseController<IBillingView> {
    static final String INVOICER_NOT_FOUND_ERROR = "InvoicerNotFoundError";
    static final String INVOICER_UNABLE_TO_DELETE_ERROR = "InvoicerUnableToDeleteError";
    private static final String ERROR_DUPLICATED_EMAIL = "duplicated email";
    private BillingService billingService = new BillingService();
    /**
     * Default billing email, cached from the DEFAULT_BILLING_EMAIL response and kept between
     * calls; the list handler replaces it only when it is null or holds no text.
     */
    private BillingEmailEntity billingEmailEntity;

    BillingController(IBillingView view) {
        super(view);
    }

    /**
     * On success the view gets this same BillingParams back through onSuccessfullSaveEmail.
     */
    void saveBillingEmail(String email) {
        BillingParams billingParams = new BillingParams(email);
        billingService.saveBillingEmail(this, getAuthorizationToken(), billingParams);
    }

    /**
     * Despite the name, this first requests the default email; the list request follows from
     * onSuccess.
     */
    void getBillingEmails() {
        billingService.getDefaultBillingEmail(this, getAuthorizationToken());
    }

    void getBillingPersonData() {
        billingService.getBillingPersonData(this, getAuthorizationToken());
    }

    void getCfdiUsageData(String rfc) {
        BillingRegimeUsageParams usageParams = new BillingRegimeUsageParams();
        usageParams.setRfc(rfc);
        billingService.getCfdiUsage(this, getAuthorizationToken(), usageParams);
    }

    void deleteFromBillingData(String id) {
        billingService.callDeleteBillingData(this, getAuthorizationToken(), id);
    }

    /**
     * Rebuilds save parameters from an existing Invoicer, passing false for both flag arguments,
     * and sends them with the JSON content type, unlike the two default-setting calls below, which
     * use the form type.
     */
    void addBillingDataAgain(Invoicer invoicer) {
        BillingPersonDataParams params = new BillingPersonDataParams(invoicer.getCompanyName(),
                invoicer.getFirstName(),
                invoicer.getLastName(),
                invoicer.getSecondLastName(),
                false,
                invoicer.isIsPerson(),
                invoicer.getRfc(),
                invoicer.getPostaCode(),
                false);
        billingService.saveBillingPersonData(this, getAuthorizationToken(), getContentTypeJson(), params);
    }

    void setDefaultBilling(String rfc, String useCfdi, String taxRegime, String id) {
        billingService.setDefaultBilling(this, getAuthorizationToken(), getContentTypeform(), rfc, useCfdi, taxRegime, id);
    }

    void setDefaultBillingEmail(String id) {
        billingService.setDefaultBillingEmail(this, getAuthorizationToken(), getContentTypeform(), id);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        switch (dataSource.getRequestCode()) {
            case GET_BILLING_EMAILS:
                BillingListEmailEntity billingListEmailEntity = (BillingListEmailEntity) dataSource.getResponse();
                // Falls back to an empty string when the stored user has no email, so
                // preferenceEmail is never null.
                String preferenceEmail = preferencesProvider.getCurrentUser().getEmail() != null ? preferencesProvider.getCurrentUser().getEmail() : "";
                // No cached default yet: take the first listed email, or the user's own email when
                // the list is empty; with no list in the response the cache stays null.
                if(billingEmailEntity == null){
                    if(billingListEmailEntity != null){
                        if (billingListEmailEntity.getEmails() != null && !billingListEmailEntity.getEmails().isEmpty()) {
                            billingEmailEntity = new BillingEmailEntity(billingListEmailEntity.getEmails().get(0));
                        } else {
                            billingEmailEntity = new BillingEmailEntity(preferenceEmail);
                        }
                    }
                } else if (billingEmailEntity.getEmail() == null || billingEmailEntity.getEmail().isEmpty() ) {
                    if (billingListEmailEntity != null) {
                        if (billingListEmailEntity.getEmails() != null && !billingListEmailEntity.getEmails().isEmpty()) {
                            billingEmailEntity = new BillingEmailEntity(billingListEmailEntity.getEmails().get(0));
                        }
                    } else {
                        billingEmailEntity = new BillingEmailEntity(preferenceEmail);
                    }
                }
                // The user's email is always appended to the shown list, even if it is empty or
                // already listed.
                if(billingListEmailEntity == null) billingListEmailEntity = new BillingListEmailEntity();
                billingListEmailEntity.getEmails().add(preferenceEmail);

                // Example: default a@x, response [b@x, a@x], user c@x gives [b@x, a@x, c@x] after
                // the append and [a@x, b@x, c@x] after ordering.
                billingListEmailEntity = orderList(billingListEmailEntity, billingEmailEntity);
                getView().showEmailList(billingListEmailEntity);
                break;
            case SAVE_BILLING_EMAIL:
                getView().onSuccessfullSaveEmail((BillingParams) dataSource.getParams());
                break;
            case GET_BILLING_PERSON_DATA:
                BillingPersonDataEntity billingPersonDataEntity = (BillingPersonDataEntity) dataSource.getResponse();
                getView().showBillingPersonData(billingPersonDataEntity);
                break;
            case SAVE_BILLING_PERSON_DATA:
                getView().onSuccessfullSaveBillingPersonData();
                break;
            case DELETE_BILLING_PERSON_DATA:
                getView().onSuccessfullDeleteBillingPersonData();
                break;
            case DEFAULT_BILLING:
                getView().onSuccessfullDefaultBillingPersonData();
                break;
            case SET_DEFAULT_BILLING_EMAIL:
                getView().onSuccessfullDefaultBillingPersonEmail();
                break;
            case DEFAULT_BILLING_EMAIL:
                // This answer only fills the cache; the list request it starts comes back as
                // GET_BILLING_EMAILS, which builds what the view shows.
                billingEmailEntity = (BillingEmailEntity) dataSource.getResponse();
                billingService.getBillingEmails(this, getAuthorizationToken());
                break;
        }
    }


    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        switch (dataSource.getRequestCode()) {
            case GET_BILLING_EMAILS:
                getView().onFailedGetEmailList();
                CrashWorker.log("ERROR_BILLING_EMAIL");
                break;
            case SAVE_BILLING_EMAIL:
                // Duplicate detection is a substring match on the error text, so any message
                // containing "duplicated email" takes the duplicate path.
                if (dataSource.getResponse().getErrorMessage().contains(ERROR_DUPLICATED_EMAIL)){
                    getView().onDuplicatedEmail();
                }else {
                    getView().onFailedSaveEmail();
                }
                CrashWorker.log("ERROR_BILLING_EMAIL");
                break;
            case GET_BILLING_PERSON_DATA:
                getView().onFailedGetBillingPersonData();
                break;
            case SAVE_BILLING_PERSON_DATA:
                // The configuration's upgrade flag picks the view callback: the full DataSource
                // when set, only its type message otherwise.
                if(ConfigurationFactory.getConfiguration().isUpgrade()) {
                    getView().onFailedSaveBillingPersonData(dataSource);
                } else {
                    getView().onFailedSaveBillingPersonDataOld(dataSource.getResponse().getTypeMessageBE());
                }
                break;
            case DELETE_BILLING_PERSON_DATA:
                getView().onFailedfullDeleteBillingPersonData(dataSource.getResponse().getTypeMessageBE());
                break;
            case DEFAULT_BILLING:
                // The error body is read as JSON shaped like {"errors":[{"message":"..."}]}; the
                // first message is passed on, e.g. "RFC invalid", and null goes to the view when
                // the body is not JSON or lacks that path.
                String errorDefaultBilling = null;
                try {
                    JSONObject jsonObj = new JSONObject(dataSource.getResponse().getErrorMessage());
                    if (jsonObj.has("errors")) {
                        JSONArray errors = jsonObj.getJSONArray("errors");
                        if (errors.length() > 0) {
                            JSONObject error = errors.getJSONObject(0);
                            if (error != null) {
                                if (error.has("message")) {
                                    errorDefaultBilling = error.getString("message");
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getView().onFailedDefaultBillingPersonData(errorDefaultBilling);
                break;
            case DEFAULT_BILLING_EMAIL:
                getView().onFailedDefaultBillingPersonEmail();
                break;
        }
    }

    private BillingListEmailEntity rebuildList(BillingListEmailEntity billingEmail, BillingEmailEntity defaultEmail) {
        List<String> emailList = new ArrayList<>();
        String defaultBillingEmail = defaultEmail.getEmail();
        List<String> emails = billingEmail.getEmails();
        if (emails != null) {
            if (defaultBillingEmail != null) {
                emailList.add(defaultBillingEmail);
            }
            for (String email : emails) {
                if(defaultBillingEmail != null) {
                    if (!defaultBillingEmail.equals(email)) {
                        emailList.add(email);
                    }
                }else{
                    emailList.add(email);
                }
            }
        }
        return new BillingListEmailEntity(emailList);
    }

    /**
     * Moves the default email to the front and keeps the rest in their order; if it is not in the
     * list the order is unchanged. The passed list is altered too, since remove takes the first
     * copy of the default out of it, and a null email list gives an empty result.
     */
    private BillingListEmailEntity orderList(BillingListEmailEntity billingEmail, BillingEmailEntity defaultEmail) {
        List<String> emailList = new ArrayList<>();
        String defaultBillingEmail = defaultEmail.getEmail();
        List<String> emails = billingEmail.getEmails();
        if (emails != null) {
            if (emails.contains(defaultBillingEmail)) {
                emailList.add(defaultBillingEmail);
                emails.remove(defaultBillingEmail);
                for (String email : emails) {
                    emailList.add(email);
                }
            }else{
                emailList.addAll(emails);
            }
        }
        return new BillingListEmailEntity(emailList);
    }

    /**
     * Reading or presetting the cached default; a preset non-empty email is not replaced by
     * GET_BILLING_EMAILS.
     */
    public BillingEmailEntity getBillingEmailEntity() {
        return billingEmailEntity;
    }

    public void setBillingEmailEntity(BillingEmailEntity billingEmailEntity) {
        this.billingEmailEntity = billingEmailEntity;
    }
}
