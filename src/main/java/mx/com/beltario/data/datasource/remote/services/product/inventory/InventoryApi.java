/*
 * Declares two Retrofit GET calls that look up a product's inventory for a suburb code and
 * quantity. InventoryService builds implementations from its Retrofit instances and enqueues the
 * calls they return.
 */
package mx.com.beltario.data.datasource.remote.services.product.inventory;

import mx.com.beltario.data.entities.inventory.InventoryResponse;
import mx.com.beltario.data.entities.product.inventory.GetInventoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import static mx.com.beltario.data.datasource.remote.services.product.inventory.InventoryServiceContract.ENDPOINT_GET_INVENTORY;
import static mx.com.beltario.data.datasource.remote.services.product.inventory.InventoryServiceContract.GET_INVENTORY_STOCK;

public interface InventoryApi {

    /**
     * The three values fill the template's placeholders, and Retrofit URL-encodes each one. A
     * slash inside a product code therefore becomes %2F, not a new path segment.
     */
    @GET(ENDPOINT_GET_INVENTORY)
    Call<GetInventoryResponse> getInventory(@Path("suburbCode") String suburb,
            @Path("productCode") String product, @Path("quantity") String quantity);

    /**
     * Takes the same three path values as getInventory but uses a template that asks only for
     * per-store stock, parsed into InventoryResponse.
     */
    @GET(GET_INVENTORY_STOCK)
    Call<InventoryResponse> getInventoryByCP(@Path("suburbCode") String suburb, @Path("productCode") String product,
            @Path("quantity") String quantity);

}
