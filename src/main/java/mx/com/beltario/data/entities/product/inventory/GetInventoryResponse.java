/*
 * Holds an inventory lookup result: a list of per-store stock records and one suburb, each tied to
 * its JSON key by @SerializedName. Both are plain references set by the setters or by
 * deserialization, and the getters return them without copying.
 */
package mx.com.beltario.data.entities.product.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;

public class GetInventoryResponse extends ResponseEntity {

    /**
     * Public constant string offered to callers as a key.
     */
    public static final String BUNDLE_ID = "INVENTORY_BUNDLE_ID";

    @Expose
    @SerializedName("storesStock")
    private List<StoresStockEntity> storesStock;
    @Expose
    @SerializedName("suburb")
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
