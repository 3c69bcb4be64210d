/*
 * Loads home content and dynamic landing definitions from the resource server. Each method passes
 * a preference-derived URL from HomeServiceContract to HomeApi and enqueues the call with its own
 * request code, so results reach the DataCallback tagged HOME_INFO or GET_DYNAMIC_LANDING.
 */
package mx.com.beltario.data.datasource.remote.services.home;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.home.HomeInfoResponse;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicLandingEntity;

import retrofit2.Call;

public class HomeService extends GenericService {

    private HomeApi apiResource;

    public HomeService (){
        // Uses the resource server base URL, as the menu and FAQ services do.
        apiResource = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(HomeApi.class);
    }

    public void getHomeInfo (DataCallback dc){
        Call<HomeInfoResponse> call = apiResource.getHomeInfo(HomeServiceContract.ENDPOINT_HOME_INFO);
        requestEnqueue(buildRequest(RequestCodeEnum.HOME_INFO,null,call,dc), this);
    }

    public void getDynamicLanding (DataCallback dc){
        Call<DynamicLandingEntity> call = apiResource.getDynamicLanding(HomeServiceContract.CALL_MASTER_DYNAMIC_LANDING);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_DYNAMIC_LANDING,null,call,dc), this);
    }

}
