/*
 * Builds ProductApi clients for the main server and for the resource server. Each public method
 * turns its arguments into a Retrofit call, tags it with a RequestCodeEnum, and hands it to the
 * inherited queue, which reports to the DataCallback. The favourites calls fill the userId path
 * segment from the stored current user's email. Fetching favourites is delegated to
 * ShoppingCartService.
 */
package mx.com.beltario.data.datasource.remote.services.product;

import android.util.Log;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.product.params.GetProductParams;
import mx.com.beltario.data.datasource.remote.services.product.params.SearchProductParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.entities.carousel.CarouselResponse;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.GetProductDetailListResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.JsonLaboratoryResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;

import retrofit2.Call;

public class ProductService extends GenericService
{
    /**
     * Client for the main server URL; stays null when getRetrofit returns nothing for it.
     */
    private ProductApi api;
    /**
     * Client for the resource server URL; of the methods here, only getCarouselProduct uses it.
     */
    private ProductApi apiResources;

    public ProductService()
    {
        // Each client is created only when a Retrofit instance exists for its key and URL;
        // otherwise its field keeps its null default.
        if (getRetrofit("KEY_URL_SERVER", getUrlServer()) != null) {
            Log.d("URL_SERVER_RETRO", getUrlServer());
            api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(ProductApi.class);
        }
        if (getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()) != null) {
            apiResources = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(ProductApi.class);
        }
    }

    public void searchProduct(SearchProductParams searchProductParams, DataCallback dataCallback)
    {
        // The params object supplies the query map and is also passed to buildRequest so it
        // travels with the request.
        Call<SearchProductResponse> call = api.searchProduct(searchProductParams.getParams());

        this.requestEnqueue(this.buildRequest(RequestCodeEnum.SEARCH_PRODUCT, searchProductParams, call, dataCallback), this);

    }

    public void searchProductSponsor(SearchProductParams searchProductParams, DataCallback dataCallback)
    {
        Call<SearchProductResponse> call = api.searchProductSponsor(searchProductParams.getParams());

        // Uses the same SEARCH_PRODUCT code as the plain search, so a callback cannot tell these
        // results apart by request code.
        this.requestEnqueue(this.buildRequest(RequestCodeEnum.SEARCH_PRODUCT, searchProductParams, call, dataCallback), this);

    }

    public void searchProductSuggestions(SearchProductParams searchProductParams, DataCallback dataCallback)
    {
        // Goes to the endpoint declared with an encoded query map, so these params must already be
        // URL-encoded.
        Call<SearchProductResponse> call = api.searchProductSuggestions(searchProductParams.getParams());

        this.requestEnqueue(this.buildRequest(RequestCodeEnum.SEARCH_PRODUCT, searchProductParams, call, dataCallback), this);

    }

    public void getProduct(String id, GetProductParams params, DataCallback dataCallback)
    {
        Call<GetProductResponse> call = api.getProduct(id, params.getParams());
        this.requestEnqueue(this.buildRequest(RequestCodeEnum.GET_PRODUCT, params, call, dataCallback), this);
    }

    public void getDetailProductsList(String id, DataCallback dataCallback)
    {
        // Builds its own params with fields set to "FULL"; the id argument fills the productsCodes
        // path segment.
        GetProductParams params = new GetProductParams();
        params.setFields("FULL");
        Call<GetProductDetailListResponse> call = api.getProductList(id, params.getParams());
        this.requestEnqueue(this.buildRequest(RequestCodeEnum.GET_PRODUCTS_DETAIL_LIST, params, call, dataCallback), this);
    }

    public void getCarouselProduct(DataCallback dataCallback) {
        // The URL comes from preferences when ProductServiceContract is first loaded, and it
        // resolves against the resource server client.
        Call<CarouselResponse> call = apiResources.getCarouselProduct(ProductServiceContract.ENDPOINT_DETAILS_PRODUCTS);

        this.requestEnqueue(this.buildRequest(RequestCodeEnum.CAROUSEL_PRODUCT, null, call, dataCallback), this);
    }

    public void  getJsonLBWS(DataCallback dataCallback) {
        // Unlike the carousel, this preference-supplied URL goes through the main server client.
        Call<JsonLaboratoryResponse> call = api.getJsonLBWS(ProductServiceContract.ENDPOINT_JSON_LBWS);
        this.requestEnqueue(this.buildRequest(RequestCodeEnum.GET_JSON_LBWS, null, call, dataCallback), this);
    }

    public void addToFavorite(String authorization, String cardId, String productFyn, DataCallback dataCallback){
        // Quantity is fixed at 1, and the cardId argument fills the cartId path segment.
        Call<Void> call = api.addProductToFavourite(authorization, preferencesProvider.getCurrentUser().getEmail(), cardId, productFyn, 1);
        // Void calls use buildEmptyResponseRequest because there is no body to parse.
        this.requestEnqueue(this.buildEmptyResponseRequest(RequestCodeEnum.ADD_PRODUCT_FAVOURITE, null, call, dataCallback), this);
    }

    public void addAllFavorites(String authorization, String cardId, OrderEntryResponse favourites, DataCallback dataCallback){
        Call<Void> call = api.addMultipleFavourite(authorization, preferencesProvider.getCurrentUser().getEmail(), cardId, favourites);
        this.requestEnqueue(this.buildEmptyResponseRequest(RequestCodeEnum.ADD_MULTIPLE_FAVOURITE, null, call, dataCallback), this);
    }

    public void removeFromFavorites(String authorization, String cardId, String pk, DataCallback dataCallback){
        Call<Void> call = api.deleteProductFromFavourite(authorization, preferencesProvider.getCurrentUser().getEmail(), cardId, pk);
        this.requestEnqueue(this.buildEmptyResponseRequest(RequestCodeEnum.REMOVE_PROUDCT_FAVOURITE, null, call, dataCallback), this);
    }

    public void getFavourites(String id, DataCallback dataCallback){
        // A new ShoppingCartService is created on each call, and results reach dataCallback
        // through that service's request.
        ShoppingCartService shoppingCartService = new ShoppingCartService();
        shoppingCartService.getWishShoppingCart(dataCallback, id);
    }

    public void sendPostRequestBeaconURL(String url, DataCallback dataCallback)
    {
        // Without a main client, only an error is logged and dataCallback is never called.
        if (api != null) {
            Call<Void> call = api.sendPostRequest(url);
            requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.POST_BEACON_URL, null, call, dataCallback), this);
        } else {
            Log.e("ProductService", "API instance is null");
        }
    }

    public void sendPostRequestClickURL(String url, DataCallback dataCallback)
    {
        if (api != null) {
            Call<Void> call = api.sendPostRequest(url);
            // Sends the same empty POST as the beacon method and also tags it POST_BEACON_URL, so
            // callbacks receive both under one code.
            requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.POST_BEACON_URL, null, call, dataCallback), this);
        } else {
            Log.e("ProductService", "API instance is null");
        }
    }
}
