/*
 * Declares the Retrofit calls for the balance program: a GET whose full address is given at call
 * time, a GET of accumulated products for a user's cart, and a POST that sends a GenerateMembresy
 * body for a user.
 */
package mx.com.beltario.data.datasource.remote.services.balanceprogram;

import mx.com.beltario.data.entities.balanceprogram.BalanceProgramInfoResponse;
import mx.com.beltario.data.entities.balanceprogram.GenerateMembresy;
import mx.com.beltario.data.entities.product.SearchProductResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface BalanceProgramApi {

    @GET
    Call<BalanceProgramInfoResponse> getOutStandingInfo(@Url String userId);

    @GET(BalanceProgramContract.ENDPOINT_ACCUMULATED_PRODUCTS)
    Call<SearchProductResponse> getAccumulatedProducts(@Header("Authorization") String authToken,
						       @Path("currentUser") String currentUser,
						       @Path("currentCart") String currentCart);

    /**
     * Call<Void> has no body to read, so only the response status reports the outcome.
     */
    @POST(BalanceProgramContract.ENDPOINT_GENERATE_MEMBRESY)
    Call<Void> generateMembresy(@Header("Authorization") String authToken,
				@Header("Content-Type") String contentType,
				@Path("currentUser") String currentUser,
				@Body GenerateMembresy generateMembresy);
}
