/*
 * Relative order endpoint paths. Each {placeholder} is filled by an OrderApi @Path argument, and
 * QueryMap entries follow the query written here.
 */
package mx.com.beltario.data.datasource.remote.services.order;

public class OrderContract {

    static final String CALL_SAVE_ORDER = "rest/v2/fsp/users/{currentUser}/orders/v1.1?fields=DEFAULT";
    static final String GET_ORDER_DETAIL = "rest/v2/fsp/users/{currentUser}/orders/{id}?fields=FULL";
    static final String GET_ORDERS_LIST = "rest/v2/fsp/users/{currentUser}/orders?";

}
