/*
 * Wraps the per-store stock list of an inventory response, read only through getStoresStock since
 * no setter exists.
 */
package mx.com.beltario.data.entities.inventory;

import java.util.ArrayList;

import mx.com.beltario.data.entities.ResponseEntity;

public class InventoryResponse extends ResponseEntity {
    ArrayList<StoreStockEntity> storesStock;

    public ArrayList<StoreStockEntity> getStoresStock() {
        return storesStock;
    }
}
