/*
 * Fetches menu content from the resource server. The master landing and store list come from fixed
 * preference-derived URLs, while a draft landing is fetched from whatever URL the caller passes.
 * Each call is enqueued with its own RequestCodeEnum code and the caller's callback.
 */
package mx.com.beltario.data.datasource.remote.services.menu;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.menu.LandingResponse;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.menu.MasterLandingResponse;

import retrofit2.Call;

public class MenuService extends GenericService {

    private MenuApi apiMenu;

    public MenuService() {
        apiMenu = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(MenuApi.class);
    }

    public void getMasterLanding(DataCallback dc) {
        Call<MasterLandingResponse> call = apiMenu.getMasterLanding(MenuServiceContract.CALL_MASTER_LANDING);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_MASTER_LANDING, null, call, dc), this);
    }

    /**
     * The json argument is used directly as the request URL, so it must be an absolute URL or a
     * path relative to the resource server.
     */
    public void getDraftLanding(DataCallback dc,String json) {
        Call<LandingResponse> call = apiMenu.getDraftLanding(json);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_DRAFT_LANDING, null, call, dc), this);
    }

    public void getStores (DataCallback dc){
        Call<Landings> call = apiMenu.getDraftStores(MenuServiceContract.CALL_DRAFT_STORES);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_DRAFT_STORES,null,call,dc), this);
    }
}
