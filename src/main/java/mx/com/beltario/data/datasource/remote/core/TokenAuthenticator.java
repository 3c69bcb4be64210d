package mx.com.beltario.data.datasource.remote.core;

import java.io.IOException;

import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.services.account.AccountApi;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.TokenRefreshParams;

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
        // A new service and a new API are built on every challenge rather than being cached.
        api = accountService.getRetrofit("KEY_URL_SERVER", accountService.getUrlServer()).create(AccountApi.class);

        if (response.code() == 401) {
            TokenRefreshParams tokenParamsRefresh = new TokenRefreshParams(preferencesProvider.getRefreshToken());
            // Runs synchronously on the OkHttp thread that is handling the challenge. Its result
            // is not read here.
            api.callRefreshToken(tokenParamsRefresh.getParams()).execute();
        }

        return null; // Null indicates no attempt to authenticate.
    }
}
