/*
 * An amount saved with its display text; value is a primitive and reads 0.0 when absent.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;

public class Savings implements Serializable {
    private double value;
    private String formattedValue;

    public double getValue() {
        return value;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

}
