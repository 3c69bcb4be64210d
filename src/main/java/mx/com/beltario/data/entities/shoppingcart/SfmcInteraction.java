/*
 * Pairs an interaction name with one SfmcLineItem. The five-argument constructor builds that line
 * item itself, while the no-argument one leaves both fields null for the setters.
 */
package mx.com.beltario.data.entities.shoppingcart;

public class SfmcInteraction {

    private String name;
    private SfmcLineItem lineItem;

    public SfmcInteraction() {
    }

    /**
     * Passes entryId, productId, price and quantity unchanged to a new SfmcLineItem that this
     * interaction alone references.
     */
    public SfmcInteraction(String name, String entryId, String productId, double price, int quantity) {
        this.name = name;
        this.lineItem = new SfmcLineItem(entryId, productId, price, quantity);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SfmcLineItem getLineItem() {
        return lineItem;
    }

    public void setLineItem(SfmcLineItem lineItem) {
        this.lineItem = lineItem;
    }
}
