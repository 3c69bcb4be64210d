/*
 * GET calls whose target is the @Url argument and which differ only in how the body is converted:
 * to a master landing, a landing, a store list, a dynamic landing, or a raw Gson JsonObject for
 * getDraftLanding2.
 */
package mx.com.beltario.data.datasource.remote.services.menu;

import com.google.gson.JsonObject;

import mx.com.beltario.data.entities.home.dynamicLanding.DynamicLandingEntity;
import mx.com.beltario.data.entities.menu.LandingResponse;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.menu.MasterLandingResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MenuApi {

    @GET
    Call<MasterLandingResponse> getMasterLanding (@Url String url);

    @GET
    Call<LandingResponse> getDraftLanding (@Url String url);

    @GET
    Call<JsonObject> getDraftLanding2 (@Url String url);

    @GET
    Call<Landings> getDraftStores (@Url String url);

    @GET
    Call<DynamicLandingEntity> getDynamicLanding (@Url String url);
}
