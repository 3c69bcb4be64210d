/*
 * Pairs a product code with an available count, exposed by getters only, with no setters.
 */
package mx.com.beltario.data.entities.inventory;

public class ProductStockEntity {
    private int available;
    private String productCode;

    public int getAvailable() {
        return available;
    }

    public String getProductCode() {
        return productCode;
    }
}
