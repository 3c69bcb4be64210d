/*
 * Retrofit interface for product HTTP calls: three search variants, single-product and
 * multi-product detail lookups, favourites changes on user cart paths, and calls to addresses
 * given at call time. Fixed paths come from ProductServiceContract, and their {placeholders} are
 * filled from the @Path arguments. Each method returns an unexecuted Call that the caller must
 * enqueue or execute.
 */
package mx.com.beltario.data.datasource.remote.services.product;

import java.util.Map;

import mx.com.beltario.data.entities.carousel.CarouselResponse;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.GetProductDetailListResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.JsonLaboratoryResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ProductApi
{
    @FormUrlEncoded

    @POST(ProductServiceContract.ENDPOINT_ADD_PRODUCT_TO_FAVORITE)
    Call<Void> addProductToFavourite(@Header("Authorization") String authorization, @Path("userId") String userId,
                                                          @Path("cartId") String cartId, @Field("code") String code ,@Field("qty") int qty);

    /**
     * The OrderEntryResponse is serialized into the body by whatever converter the Retrofit
     * instance was built with.
     */
    @POST(ProductServiceContract.ENDPOINT_ADD_ALL_FAVOURITES)
    Call<Void> addMultipleFavourite(@Header("Authorization") String authorization,@Path("userId") String userId,
                                                             @Path("cartId") String cartId, @Body OrderEntryResponse cartEntryBusqueda);

    /**
     * The pk value fills the segment after the literal "PK" in the contract path.
     */
    @DELETE(ProductServiceContract.ENDPOINT_REMOVE_PRODUCT_FROM_FAVORITE)
    Call<Void> deleteProductFromFavourite(@Header("Authorization") String authorization, @Path("userId") String userId,
                                                             @Path("cartId") String cartId, @Path("pk") String pk);

    @GET(ProductServiceContract.ENDPOINT_SEARCH_PRODUCTS)
    Call<SearchProductResponse> searchProduct(@QueryMap Map<String, String> options);

    @GET(ProductServiceContract.ENDPOINT_SEARCH_PRODUCTS_SPONSORED)
    Call<SearchProductResponse> searchProductSponsor(@QueryMap Map<String, String> options);

    /**
     * With encoded = true, keys and values go into the URL without percent-encoding, so callers
     * must pass them already encoded.
     */
    @GET(ProductServiceContract.ENDPOINT_SEARCH_PRODUCTS_SUGGESTIONS)
    Call<SearchProductResponse> searchProductSuggestions(@QueryMap(encoded = true) Map<String, String> options);

    @GET(ProductServiceContract.ENDPOINT_GET_PRODUCT)
    Call<GetProductResponse> getProduct(@Path("id") String id, @QueryMap Map<String, String> options);

    @GET(ProductServiceContract.ENDPOINT_GET_PRODUCT_DETAIL_LIST)
    Call<GetProductDetailListResponse> getProductList(@Path("productsCodes") String id, @QueryMap Map<String, String> options);

    @GET()
    Call<CarouselResponse> getCarouselProduct(@Url String url);

    @GET()
    Call<JsonLaboratoryResponse> getJsonLBWS(@Url String url);

    /**
     * Unlike the add and delete calls, this takes no Authorization header argument.
     */
    @GET(ProductServiceContract.ENDPOINT_GET_ALL_FAVOURITES)
     Call<CartsResponse> getFavourites(@Path("userId") String userId);

    /**
     * Posts an empty body to the given URL; any response body is discarded since the type is Void.
     */
    @POST()
    Call<Void> sendPostRequest(@Url String url);
}
