/*
 * A response holding the list of OrdersList summaries; null when absent.
 */
package mx.com.beltario.data.entities.order;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class OrdersListResponse extends ResponseEntity {
    private List<OrdersList> orders;

    public List<OrdersList> getOrders() {
        return orders;
    }

}
