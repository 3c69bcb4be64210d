/*
 * OkHttp calls authenticate when a response challenges the request for credentials. On a first 401
 * it trades the stored refresh token for a new session through AccountApi, saves the new access
 * and refresh tokens in PreferencesProvider, and returns the failed request with a fresh bearer
 * Authorization header, which OkHttp then sends again. Every other case returns null, so OkHttp
 * stops and hands the response to the caller.
 */
package mx.com.beltario.data.datasource.remote.core;

import java.io.IOException;

import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.services.account.AccountApi;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.TokenRefreshParams;
import mx.com.beltario.data.entities.account.LoginResponseEntity;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    PreferencesProvider preferencesProvider = new PreferencesProvider();

    private AccountApi api;

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        AccountService accountService = new AccountService();
        // A new AccountService and API client are built on each challenge, before the status
        // check; the api field keeps only the latest one.
        api = accountService.getRetrofit("KEY_URL_SERVER", accountService.getUrlServer()).create(AccountApi.class);

        // priorResponse() is null only on the first attempt, so a retried request that gets 401
        // again is not refreshed a second time, which stops an endless refresh loop.
        if (response.code() == 401 && response.priorResponse() == null) {
            TokenRefreshParams tokenParamsRefresh = new TokenRefreshParams(preferencesProvider.getRefreshToken());
            // Runs synchronously on the OkHttp thread that is handling the challenge. The new
            // session is stored and the request sent once more with its token.
            LoginResponseEntity session = api.callRefreshToken(tokenParamsRefresh.getParams()).execute().body();
            // When the refresh call fails with an error status, body() is null and the method
            // falls through to null; an IOException from execute() leaves through the throws
            // clause.
            if (session != null && session.getAccess_token() != null) {
                preferencesProvider.createUserSession(session.getAccess_token(), session.getRefresh_token());
                return response.request().newBuilder().header("Authorization", "bearer " + session.getAccess_token()).build();
            }
        }

        return null; // Null indicates no attempt to authenticate.
    }
}
