/*
 * Holds the two URL templates for the inventory GET calls that InventoryApi's annotations use.
 */
package mx.com.beltario.data.datasource.remote.services.product.inventory;

public class InventoryServiceContract {

    // Get product inventory
    public static final String GET_INVENTORY_STOCK = "/rest/v2/fsp/inventory/suburb/{suburbCode}/{productCode}/{quantity}?fields=storesStock(productsStock,store)";

    /**
     * Unlike GET_INVENTORY_STOCK, this has no leading slash, so Retrofit resolves it against the
     * base URL's path.
     */
    public static final String ENDPOINT_GET_INVENTORY = "rest/v2/fsp/inventory/suburb/{suburbCode}/{productCode}/{quantity}?fields=FULL&lang=es_MX&curr=MXN";

}
