/*
 * Holds an order entry number, a quantity and an adjusted unit price for one cart line.
 */
package mx.com.beltario.data.entities.shoppingcart;

public class ConsumedEntry {

    /**
     * Stored as a double, so the price is binary floating point and sums can show rounding, such
     * as 0.1 + 0.2 giving 0.30000000000000004.
     */
    private double adjustedUnitPrice;
    private int orderEntryNumber;
    private int quantity;

    public double getAdjustedUnitPrice() {
        return adjustedUnitPrice;
    }

    public void setAdjustedUnitPrice(double adjustedUnitPrice) {
        this.adjustedUnitPrice = adjustedUnitPrice;
    }

    public int getOrderEntryNumber() {
        return orderEntryNumber;
    }

    public void setOrderEntryNumber(int orderEntryNumber) {
        this.orderEntryNumber = orderEntryNumber;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
