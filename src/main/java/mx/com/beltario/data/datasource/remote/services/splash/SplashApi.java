/*
 * Declares the Retrofit calls used at startup: fetching the encryption public key with a bearer
 * Authorization header, and a bodiless HEAD probe of the base URL itself.
 */
package mx.com.beltario.data.datasource.remote.services.splash;

import mx.com.beltario.data.entities.splash.InfPublicKeyResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;

public interface SplashApi {

    @GET(SplashContract.GET_ENC_PUBLIC_KEY)
    Call<InfPublicKeyResponse> getEncPublicKey(@Header("Authorization") String bearer);

    @HEAD(".")
    Call<Void> checkServerStatus();

}
