/*
 * Describes one store in an inventory result: the store record, the stock lines for products
 * there, and a flag marking the closest store. GetInventoryResponse and InventoryEntity hold lists
 * of these.
 */
package mx.com.beltario.data.entities.product.inventory;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class StoresStockEntity extends ResponseEntity {

    /**
     * Primitive flag, so it reads false when never set or absent from the source data.
     */
    private boolean closestStore;
    private List<ProductsStockEntity> productsStock;
    private StoreEntity store;

    public boolean isClosestStore() {
        return closestStore;
    }

    public void setClosestStore(boolean closestStore) {
        this.closestStore = closestStore;
    }

    public List<ProductsStockEntity> getProductsStock() {
        return productsStock;
    }

    public void setProductsStock(List<ProductsStockEntity> productsStock) {
        this.productsStock = productsStock;
    }

    public StoreEntity getStore() {
        return store;
    }

    public void setStore(StoreEntity store) {
        this.store = store;
    }

}
