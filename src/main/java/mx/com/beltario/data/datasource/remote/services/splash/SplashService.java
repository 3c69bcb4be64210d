/*
 * Wraps SplashApi for startup checks. The constructor creates the API from the Retrofit instance
 * for the server URL, and each method builds a call and hands it to requestEnqueue with its
 * request code and the caller's DataCallback.
 */
package mx.com.beltario.data.datasource.remote.services.splash;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.splash.InfPublicKeyResponse;

import retrofit2.Call;

public class SplashService extends GenericService {
    private SplashApi api;

    public SplashService() {
        try {
            // A null Retrofit is turned into an exception so that the catch below logs it and
            // sends it to Crashlytics. The constructor then returns normally with api unset.
            if (getRetrofit("KEY_URL_SERVER",getUrlServer())==null){
                throw new RuntimeException("KEY_URL_SERVER"+getUrlServer());
            }
            Log.d("URL_SERVER_RETRO", getUrlServer());
            api = getRetrofit("KEY_URL_SERVER",getUrlServer()).create(SplashApi.class);
        } catch(RuntimeException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void checkServerStatus(DataCallback callback) {
        Call<Void> call = api.checkServerStatus();
        requestEnqueue(buildEmptyResponseRequest(RequestCodeEnum.CHECK_SERVER_STATUS, null, call, callback), this);
    }

    public void getEncPublicKey(String bearer, DataCallback callback) {
        Call<InfPublicKeyResponse> call = api.getEncPublicKey(bearer);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_ENC_PUBLIC_KEY, null, call, callback), this);
    }

}
