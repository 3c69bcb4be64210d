/*
 * Mutable price holder: currencyIso and value have setters, while formattedValue has only a getter
 * and keeps the text it received.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

/**
 * A product's current price: value, currency and the text shown for it (value may be absent).
 */
public class PriceEntity implements Serializable {
    private String currencyIso;
    private String formattedValue;
    /**
     * Boxed Double, so a missing price is null; auto-unboxing that null to double throws
     * NullPointerException.
     */
    private Double value;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public Double getValue() {
        return value;
    }

    /**
     * Does not update formattedValue; after setValue(null) the shown text still holds the earlier
     * amount.
     */
    public void setValue(Double value) {
        this.value = value;
    }

}
