/*
 * A monthly payment amount with its display text.
 */
package mx.com.beltario.data.entities.order;

import java.io.Serializable;

public class MonthlyPayments implements Serializable {
    /**
     * Boxed Double, so a missing amount is null, not 0.0, and unboxing it without a check throws.
     */
    private Double value;
    private String formattedValue;

    public Double getValue() {
        return value;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

}
