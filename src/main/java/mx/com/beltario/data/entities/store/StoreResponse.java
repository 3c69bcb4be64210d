/*
 * Response carrying the store list as an ArrayList of StoreEntity, alongside what ResponseEntity
 * holds.
 */
package mx.com.beltario.data.entities.store;

import java.util.ArrayList;

import mx.com.beltario.data.entities.ResponseEntity;

public class StoreResponse extends ResponseEntity {
    private ArrayList<StoreEntity> stores;

    public ArrayList<StoreEntity> getStores() {
        return stores;
    }

}
