/*
 * Carries the same two values as GetInventoryResponse, a store-stock list and a suburb, but
 * without Gson annotations. It is a plain holder, and the getter returns the stored list
 * reference, so changes made through it reach this object.
 */
package mx.com.beltario.data.entities.product.inventory;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;

public class InventoryEntity extends ResponseEntity {

    private List<StoresStockEntity> storesStock;
    private SuburbEntity suburb;

    public List<StoresStockEntity> getStoresStock() {
        return storesStock;
    }

    public void setStoresStock(List<StoresStockEntity> storesStock) {
        this.storesStock = storesStock;
    }

    public SuburbEntity getSuburb() {
        return suburb;
    }

    public void setSuburb(SuburbEntity suburb) {
        this.suburb = suburb;
    }

}
