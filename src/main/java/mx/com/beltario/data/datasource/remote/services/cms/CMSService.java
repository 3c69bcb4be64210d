/*
 * Sends one CMS component lookup through CMSApi and delivers the result to a DataCallback, tagged
 * GET_CMS_FS_TARGET_AMOUNT.
 */
package mx.com.beltario.data.datasource.remote.services.cms;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.cms.CMSResponseEntity;

import retrofit2.Call;

public class CMSService extends GenericService {
    private CMSApi api = getRetrofit("KEY_URL_SERVER", getUrlServer()).create(CMSApi.class);

    public void callGetForeignShipmentTargetAmount(DataCallback dataCallback, String componentCode) {
        Call<CMSResponseEntity> call = api.getForeignShipmentTargetAmount(componentCode);
        // buildRequest gets null instead of a params object, because componentCode is passed
        // directly as the query value and no map is needed.
        requestEnqueue(buildRequest(RequestCodeEnum.GET_CMS_FS_TARGET_AMOUNT, null, call, dataCallback), this);
    }
}
