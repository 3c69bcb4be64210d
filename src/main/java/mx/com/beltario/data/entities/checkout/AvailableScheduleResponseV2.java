/*
 * Holds a delivery schedule answer in plain fields read through getters. No method computes
 * anything, so every value is whatever was written in, and any unset reference stays null.
 */
package mx.com.beltario.data.entities.checkout;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

/**
 * Delivery hours of a day, each as a value to send back and a text to show, with the next date
 * deliveries can be scheduled for.
 */
public class AvailableScheduleResponseV2 extends ResponseEntity {

    /**
     * Primitive boolean, so an omitted value reads as false, the same as an explicit false.
     */
    private boolean applyForToday;
    private List<DeliveryHour> deliveryHours;
    /**
     * Kept as the raw text received; nothing here parses it or checks its format.
     */
    private String nextValidDeliveryDate;

    public boolean isApplyForToday() {
        return applyForToday;
    }

    /**
     * Returns the stored list itself, not a copy, so callers share and can change it; it is null
     * when absent.
     */
    public List<DeliveryHour> getDeliveryHours() {
        return deliveryHours;
    }

    public String getNextValidDeliveryDate() {
        return nextValidDeliveryDate;
    }

    /**
     * Static and Serializable so it travels with the enclosing response.
     */
    public static class DeliveryHour implements java.io.Serializable {
        private String value;
        private String formattedValue;

        public String getValue() {
            return value;
        }

        public String getFormattedValue() {
            return formattedValue;
        }
    }
}
