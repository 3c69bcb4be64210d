/*
 * Delivery schedule answer: a flag for whether delivery applies today, the list of delivery hours
 * and the next valid delivery date as text.
 */
package mx.com.beltario.data.entities.checkout;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class AvailableScheduleResponse extends ResponseEntity {

    private boolean applyForToday;
    private List<String> deliveryHours;
    private String nextValidDeliveryDate;

    public boolean isApplyForToday() {
        return applyForToday;
    }

    public void setApplyForToday(boolean applyForToday) {
        this.applyForToday = applyForToday;
    }

    public List<String> getDeliveryHours() {
        return deliveryHours;
    }

    public void setDeliveryHours(List<String> deliveryHours) {
        this.deliveryHours = deliveryHours;
    }

    public String getNextValidDeliveryDate() {
        return nextValidDeliveryDate;
    }

    public void setNextValidDeliveryDate(String nextValidDeliveryDate) {
        this.nextValidDeliveryDate = nextValidDeliveryDate;
    }
}
