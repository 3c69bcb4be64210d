/*
 * Links one store to its product stock list; getProductStock reads the field productsStock, whose
 * name Gson uses as the JSON key by default.
 */
package mx.com.beltario.data.entities.inventory;

import java.util.ArrayList;

public class StoreStockEntity {
    private ArrayList<ProductStockEntity> productsStock;
    private StoreEntity store;

    public ArrayList<ProductStockEntity> getProductStock() {
        return productsStock;
    }

    public StoreEntity getStore() {
        return store;
    }
}
