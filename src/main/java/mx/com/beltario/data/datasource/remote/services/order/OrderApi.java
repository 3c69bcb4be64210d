/*
 * Declares the Retrofit calls for a user's orders: fetch one order, list all orders, and place an
 * order. Each path comes from OrderContract, where {currentUser} and {id} are filled from the
 * @Path arguments and any @QueryMap entries are appended after the query already written in the
 * path. Every call carries the caller's Authorization header. The methods only build unexecuted
 * Call objects, which OrderService queues.
 */
package mx.com.beltario.data.datasource.remote.services.order;

import java.util.Map;

import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrdersListResponse;
import mx.com.beltario.data.entities.order.SaveOrderBodyEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Placing an order differs from the two reads: it also sends a transaction header, an explicit
 * Content-Type and a SaveOrderBodyEntity as the request body.
 */
public interface OrderApi {

    /**
     * Header name for the transaction id sent with callSaveOrder; the value is whatever the caller
     * passes.
     */
    String HEADER_FSP_TRANSACTION_ID = "fsp-transaction-id";

    /********************************************************************************************************
     * Getting an Order
     * Retrieves order by order id
     *********************************************************************************************************/

    @GET( OrderContract.GET_ORDER_DETAIL )
    Call<OrderDetailResponse> getOrderDetail(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Path("currentUser") String currentUser,
            @QueryMap Map<String, String> params );

    /********************************************************************************************************
     * Getting all orders for current user
     *********************************************************************************************************/

    @GET( OrderContract.GET_ORDERS_LIST )
    Call<OrdersListResponse> getOrdersList(
            @Header("Authorization") String authorization,
            @Path("currentUser") String currentUser );

    /********************************************************************************************************
     * Placing an order
     *********************************************************************************************************/

    @POST(OrderContract.CALL_SAVE_ORDER)
    Call<OrderDetailResponse> callSaveOrder(
            @Header("Authorization") String authorization,
            @Header(HEADER_FSP_TRANSACTION_ID) String header,
            @Header("Content-Type") String contentType,
            @Path("currentUser") String currentUser,
            @QueryMap Map<String, String> params,
            @Body SaveOrderBodyEntity body );

}
