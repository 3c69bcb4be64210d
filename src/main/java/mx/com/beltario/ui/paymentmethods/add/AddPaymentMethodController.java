/*
 * Sends a new payment card to the backend and looks up suburbs for a postal code, passing this
 * controller as the callback to both services. Results come back through onSuccess and onFailed,
 * which route by request code to the matching view method. When the configuration switch is on,
 * savePaymentMethod encrypts the card fields in place before building the request;
 * savePaymentMethodOld never does. A failed save reports a cardNumber validation message taken
 * from the JSON error body, or an empty string when none can be found.
 */
package mx.com.beltario.ui.paymentmethods.add;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.address.AddressService;
import mx.com.beltario.data.datasource.remote.services.address.params.AddressParams;
import mx.com.beltario.data.datasource.remote.services.paymentmethod.PaymentMethodService;
import mx.com.beltario.data.datasource.remote.services.paymentmethod.params.PaymentMethodParams;
import mx.com.beltario.data.entities.ErrorEntity;
import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.utils.Encrypter;

public class AddPaymentMethodController extends BaseController<IAddPaymentMethodView> {

    private PaymentMethodService service;
    private AddressService addressService;

    /**
     * Each controller creates its own service instances, and both services report back to this
     * controller.
     */
    AddPaymentMethodController(IAddPaymentMethodView view) {
        super(view);
        service = new PaymentMethodService();
        addressService = new AddressService();
    }

    /**
     * Sends the entity as given, with no encryption step; prepareDataToSend runs only after the
     * entity is attached.
     */
    void savePaymentMethodOld(PaymentMethodEntity paymentMethodEntity) {
        PaymentMethodParams paymentMethodParams = new PaymentMethodParams();
        paymentMethodParams.setPaymentMethodEntity(paymentMethodEntity);
        paymentMethodParams.prepareDataToSend();
        service.savePaymentMethodOld(this, getAuthorizationToken(), getContentTypeJson(), paymentMethodParams);
    }

    void savePaymentMethod(PaymentMethodEntity paymentMethodEntity) {
        PaymentMethodParams paymentMethodParams = new PaymentMethodParams();
        // Encryption runs before prepareDataToSend so the prepared data carries the encrypted
        // values. It changes the caller's entity, which keeps null expiry year and month
        // afterward.
        if(ConfigurationFactory.getConfiguration().isSwitchFunctionalityCifradoOn())
        encryptPaymentMethodEntityData(paymentMethodEntity);
        paymentMethodParams.setPaymentMethodEntity(paymentMethodEntity);
        paymentMethodParams.prepareDataToSend();
        service.savePaymentMethod(this, getAuthorizationToken(), getContentTypeJson(), paymentMethodParams);

    }

    void getInfoPostalCode(String postalCode) {
        AddressParams addressParams = new AddressParams();
        // The response arrives in onSuccess or onFailed with request code GET_SUBURBS.
        addressService.callSuburbus(postalCode, addressParams, this);

    }

    @Override
    public void onSuccess(DataSource dataSource) {
        // The base handling runs first. Request codes other than the two below are ignored here.
        super.onSuccess(dataSource);
        if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_PAYMENTMETHOD) {
            getView().onSaveSuccess();
        } else if (dataSource.getRequestCode() == RequestCodeEnum.GET_SUBURBS) {
            // The cast relies on a GET_SUBURBS response being a SuburbsResponseEntity.
            SuburbsResponseEntity suburbs = (SuburbsResponseEntity) dataSource.getResponse();
            getView().onGetSuburbsSuccess(suburbs);

        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        switch (dataSource.getRequestCode()) {
            case SAVE_PAYMENTMETHOD: {
                // Records a crash-log entry before the view is told about the failure.
                CrashWorker.log("REGISTER_CARD");
                savePaymentFailed(dataSource);
            }
            break;
            case GET_SUBURBS: {
                getView().onErrorMessageGetSuburbs();
                break;
            }
        }
    }

    /**
     * The view gets one onErrorMessageSavePayment call on every path, including a missing body,
     * malformed JSON or no matching error, and in those cases the message is empty. For example,
     * an error body holding a ValidationError whose subject is cardNumber shows that error's
     * message.
     */
    private void savePaymentFailed(DataSource dataSource) {
        String message = "";

        if (dataSource.getResponse() == null || dataSource.getResponse().getErrorMessage() == null) {
            getView().onErrorMessageSavePayment(message);
        } else {

            try {
                Gson gson = new Gson();
                ErrorResponse errorResponse = gson.fromJson(dataSource.getResponse().getErrorMessage(), ErrorResponse.class);
                if(errorResponse != null){
                    ErrorEntity errorEntity = errorResponse.getErrorByTypeAndSubject("ValidationError", "cardNumber");
                    if(errorEntity != null){
                        message = errorEntity.getMessage();
                    }
                }

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // Logs the raw error body that failed to parse; the finally block still reports
                // the empty message.
                CrashWorker.logWithMessage("JsonError", dataSource.getResponse().getErrorMessage());
            } finally {
                getView().onErrorMessageSavePayment(message);
            }
        }
    }

    /**
     * Year Y and month M are joined as "Y,M" and encrypted into one field, along with the issue
     * and card numbers. The separate expiry fields are then cleared so that only the encrypted
     * value is sent. A null entity is left untouched.
     */
    private void encryptPaymentMethodEntityData(PaymentMethodEntity paymentMethodEntity){
        if(paymentMethodEntity != null) {
            String year = paymentMethodEntity.getExpiryYear();
            String month = paymentMethodEntity.getExpiryMonth();

            paymentMethodEntity.setExpiryYearMonth(
                    Encrypter.encryptData(year + "," + month));
            paymentMethodEntity.setIssueNumber(Encrypter.encryptData(paymentMethodEntity.getIssueNumber()));
            paymentMethodEntity.setCardNumber(Encrypter.encryptData(paymentMethodEntity.getCardNumber()));

            paymentMethodEntity.setExpiryYear(null);
            paymentMethodEntity.setExpiryMonth(null);

        }
    }
}
