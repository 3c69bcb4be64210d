package mx.com.beltario.data.datasource.remote.services.product.inventory;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.inventory.InventoryResponse;
import mx.com.beltario.data.entities.product.inventory.GetInventoryResponse;

import retrofit2.Call;

/**
 * Service to get inventory data of the product from backend.
 **/
public class InventoryService extends GenericService {

    private InventoryApi api;
    private InventoryApi apiResources;

    public InventoryService() {
        // Each Retrofit instance is looked up twice, once for the null check and once to create
        // the API; a null result leaves the field null.
        if (getRetrofit("KEY_URL_SERVER", getUrlServer()) != null) {
            api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(InventoryApi.class);
        }
        // apiResources is built from the resource server URL, but neither request method below
        // uses it.
        if (getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()) != null) {
            apiResources = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(InventoryApi.class);
        }
    }

    /**
     * Make a get request to the backend to get if a product is in stock
     *
     * @param zipCode      : suburb code
     * @param productId    : product code
     * @param dataCallback : callback to listen events
     * @param storesCount  : quantity
     */
    public void getInventory(String zipCode, String productId, DataCallback dataCallback, String storesCount) {
        // Uses api directly, so if the server Retrofit was null when the service was built this
        // throws NullPointerException.
        Call<GetInventoryResponse> inventory = api.getInventory(zipCode, productId, storesCount);
        // The request code tells the shared callback handling which response arrived; passing this
        // makes the service the enqueue target.
        requestEnqueue(buildRequest(RequestCodeEnum.GET_INVENTORY_PRODUCT, null, inventory, dataCallback), this);
    }

    /**
     * Make a get request to the backend to get the stores stock of a product by a zipcode
     */
    public void getInventoryByCp(String zipCode, String productId, String storesCount, DataCallback dataCallback) {
        Call<InventoryResponse> inventory = api.getInventoryByCP(zipCode, productId, storesCount);
        // Tagged GET_INVENTORY_STOCK so its InventoryResponse result is told apart from
        // GET_INVENTORY_PRODUCT results.
        requestEnqueue(buildRequest(RequestCodeEnum.GET_INVENTORY_STOCK, null, inventory, dataCallback), this);
    }

}
