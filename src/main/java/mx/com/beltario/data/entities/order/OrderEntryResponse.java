/*
 * Holds a list of order entries and can pull out the one whose product code matches
 * DeviceUtils.tipCode().
 */
package mx.com.beltario.data.entities.order;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.utils.DeviceUtils;

public class OrderEntryResponse extends ResponseEntity {

    private List<OrderEntryEntity> orderEntries;

    public List<OrderEntryEntity> getOrderEntries() {
        return orderEntries;
    }

    public void setOrderEntries(List<OrderEntryEntity> orderEntries) {
        this.orderEntries = orderEntries;
    }

    /**
     * Scans in list order, compares codes ignoring case, then removes and returns the first match,
     * or null if none matches; returning right after remove ends the loop before its iterator
     * advances again.
     */
    public OrderEntryEntity extraerBonoFSP(){

        for (OrderEntryEntity o : orderEntries){
            if (o.getProduct().getCode().equalsIgnoreCase(DeviceUtils.tipCode())){
                orderEntries.remove(o);
                return o;
            }
        }

        return null;
    }

}
