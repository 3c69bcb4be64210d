/*
 * Fetches policy and terms documents from the resource server and queues each request with its own
 * request code. The API proxy is built once from the resource server URL. Three methods pass
 * addresses taken from DocumentsServiceContract, and the delivery call uses the path fixed in
 * DocumentsApi. Every reply is a list, so each method uses buildListRequest, which takes no params
 * object.
 */
package mx.com.beltario.data.datasource.remote.services.account;

import java.util.List;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.account.PoliticsResponseEntity;
import mx.com.beltario.data.entities.account.ShippingPoliticsResponseEntity;
import mx.com.beltario.data.entities.account.TermsResponseEntity;

import retrofit2.Call;

public class DocumentsService extends GenericService {

    private DocumentsApi apiResourcesDocuments;

    public DocumentsService() {
        // Uses the resource server key and URL, not the main server that AccountService uses.
        apiResourcesDocuments = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(DocumentsApi.class);
    }

    public void callPrivacyPolicies(DataCallback callback) {
        // This URL was read from preferences when DocumentsServiceContract initialized, so later
        // preference changes do not reach it.
        Call<List<PoliticsResponseEntity>> call = apiResourcesDocuments.callPrivacyPolicies(DocumentsServiceContract.CALL_PRIVACY_POLITICS);
        requestEnqueue(buildListRequest(RequestCodeEnum.PRIVACY_POLITICS, call, callback), this);
    }

    public void callDeliveryPolicies(DataCallback callback) {
        Call<List<ShippingPoliticsResponseEntity>> call = apiResourcesDocuments.callDeliveryPolicies();
        requestEnqueue(buildListRequest(RequestCodeEnum.DELIVERY_POLICIES, call, callback), this);
    }
    
    public void callTermsConditions(DataCallback callback) {
        Call<List<TermsResponseEntity>> call = apiResourcesDocuments.callTermsConditions(DocumentsServiceContract.CALL_TERMS_CONDITIONS_POLITICS);
        requestEnqueue(buildListRequest(RequestCodeEnum.TERMS_CONDITIONS_POLITICS, call, callback), this);
    }

    public void callTermsConditionsFSP(DataCallback callback) {
        // The FSP terms request sends CALL_DELIVERY_POLICIES_FSP, whose value comes from the
        // JSONTERMINOS preference entry.
        Call<List<TermsResponseEntity>> call = apiResourcesDocuments.callTermsConditionsFSP(DocumentsServiceContract.CALL_DELIVERY_POLICIES_FSP);
        requestEnqueue(buildListRequest(RequestCodeEnum.TERMS_CONDITIONS_POLITICS_FSP, call, callback), this);
    }
}
