/*
 * Each method builds a Call from PaymentMethodApi, using the current user's stored email as
 * {currentUser}, or an empty string when it is null. It then wraps the Call with a GenericService
 * builder and queues it with requestEnqueue. The saves use buildEmptyResponseRequest, delete uses
 * buildResponseRequest, and the two listings use buildRequest. Results reach the DataCallback
 * asynchronously.
 */
package mx.com.beltario.data.datasource.remote.services.paymentmethod;

import com.lormeto.cyfsecurity.CYFMonitor;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.paymentmethod.params.PaymentMethodParams;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodResponse;

import retrofit2.Call;

/**
 * Clase que se utiliza para llamar al endpoint que manipula todo lo referente a las formas de pago
 * del usuario.
 */
public class PaymentMethodService extends GenericService {

    private PaymentMethodApi api;

    /**
     * Uses the main server URL, the same base as OrderService.
     */
    public PaymentMethodService() {
        api = getRetrofit( "KEY_URL_SERVER", getUrlServer() ).create( PaymentMethodApi.class );
    }

    public void savePaymentMethod(DataCallback callback,
                                      String authorization,
                                      String contentType,
                                      PaymentMethodParams params ) {
        // params.getPaymentMethodEntity() is sent as the body, so the params object must already
        // hold that entity.
        Call<Void> call = api.savePaymentMethod(authorization, contentType,
                (preferencesProvider.getCurrentUser().getEmail() != null) ? preferencesProvider.getCurrentUser().getEmail() : "",
                params.getPaymentMethodEntity() );
        requestEnqueue(buildEmptyResponseRequest( RequestCodeEnum.SAVE_PAYMENTMETHOD, params, call, callback ), this);
    }

    public void savePaymentMethodOld(DataCallback callback,
                                  String authorization,
                                  String contentType,
                                  PaymentMethodParams params ) {
        Call<Void> call = api.savePaymentMethodOld(authorization, contentType,
                (preferencesProvider.getCurrentUser().getEmail() != null) ? preferencesProvider.getCurrentUser().getEmail() : "",
                params.getPaymentMethodEntity() );
        // Shares SAVE_PAYMENTMETHOD with the newer save, so the request code alone does not tell
        // the callback which endpoint answered.
        requestEnqueue( buildEmptyResponseRequest( RequestCodeEnum.SAVE_PAYMENTMETHOD, params, call, callback ), this );
    }

    public void getPaymentMethodList(DataCallback callback,
                                     String authorization,
                                     PaymentMethodParams params ) {
        // Sensor data is read from CYFMonitor at the moment each listing call is built.
        Call<PaymentMethodResponse> call = api.getPaymentMethodList(
                authorization,
                (preferencesProvider.getCurrentUser().getEmail() != null) ? preferencesProvider.getCurrentUser().getEmail() : "",
                params.getParamsFull(),
                CYFMonitor.getSensorData() );

        requestEnqueue( buildRequest( RequestCodeEnum.GET_PAYMENTMETHOD_LIST, params, call, callback ), this );
    }

    /**
     * params reaches only the request builder; the URL uses just id and the user.
     */
    public void deletePaymentMethod( DataCallback callback, String authorization, String id, PaymentMethodParams params ) {
        Call<Void> call = api.deletePaymentMethod( authorization, id,
                (preferencesProvider.getCurrentUser().getEmail() != null) ? preferencesProvider.getCurrentUser().getEmail() : "" );
        requestEnqueue(buildResponseRequest( RequestCodeEnum.DELETE_PAYMENTMETHOD, params, call, callback ), this);
    }

    /**
     * cartId arrives last here but is the third argument to the API, where it becomes a query
     * parameter next to getParamsFull.
     */
    public void getPaymentMethodListMSI( DataCallback callback, String authorization, PaymentMethodParams params, String cartId ) {
        Call<PaymentMethodResponse> call = api.getPaymentMethodListMSI(
                authorization, (preferencesProvider.getCurrentUser().getEmail() != null) ? preferencesProvider.getCurrentUser().getEmail() : "", cartId, params.getParamsFull() );
        requestEnqueue(buildRequest( RequestCodeEnum.GET_PAYMENTMETHOD_LIST_MSI, params, call, callback ), this);
    }

}
