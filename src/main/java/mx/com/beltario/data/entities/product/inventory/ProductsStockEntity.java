/*
 * Stock of one product: its productCode and an available count.
 */
package mx.com.beltario.data.entities.product.inventory;

import java.io.Serializable;

public class ProductsStockEntity implements Serializable {
    /**
     * Primitive int, so a missing count reads 0, the same as none in stock.
     */
    private int available;
    private String productCode;

    public int getAvailable() {
        return available;
    }

    public String getProductCode() {
        return productCode;
    }

}
