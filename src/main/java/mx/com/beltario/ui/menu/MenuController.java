/*
 * Loads menu content for an IMenuView. Master landing and draft stores go through MenuService with
 * this controller as listener, and onSuccess then picks the view callback by request code. A draft
 * landing is fetched instead by a Retrofit client built on each call. Every fetch first shows the
 * endless progress. It is hidden on success for the matching codes, on any failure, and in both
 * draft landing callbacks. The controller also passes session, user and zip or suburb values
 * through to preferences.
 */
package mx.com.beltario.ui.menu;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import mx.com.beltario.BuildConfig;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.core.TokenAuthenticator;
import mx.com.beltario.data.datasource.remote.services.menu.MenuApi;
import mx.com.beltario.data.datasource.remote.services.menu.MenuService;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.menu.MasterLandingResponse;
import mx.com.beltario.ui.base.BaseController;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MenuController extends BaseController<IMenuView> {

    /**
     * Created once per controller; each request passes this controller so the results come back
     * through onSuccess or onFailed.
     */
    private MenuService menuService;
    /**
     * Used as both the read and the connect timeout of the draft landing client, so each phase may
     * take up to 60 seconds.
     */
    private static final int TIMEOUT_DURATION_ONSECONDS = 60;


    //Constructor
    public MenuController(IMenuView view) {
        super(view);
        this.menuService = new MenuService();

    }

    /**
     * Closes the session of the user
     */
    public void logout() {
        getPreferences().destroySession();
    }

    /**
     * Gets the information related to the user
     *
     * @return
     */
    public UserEntity getUserInformation() {
        return getPreferences().getUserInformation();
    }








    void getMasterLanding() {
        getView().showProgressEndless();
        // onSuccess below handles the GET_MASTER_LANDING result and hides the progress shown
        // above.
        menuService.getMasterLanding(this);
    }

    void getDraftStores() {
        getView().showProgressEndless();
        // Matched in onSuccess by GET_DRAFT_STORES; the response is cast to Landings there.
        menuService.getStores(this);
    }


    protected String getUrlServer() {
        return ConfigurationFactory.getConfiguration().getUrlServer();
    }

    void getDraftLanding(String id) {
        getView().showProgressEndless();
        // Full request and response bodies are logged only when the build variant equals "DEBUG";
        // every other variant logs nothing.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(BuildConfig.buildVariant.equals("DEBUG") ?
                HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // A new client is built on every call; OkHttp calls TokenAuthenticator when the server
        // answers with an authentication challenge.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(TIMEOUT_DURATION_ONSECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_DURATION_ONSECONDS, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .authenticator(new TokenAuthenticator())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getUrlServer())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MenuApi menuApi = retrofit.create(MenuApi.class);
        // The response stays raw JSON with no entity mapping, and it goes to the view unchanged.
        Call<JsonObject> call = menuApi.getDraftLanding2(id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // onResponse runs for any HTTP status; for a non-2xx status body() is null and
                // that null reaches onSuccessLandingPage, so the view must accept it.
                getView().hideProgressEndless();
                getView().onSuccessLandingPage(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures only hide the progress; the view gets no error
                // callback.
                getView().hideProgressEndless();
            }
        });
    }


    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // The request code decides the cast, so each code must carry the response type cast here;
        // other codes leave the progress showing.
        if (dataSource.getRequestCode() == RequestCodeEnum.GET_MASTER_LANDING) {
            getView().hideProgressEndless();
            getView().onSuccessMasterLanding((MasterLandingResponse) dataSource.getResponse());
        } else if (dataSource.getRequestCode() == RequestCodeEnum.GET_DRAFT_STORES) {
            getView().hideProgressEndless();
            getView().onSuccessStores((Landings) dataSource.getResponse());
        }

    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        // The progress is hidden for every failed request, whatever its code.
        getView().hideProgressEndless();
        if (dataSource.getRequestCode() == RequestCodeEnum.GET_MASTER_LANDING) {
        } else if (dataSource.getRequestCode() == RequestCodeEnum.GET_DRAFT_LANDING) {

        }
    }



    /**
     * Reads from the inherited preferencesProvider; these accessors just delegate to it.
     */
    public String getZipCode() {
        return preferencesProvider.getZipCode();
    }

    public void setZipCode(String zipCode) {
        preferencesProvider.setZipCode(zipCode);
    }

    public void setSuburbCode(String suburbCode) {
        preferencesProvider.setSuburbCode(suburbCode);
    }


}
