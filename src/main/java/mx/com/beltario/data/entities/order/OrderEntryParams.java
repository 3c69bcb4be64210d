/*
 * Wraps a single OrderEntryEntity in a BaseParams subclass, so one entry can be passed wherever
 * BaseParams is expected.
 */
package mx.com.beltario.data.entities.order;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class OrderEntryParams extends BaseParams {

    private OrderEntryEntity orderEntry;

    public OrderEntryEntity getOrderEntry() {
        return orderEntry;
    }

    public void setOrderEntry(OrderEntryEntity orderEntry) {
        this.orderEntry = orderEntry;
    }

}
