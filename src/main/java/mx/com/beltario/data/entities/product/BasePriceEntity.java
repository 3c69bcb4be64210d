/*
 * Mutable money holder whose three fields are set and read independently; nothing keeps
 * formattedValue in step with value or currencyIso.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

/**
 * A money amount: its value, currency and the text shown for it.
 */
public class BasePriceEntity implements Serializable {
    private String currencyIso;
    private String formattedValue;
    /**
     * Primitive double, so a missing amount reads 0.0, unlike PriceEntity where it is null.
     */
    private double value;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }

    public double getValue() {
        return value;
    }

    /**
     * Does not refresh formattedValue: after setValue(10.5) the old text stays until
     * setFormattedValue is called.
     */
    public void setValue(double value) {
        this.value = value;
    }

}
