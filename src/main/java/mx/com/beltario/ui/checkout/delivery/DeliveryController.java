/*
 * Connects the delivery checkout screen to the delivery, doctor, shopping-cart and account
 * services, with most calls carrying the authorization token from the base controller. Most
 * requests pass the controller itself as callback, so replies return to onSuccess and onFailed,
 * which route each request code to the matching view method. Doctor lookup and the customer-green
 * calls take their own callbacks instead and never reach that routing. The remaining methods read
 * small values: the first warning message, an alert picked by type, bag state kept in preferences,
 * and a configured title.
 */
package mx.com.beltario.ui.checkout.delivery;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.checkout.delivery.DeliveryService;
import mx.com.beltario.data.datasource.remote.services.checkout.delivery.params.DeliveryParams;
import mx.com.beltario.data.datasource.remote.services.doctor.DoctorService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.checkout.AlertEntity;
import mx.com.beltario.data.entities.checkout.AvailableScheduleResponseV2;
import mx.com.beltario.data.entities.checkout.CheckInventoryResponse;
import mx.com.beltario.data.entities.checkout.DeliveryTypeEnum;
import mx.com.beltario.data.entities.checkout.TypeAlertEnum;
import mx.com.beltario.data.entities.checkout.WarningMessageResponse;
import mx.com.beltario.data.entities.doctor.DoctorInfoResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.order.OrderEntryParams;
import mx.com.beltario.ui.base.BaseController;

public class DeliveryController extends BaseController<IDeliveryView> {

    private DeliveryService service = new DeliveryService();
    private DoctorService doctorService = new DoctorService();
    private ShoppingCartService shoppingCartService = new ShoppingCartService();
    private AccountService accountService = new AccountService();

    DeliveryController(IDeliveryView view) {
        super(view);
    }

    /**
     * Returns the first entry, or an empty string when the array is null or empty; later entries
     * are ignored. Example: A, B gives A.
     */
    public String getWarningMessageNotAvailable(String[] warningMessage) {
        String noAvailableMessage = "";

        if (warningMessage != null && warningMessage.length > 0) {
            noAvailableMessage = warningMessage[0];
        }

        return noAvailableMessage;
    }

    /**
     * Call to check Inventory in server.
     */
    void checkInventory() {
        DeliveryParams params = new DeliveryParams();

        service.callCheckInventory(this, getAuthorizationToken(), params);
    }

    /**
     * Call to get hours to delivery in server.
     */
    void getHoursToDelivery(String id, String date) {
        DeliveryParams params = new DeliveryParams();
        // The id goes into the code field and the date is passed as given; no format check happens
        // here.
        params.setCode(id);
        params.setDate(date);

        service.callGetAvailableScheduleV2(this, getAuthorizationToken(), params);
    }

    /**
     * Call to get modes of delivery in server.
     */
    void getDeliveryModes() {
        DeliveryParams params = new DeliveryParams();

        service.callGetDeliveryModes(this, getAuthorizationToken(), params);
    }

    /**
     * Call to get information of doctor in server.
     */
    void getDoctorInfo(String iden, DataCallback dc) {
        // The caller's callback receives the reply directly, so this controller's onSuccess,
        // onFailed and view are not involved.
        doctorService.getDoctorInfo(getAuthorizationToken(), iden, dc);
    }

    /**
     * Call to send information of doctor to server.
     */
    void saveDoctorInfo(int purchaseId, DoctorInfoResponse response) {
        doctorService.saveDoctorInfo(getAuthorizationToken(), getContentTypeJson(), purchaseId, response, this);
    }

    void assignDoctor(int purchaseId, String nc) {
        doctorService.assignDoctor(getAuthorizationToken(), purchaseId, nc, this);
    }

    /**
     * Call to update information of doctor to server.
     */

    void updateDoctorInfo(DoctorInfoResponse infoDoctor) {
        doctorService.updateDoctorInfo(getAuthorizationToken(), infoDoctor, this);
    }

    /**
     * Call to delete a product from the shopping cart in server.
     */
    void deleteProductSC(String code, OrderEntryEntity orderEntity) {
        // Wraps the entry in OrderEntryParams before sending it with the product code.
        OrderEntryParams params = new OrderEntryParams();
        params.setOrderEntry(orderEntity);
        shoppingCartService.deleteFromShoppingCart(this, getAuthorizationToken(), code, params);
    }

    /**
     * Method to register in server delivery mode
     * @param deliveryMode Delivery mode to register.
     */
    void registerDeliveryMode(String deliveryMode) {
        DeliveryParams params = new DeliveryParams();
        params.setMode(deliveryMode);

        service.registerDeliveryMode(this, getAuthorizationToken(), params);
    }

    /**
     * Method to register delivery type as an analytics event
     * @param analytics Analytics instance.
     * @param deliveryType Selected delivery type.
     */
    void registerDeliveryType(FirebaseAnalytics analytics, DeliveryTypeEnum deliveryType) {
        String type;
        // Maps the delivery type to an event suffix: immediate gives inmediata, foreign and free
        // both give nacional, and every other value gives programado.
        switch (deliveryType) {
            case ENTREGA_INMEDIATA:
                type = "inmediata";
                break;
            case ENTREGA_FORANEA:
            case ENTREGA_GRATIS:
                type = "nacional";
                break;
            default:
                type = "programado";
        }
        // Example: ENTREGA_FORANEA yields checkout_delivery_nacional, which is 26 characters long.
        String event = "checkout_delivery_" + type.toLowerCase();

        // Caps the name at 40 characters, Firebase Analytics' limit for event names. The three
        // names built above are at most 28 characters long, so none of them is trimmed.
        if (event.length() > 40)
            event = event.substring(0, 40);

        registerAnalytic(analytics, event, null);
    }

    @Override
    public void onSuccess(DataSource data) {
        // The base controller sees every reply first. The switch then casts the response to the
        // type each request code carries and hands it to the view; codes not listed stop here.
        super.onSuccess(data);
        switch (data.getRequestCode()) {
            case CHECK_INVENTORY:
                getView().onSuccessCheckInventory((CheckInventoryResponse) data.getResponse());
                break;
            case GET_AVAILABLE_SCHEDULE:
                Log.d("deliveryTouch","Success");
                getView().onSuccessAvailableSchedule((AvailableScheduleResponseV2) data.getResponse());
                break;
            case SAVE_DOCTOR_INFO:
                getView().onSuccessSaveAssignRecipeInfo();
                break;
            case ASSIGN_DOCTOR:
                getView().onSuccessSaveAssignRecipeInfo();
                break;
            case DELETE_PRODUCT_FROM_SHOPPING_CART:
                // This case gives the view the request params, not the response, cast to
                // OrderEntryParams.
                getView().onSuccessDeleteProductSC((OrderEntryParams) data.getParams());
                break;
            case GET_DELIVERY_MODES:
                getView().onSuccessDeliveryModes((CheckInventoryResponse) data.getResponse());
                break;
            case REGISTER_DELIVERY_MODE:
                getView().onSuccessRegisterDeliveryMode();
                break;
            case GET_NOTAVAILABEL_MESSAGE:
                getView().showWarningMessage((WarningMessageResponse) data.getResponse());
                break;
        }
    }

    @Override
    public void onFailed(DataSource data) {
        // The order of checks matters. Delivery-mode and save-doctor failures get their own view
        // handlers, and an inventory failure only hides the loader. Everything else hides the
        // loader and shows the generic error, including DELETE_ADDRESS, which is logged first.
        super.onFailed(data);
        Log.d("deliveryTouch","Failed");
        if(data.getRequestCode() == RequestCodeEnum.DELETE_ADDRESS){
            CrashWorker.log("DELETE_ADDRESS");
        }
        if (data.getRequestCode() == RequestCodeEnum.GET_DELIVERY_MODES)
            getView().onShowErrorDeliveryModes();
        else if (data.getRequestCode() == RequestCodeEnum.SAVE_DOCTOR_INFO)
            getView().onSaveDoctorError();
        else if (data.getRequestCode() == RequestCodeEnum.CHECK_INVENTORY)
            getView().onhideLoader();
        else {
            getView().onhideLoader();
            getView().onShowErrorMessage();
        }
    }

    //<editor-fold desc="Bag Preferences">

    /**
     * Get Bag Again state from shared preferences.
     * @return boolean Identify if Bag Again is already selected or not.
     */
    public boolean getIsBagAgainShoppingCart() {
        // Bag flags and quantity are read from and written to preferences through getPreferences;
        // this controller keeps no copy of them.
        return getPreferences().getIsBagAgain();
    }

    /**
     * Set Bag Again state to shared preferences.
     * @param value Bag Again state.
     */
    public void setIsBagAgainShoppingCart(boolean value) {
        getPreferences().setIsBagAgain(value);
    }

    /**
     * Get Bag Selected state from shared preferences.
     * @return boolean Identify if a Bag has already been selected or not.
     */
    public boolean getIsBagSelectedShoppingCart() {
        return getPreferences().getIsBagSelected();
    }

    /**
     * Set Bag Selected state to shared preferences.
     * @param value Bag Selected state.
     */
    public void setIsBagSelectedShoppingCart(boolean value) {
        getPreferences().setIsBagSelected(value);
    }

    /**
     * Get Bag Quantity value from shared preferences.
     * @return int Quantity of bags in shopping cart.
     */
    public int getIsBagQuantityShoppingCart() {
        return getPreferences().getIsBagQuantity();
    }

    /**
     * Set Bag Quantity state to shared preferences.
     * @param value Bag Quantity state.
     */
    public void setIsBagQuantityShoppingCart(int value) {
        getPreferences().setIsBagQuantity(value);
    }

    //</editor-fold>


    public void getNotAvaibleMessageFromComponent(boolean isBag) {
        // Sends empty params plus the isBag flag; unlike the other service calls here, no
        // authorization token is passed.
        DeliveryParams params = new DeliveryParams();
        service.callGetNotAvaibleMessage(this, params, isBag);
    }

    /**
     * Scans in array order and returns the first alert whose type equals the enum name exactly.
     * When enabled24hrs or enabledNhr is asked for, it also returns the first alert whose type
     * starts with enabled in any case. The result is null when alerts is null or nothing matches.
     * Example: for alerts enabledNhr then enabled24hrs, asking for enabled24hrs returns
     * enabledNhr, since the prefix rule matches it before the exact match is reached.
     */
    public AlertEntity getAlertByType(TypeAlertEnum type, AlertEntity[] alerts) {
        AlertEntity buscaAlert = null;
        if (alerts != null) {
            for (AlertEntity alert : alerts) {
                if (alert.getTypeAlert().contentEquals(type.name())) {
                    buscaAlert = alert;
                    break;
                } else if (alert.getTypeAlert().toLowerCase().startsWith("enabled") && (type.equals(TypeAlertEnum.enabled24hrs) || type.equals(TypeAlertEnum.enabledNhr))) {
                    buscaAlert = alert;
                    break;
                }
            }
        }
        return buscaAlert;
    }

    public void getCustomerGreenStatus() {
        // Uses its own callback, so a failure is only logged and the view hears nothing; a null
        // user is handled the same way.
        accountService.callUserInformation(new DataCallback() {
            @Override
            public void onSuccess(DataSource data) {
                UserEntity userEntity = (UserEntity) data.getResponse();
                if (userEntity != null) {
                    boolean isCustomerGreen = userEntity.isCustomerGreen();
                    String ticketMail = userEntity.getTicketMail();

                    getView().onCustomerGreenStatusReceived(isCustomerGreen, ticketMail);
                } else {
                    Log.e("DeliveryController", "UserEntity is null");
                }
            }

            @Override
            public void onFailed(DataSource data) {
                Log.e("DeliveryController", "Failed to fetch customer green status: " +
                        (data.getResponse() != null ? data.getResponse().getErrorMessage() : "Unknown error"));
            }
        }, getAuthorizationToken());
    }

    public void updateCustomerGreenStatus(boolean isCustomerGreen, String ticketMail) {
        // Also uses its own callback: success calls onCustomerGreenStatusUpdated, and failure
        // passes the response's error message, or Unknown error when there is no response, to the
        // view.
        accountService.callUpdateCustomerGreenStatus(new DataCallback() {
            @Override
            public void onSuccess(DataSource data) {
                getView().onCustomerGreenStatusUpdated();
            }

            @Override
            public void onFailed(DataSource data) {
                String errorMessage = data.getResponse() != null ? data.getResponse().getErrorMessage() : "Unknown error";
                getView().onCustomerGreenStatusUpdateFailed(errorMessage);
            }
        }, getAuthorizationToken(), getContentTypeJson(), isCustomerGreen, ticketMail);
    }

    public void getClienteVerdeTitleCheckout() {
        // Read synchronously from configuration; the view is told only when the title is non-null
        // and non-empty, and otherwise nothing reaches it.
        String customerGreenTitle = ConfigurationFactory.getConfiguration().getClienteVerdeTitleCheckout();

        if (customerGreenTitle != null && !customerGreenTitle.isEmpty()) {
            getView().onClienteVerdeTitleReceived(customerGreenTitle);
        } else {
            Log.e("Configuration", "ClienteVerdeTitleCheckout value is null or empty");
        }
    }


}
