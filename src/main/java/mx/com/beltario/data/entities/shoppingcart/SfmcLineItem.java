/*
 * Describes one catalog object inside an SfmcInteraction by type, id, price and quantity, with
 * plain getters and setters.
 */
package mx.com.beltario.data.entities.shoppingcart;

public class SfmcLineItem {

    private String catalogObjectType;
    private String catalogObjectId;
    /**
     * This is a double, so a decimal price such as 0.1 is held as its nearest binary value, not as
     * exact cents.
     */
    private double price;
    private int quantity;

    public SfmcLineItem() {

    }

    /**
     * Stores the entryId argument as catalogObjectType and productId as catalogObjectId. For
     * example, new SfmcLineItem("E1", "P9", 10.5, 2) gives type E1, id P9, price 10.5 and quantity
     * 2.
     */
    public SfmcLineItem(String entryId, String productId, double price, int quantity) {
        this.catalogObjectType = entryId;
        this.catalogObjectId = productId;
        this.price = price;
        this.quantity = quantity;
    }

    public String getCatalogObjectType() {
        return catalogObjectType;
    }

    public void setCatalogObjectType(String catalogObjectType) {
        this.catalogObjectType = catalogObjectType;
    }

    public String getCatalogObjectId() {
        return catalogObjectId;
    }

    public void setCatalogObjectId(String catalogObjectId) {
        this.catalogObjectId = catalogObjectId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
