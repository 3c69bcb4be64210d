/*
 * Fetches the FAQ list from the resource server. The constructor binds FrecuentQuestionsApi to
 * that server, and callFAQs requests the preference-derived endpoint, enqueuing it through
 * buildListRequest, tagged GET_FAQs, for the given callback.
 */
package mx.com.beltario.data.datasource.remote.services.frecuentquestions;

import java.util.List;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.frecuentquestions.FrecuentQuestionsEntity;

import retrofit2.Call;

public class FrecuentQuestionsService extends GenericService{


    private FrecuentQuestionsApi apiResources;

    public FrecuentQuestionsService() {
        apiResources = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(FrecuentQuestionsApi.class);
    }

    public void callFAQs( DataCallback dc) {
        Call<List<FrecuentQuestionsEntity>> call = apiResources.callFAQs(FrecuentQuestionsContract.CALL_FAQs);
        requestEnqueue(buildListRequest(RequestCodeEnum.GET_FAQs,  call, dc), this);
    }

}
