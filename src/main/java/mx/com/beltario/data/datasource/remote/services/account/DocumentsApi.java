/*
 * Describes GET requests for policy and terms documents, each returning a JSON list; one uses a
 * fixed path and the others take their address through @Url.
 */
package mx.com.beltario.data.datasource.remote.services.account;

import java.util.List;

import mx.com.beltario.data.entities.account.PoliticsResponseEntity;
import mx.com.beltario.data.entities.account.ShippingPoliticsResponseEntity;
import mx.com.beltario.data.entities.account.TermsResponseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import static mx.com.beltario.data.datasource.remote.services.account.DocumentsServiceContract.CALL_DELIVERY_POLICIES;

public interface DocumentsApi {

    /**
     * The fixed path starts with a slash, so it is resolved from the resource host root.
     */
    @GET(CALL_DELIVERY_POLICIES)
    Call<List<ShippingPoliticsResponseEntity>> callDeliveryPolicies();

    @GET
    Call<List<PoliticsResponseEntity>> callPrivacyPolicies(@Url String url);
    
    @GET
    Call<List<TermsResponseEntity>> callTermsConditions(@Url String url);

    @GET
    Call<List<TermsResponseEntity>> callTermsConditionsFSP(@Url String url);
}
