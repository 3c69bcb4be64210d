/*
 * One instalment option with a code, a month count, an amount and a selected flag that callers can
 * change.
 */
package mx.com.beltario.data.entities.paymentmethod;

import java.io.Serializable;

public class BinBankingData implements Serializable {
    private String code;
    private int months;
    /**
     * Primitive double, 0.0 when absent.
     */
    private double amount;
    /**
     * The only mutable field; setting one option does not clear the others, so keeping a single
     * choice is the caller's job.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public int getMonths() {
        return months;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
