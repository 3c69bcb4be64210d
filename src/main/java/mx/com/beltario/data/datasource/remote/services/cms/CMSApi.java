/*
 * Declares one Retrofit GET on the CMS components path that takes the component ids as its only
 * query value and returns a CMSResponseEntity.
 */
package mx.com.beltario.data.datasource.remote.services.cms;

import mx.com.beltario.data.entities.cms.CMSResponseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CMSApi {

    @GET(CMSContract.CALL_CMS_COMPONENT)
    Call<CMSResponseEntity> getForeignShipmentTargetAmount(@Query("componentIds") String componentIds);

}
