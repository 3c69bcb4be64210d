/*
 * Sends order requests to the main server, using the current user's stored email as the
 * {currentUser} path segment, or an empty string when that email is null. Each method builds a
 * Call from OrderApi and wraps it with buildRequest and a RequestCodeEnum that names the
 * operation. It then queues the request with requestEnqueue, passing itself as the service, and
 * the outcome reaches the DataCallback asynchronously.
 */
package mx.com.beltario.data.datasource.remote.services.order;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.order.params.OrderParams;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrdersListResponse;

import retrofit2.Call;

public class OrderService extends GenericService {

    private OrderApi api;

    public OrderService() {
        api = getRetrofit( "KEY_URL_SERVER", getUrlServer() ).create( OrderApi.class );
    }

    public void callSaveOrder(DataCallback callback,
                              String authorization,
                              String contentType,
                              String header,
                              Integer msi,
                              Boolean loyaltyData,
                              OrderParams params) {

        // OrderApi expects the transaction header before the content type, the reverse of this
        // method's parameter order. params.setOrderBody() must run first, or the body entity is
        // still null.
        Call<OrderDetailResponse> call = api.callSaveOrder( authorization, header, contentType,
                (preferencesProvider.getCurrentUser().getEmail() != null) ? preferencesProvider.getCurrentUser().getEmail() : "",
                params.getParamsNewOrder(), params.getSaveOrderBodyEntity() );

        requestEnqueue( buildRequest( RequestCodeEnum.SAVE_ORDER, params, call, callback ), this );

    }



    public void getOrderDetail( DataCallback callback, String authorization, String id, OrderParams params ) {

        // getParams resets the shared query map to fields=DEFAULT before it is sent.
        Call<OrderDetailResponse> call = api.getOrderDetail( authorization, id,
                (preferencesProvider.getCurrentUser().getEmail() != null) ? preferencesProvider.getCurrentUser().getEmail() : "",  params.getParams() );

        requestEnqueue(buildRequest( RequestCodeEnum.GET_ORDER_DETAIL, params, call, callback ), this);

    }

    public void getOrdersList( DataCallback callback, String authorization) {

        Call<OrdersListResponse> call = api.getOrdersList( authorization,
                (preferencesProvider.getCurrentUser().getEmail() != null) ? preferencesProvider.getCurrentUser().getEmail() : "" );

        // No params object exists for this request, so null is passed.
        requestEnqueue( buildRequest( RequestCodeEnum.GET_ORDERS_LIST, null, call, callback ), this );

    }

}
