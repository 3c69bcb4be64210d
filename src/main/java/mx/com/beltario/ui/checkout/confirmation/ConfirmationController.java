package mx.com.beltario.ui.checkout.confirmation;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import mx.com.beltario.App;
import mx.com.beltario.R;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.order.OrderService;
import mx.com.beltario.data.datasource.remote.services.order.params.OrderParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.ShoppingCartParams;
import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.checkout.DeliveryTypeEnum;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.SpecialSalesResponse;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.utils.LabBenefitTimer;

/**
 * Controlador del Resumen de pedido si realizar el
 * pedido (venta)
 */
public class ConfirmationController extends BaseController<IConfirmationView> {

    /**
     * Etiqueta para debugging en el LogCat
     */
    private static final String TAG = "ConfirmationController";

    /**
     * Every transaction id sent with an order starts with this value and a dash, for example
     * "android-123".
     */
    private static final String PREFIX_FSP_TRANSACTION_ID = "android";

    /**
     * Servicio del carrito
     */
    private ShoppingCartService service;

    /**
     * Servicio order usado para venta
     */
    private OrderService order;

    /**
     * Firebase para registro de analytics
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Instancia de Gson
     */
    private final Gson gson = new Gson();

    /**
     * Constructor por defecto, guarda la
     * referencia del controlador con la vista (resumen de carrito)
     * y crea una instancia hacia el servicio del carrito.
     * @param view Vista del resumen de carrito
     */
    ConfirmationController(IConfirmationView view) {
        super(view);
        this.service = new ShoppingCartService();
        this.order = new OrderService();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance());
    }

    /**
     * The response arrives in onSuccess as GET_SHOPPING_CART_DETAIL.
     */
    void getShoppingCartDetail() {
        //Documentacion.- Ir al servicio y obtener los items del carrito
        ShoppingCartParams shoppingCartParams = new ShoppingCartParams();
        service.getShoppingCartDetail(this,
                getAuthorizationToken(), shoppingCartParams);
    }

    void getSpecialSales(){
        this.service.getSpecialSales(this);
}


    /**
     * On success the cart with tips is requested again (CALL_POST_CART_ADDITIONAL).
     */
    void postCartAdditional(String data) {
        service.postCartAdditional(
                this,
                data,
                getAuthorizationToken(),
                getContentTypeJson()
        );
    }

    void getCartAfterTips() {
        service.getCartTip(this,
                getAuthorizationToken());
    }


    /**
     * Envío de la información del pedido.
     * @param securityCode CVV de la tarjeta
     * @param deliveryTime Hora de entrega
     * @param deliveryTypeMode Modo de entrega
     * @param deliveryMode Modo de entrega en texto
     * @param transactionId Id de transacción
     * @param msi Diferimiento de pagos
     * @param loyaltyData True habilitado, False Deshabilitado
     * @param cartId Id del carrito.
     */
    void saveOrder(String securityCode, String deliveryTime,
                   String deliveryTypeMode, String deliveryMode,
                   String transactionId, Integer msi, Boolean loyaltyData, String cartId) {

        // A mode that maps to none of the scheduled types falls into the default branch.
        DeliveryTypeEnum deliveryTypeEnum = DeliveryTypeEnum.getDeliveryTypeByMode(deliveryTypeMode);

        OrderParams orderParams = new OrderParams();

        // The three scheduled types are the only ones that send a delivery time and are marked as
        // scheduled.
        switch (deliveryTypeEnum) {
            case ENTREGA_PROGRAMADA2:
            case ENTREGA_PROGRAMADA://Programada
            case ENTREGA_PARCIAL:
                orderParams.setCartId(cartId);
                orderParams.setSecurityCode(securityCode);
                orderParams.setDeliveryMode(deliveryMode);
                orderParams.setMsi(msi);
                orderParams.setLoyaltyData(loyaltyData);
                orderParams.setScheduled(Boolean.TRUE);
                orderParams.setDeliveryTime(deliveryTime);
                break;
            default:
                orderParams.setCartId(cartId);
                orderParams.setSecurityCode(securityCode);
                orderParams.setDeliveryMode(deliveryMode);
                orderParams.setMsi(msi);
                orderParams.setLoyaltyData(loyaltyData);
                orderParams.setScheduled(Boolean.FALSE);
                break;
        }

        // The body is built after all fields are set, so any setter called after this may be
        // missing from the request.
        orderParams.setOrderBody();
        order.callSaveOrder(this, getAuthorizationToken(), getContentTypeJson(),
                PREFIX_FSP_TRANSACTION_ID+ "-" + transactionId, msi, loyaltyData, orderParams);

    }

    /**
     * Envía la información del pedido sin modo de entrega en texto.
     * @param securityCode Código de seguridad CVV de la tarjeta
     * @param deliveryTime Tiempo de entrega
     * @param deliveryTypeMode Modo de entrega
     * @param transactionId Id de transacción
     * @param msi Diferimiento de pagos
     * @param loyaltyData Agregar en información fiel
     * @param cartId Id del carrito.
     */
    void saveOrderOld(String securityCode, String deliveryTime,
                   String deliveryTypeMode, String transactionId,
                   Integer msi, Boolean loyaltyData, String cartId) {

        // Same as saveOrder, but no delivery mode text is set on the parameters.
        DeliveryTypeEnum deliveryTypeEnum = DeliveryTypeEnum.getDeliveryTypeByMode(deliveryTypeMode);

        OrderParams orderParams = new OrderParams();

        switch (deliveryTypeEnum) {
            case ENTREGA_PROGRAMADA2:
            case ENTREGA_PROGRAMADA://Programada
            case ENTREGA_PARCIAL:
                orderParams.setCartId(cartId);
                orderParams.setSecurityCode(securityCode);
                orderParams.setScheduled(Boolean.TRUE);
                orderParams.setDeliveryTime(deliveryTime);
                orderParams.setMsi(msi);
                orderParams.setLoyaltyData(loyaltyData);
                break;
            default:
                orderParams.setCartId(cartId);
                orderParams.setSecurityCode(securityCode);
                orderParams.setMsi(msi);
                orderParams.setLoyaltyData(loyaltyData);
                orderParams.setScheduled(Boolean.FALSE);
                break;
        }

        orderParams.setOrderBody();
        order.callSaveOrder(this, getAuthorizationToken(), getContentTypeJson(),
                PREFIX_FSP_TRANSACTION_ID + "-" + transactionId, msi, loyaltyData,orderParams);

    }

    /**
     * Manda información a analíticas del sistema de venta registrada
     * @param orderDetailResponse Respuesta del servicio de orden obteniendo los IDs y detalles del mismo
     * @param firebaseAnalytics Firebase instancia de clase para mandar información a analíticas del sistema.
     */
    void registerOrder(OrderDetailResponse orderDetailResponse, FirebaseAnalytics firebaseAnalytics) {
        // Currency and values are sent only when a total price exists, and shipping only when a
        // delivery mode exists.
        Bundle bundle = new Bundle();
        bundle.putString("payment_mode", orderDetailResponse.getPaymentMode());

        if(orderDetailResponse.getTotalPrice() != null) {
            bundle.putString("currency", orderDetailResponse.getTotalPrice().getCurrencyIso());
        }

        if(orderDetailResponse.getDeliveryMode() != null) {
            bundle.putString("shipping", orderDetailResponse.getDeliveryMode().getCode());
        }

        if (orderDetailResponse.getTotalPrice() != null) {
            bundle.putDouble("product_value",orderDetailResponse.getTotalPrice().getValue());
            bundle.putDouble("value",orderDetailResponse.getTotalPrice().getValue());
        }
        bundle.putString("transaction_id",orderDetailResponse.getSapOrderNumber());
        registerAnalytic(firebaseAnalytics,
                "ecommerce_purchase",
                bundle);

        // A second event is named after the payment mode, for example "payment_mode_card", and has
        // no parameters.
        registerAnalytic(firebaseAnalytics,
                "payment_mode_" + orderDetailResponse.getPaymentMode(),
                null);
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        // The base class handles the response first. Only non-null responses go on to the view.
        super.onSuccess(dataSource);
        if (dataSource.getResponse() != null) {
            if (dataSource.getRequestCode() == RequestCodeEnum.GET_SHOPPING_CART_DETAIL) {
                getView().onSuccessDetail((CartDetailResponse) dataSource.getResponse());
            } else if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_ORDER) {
                //Se detiene el temporizador del beneficio de laboratorio
                if (LabBenefitTimer.timer != null) {
                    LabBenefitTimer.timer.cancel();
                }
                getView().onSuccessSaveOrder((OrderDetailResponse)dataSource.getResponse());

            } else if (dataSource.getRequestCode() == RequestCodeEnum.CALL_GET_SPECIAL_SALES) {
                SpecialSalesResponse specialSalesResponse = (SpecialSalesResponse) dataSource.getResponse();

                // A missing sales list is logged as zero sales.
                Log.d(TAG, "[onSuccess][CALL_GET_SPECIAL_SALES] salesCount=" + (specialSalesResponse.getSales() != null ? specialSalesResponse.getSales().size() : 0));

                // Only the first sale's items are checked before the view is notified.
                if (specialSalesResponse != null
                        && specialSalesResponse.getSales() != null
                        && !specialSalesResponse.getSales().isEmpty()
                        && specialSalesResponse.getSales().get(0).getItems() != null  ) {
                    Log.d(TAG, "[onSuccess][CALL_GET_SPECIAL_SALES] salesCount=" + specialSalesResponse.getSales().size());
                    getView().onSuccessSpecialSales(specialSalesResponse);
                }

            }else if (dataSource.getRequestCode() == RequestCodeEnum.CALL_GET_CARRITO) {
                // Sin acción para esta respuesta
            }else if (dataSource.getRequestCode() == RequestCodeEnum.CALL_POST_CART_ADDITIONAL) {
                // Adding tips or extras triggers a reload of the cart.
                getCartAfterTips();
            }
            else {
                Log.d(TAG, "[onSuccess][NOTHING]");
            }
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        Bundle bundle = new Bundle();
        // The user's email is attached to every failure analytics event.
        String email = new PreferencesProvider().getUserInformation().getEmail();
        bundle.putString("email",email);
        String errorMessage = getView().getStringValue(R.string.text_error_server);
        boolean isSystemLabError = false;
        //Se detiene el temporizador del beneficio de laboratorio
        if (LabBenefitTimer.timer != null) {
            LabBenefitTimer.timer.cancel();
        }

        if (dataSource.getResponse() != null && dataSource.getResponse().getErrorMessage() != null) {
            ErrorResponse responseErrors = new ErrorResponse();
            try {
                // A malformed error body is recorded as JSON_MALFORMED. The generic server message
                // is kept and responseErrors stays empty.
                responseErrors = new Gson().fromJson(dataSource.getResponse().getErrorMessage(), ErrorResponse.class);
            } catch (Exception e) {
                bundle.putString("JSON_VALUE", ""+dataSource.getResponse().getErrorMessage());
                registerAnalytic(mFirebaseAnalytics, "JSON_MALFORMED", bundle);
            }
            if ( responseErrors!=null && responseErrors.getErrors() !=null &&  responseErrors.getErrors().size() >0) {
                // Only the first error decides the message shown and the analytics event.
                errorMessage = responseErrors.getErrors().get(0).getMessage();
                if("PaymentAuthorizationError".equals(responseErrors.getErrors().get(0).getType())) {
                    registerAnalytic(mFirebaseAnalytics, "CHECKOUT_ERROR_BANKING", bundle);
                } else if ("PaymentIsFraudError".equals(responseErrors.getErrors().get(0).getType())) {
                    registerAnalytic(mFirebaseAnalytics, "CHECKOUT_ERROR_FRUAD", bundle);
                } else if ("ErrorAuthSystemLab".equals(responseErrors.getErrors().get(0).getType())
                        || "ErrorLabAuth".equals(responseErrors.getErrors().get(0).getType())){
                    // Lab authorization errors go to their own view callback and skip the generic
                    // alert below.
                    isSystemLabError = true;
                    getView().onSystemLabError(errorMessage);
                } else {
                    registerAnalytic(mFirebaseAnalytics, "CHECKOUT_ERROR", bundle);
                }
            }
        } else {
            registerAnalytic(mFirebaseAnalytics, "CHECKOUT_ERROR", bundle);
        }

        // Concatenation turns a null message into the text "null" before it is logged and shown.
        String errorMessageCrash = errorMessage + "";
        CrashWorker.log(errorMessageCrash);
        CrashWorker.log(errorMessage);

        if (!isSystemLabError) {
            getView().onShowErrorMessage(R.string.text_alert, errorMessageCrash);
        }
    }

/*
 - - - - -     Métodos añadidos para control de las sharedPreferenecs que controlarán el estado del botón de carrito
 - - - - -
 - - - - -
 */

    public boolean getIsBagAgainShoppingCart(){
        // These bag flags are stored in shared preferences, so they outlive this screen.
        return this.getPreferences().getIsBagAgain();
    }

    public void setIsBagAgainShoppingCart(boolean isBagAgain){
        this.getPreferences().setIsBagAgain(isBagAgain);
    }

    public boolean getIsBagSelectedShoppingCart(){
        return this.getPreferences().getIsBagSelected();
    }

    public void setIsBagSelectedShoppingCart(boolean isBagSelected){
        this.getPreferences().setIsBagSelected(isBagSelected);
    }

    public int getIsBagQuantityShoppingCart(){
        return this.getPreferences().getIsBagQuantity();
    }

    public void setIsBagQuantityShoppingCart(int quantity){
        this.getPreferences().setIsBagQuantity(quantity);
    }
}
