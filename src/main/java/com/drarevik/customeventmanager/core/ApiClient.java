/*
 * Sends one event body to the event service through a blocking Retrofit call and turns the outcome
 * into exactly one ApiCallBack call. getInstance reads the base URL setting on every call and
 * replaces the shared client whenever the setting changes, so a new URL takes effect on the next
 * send. With an empty setting no Retrofit service is built, and sendEvent reports the error at
 * once without using the network.
 */
package com.drarevik.customeventmanager.core;

import com.drarevik.customeventmanager.core.dto.ApiDto;
import com.drarevik.customeventmanager.core.dto.ApiError;
import com.drarevik.customeventmanager.core.params.Emulesoft.EmulesoftParams;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Talks to the event service, whose base URL is the setting {@link #BASE_URL_SETTING}. Requests run
 * on the calling thread (callers already send from a background thread); the answer goes to the
 * given ApiCallBack: any 2xx as success, every other status, a transport failure or a missing
 * setting as error.
 */
public class ApiClient {

    /** The setting that holds the event service's base URL. */
    public static final String BASE_URL_SETTING = "customevent.base.url";

    /**
     * The path is relative, so it is appended to the base URL; a base ending in /api resolves to
     * .../api/emulesoft/v1/events once the slash is added.
     */
    interface EventService {
        @POST("emulesoft/v1/events")
        Call<ResponseBody> sendEvent(@Body EmulesoftParams params);
    }

    private static ApiClient instance;

    private final String baseUrl;
    private final EventService service;

    /** A new client is made when the setting names another URL than the current client's. */
    public static synchronized ApiClient getInstance() {
        // A missing setting reads as "", which the constructor treats as having no service.
        String baseUrl = System.getProperty(BASE_URL_SETTING, "");
        // Comparing URLs makes the singleton follow the setting: a change from one URL to another
        // yields a fresh client on the next call, while callers holding the old client keep using
        // it.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new ApiClient(baseUrl);
        }
        return instance;
    }

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        if (baseUrl.isEmpty()) {
            service = null;
            return;
        }
        // Connecting and reading each wait at most 30 seconds before the call fails with an
        // IOException.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL that does not end in "/", so one is appended when it is
        // missing.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EventService.class);
    }

    public void sendEvent(EmulesoftParams params, ApiCallBack callBack) {
        if (service == null) {
            callBack.onErrorResponse(RequestCodeEnum.SEND_EVENT,
                    new ApiError(-1, "No event service URL set (" + BASE_URL_SETTING + ")"));
            return;
        }
        try {
            // execute blocks the current thread until an answer or a failure arrives.
            Response<ResponseBody> response = service.sendEvent(params).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // string() reads the whole body; it can throw an IOException, which lands in the
                // catch below as an error with status -1.
                callBack.onSuccessResponse(RequestCodeEnum.SEND_EVENT,
                        new ApiDto(response.code(), body == null ? null : body.string()));
            } else {
                ResponseBody error = response.errorBody();
                // The error body's text is preferred over the HTTP reason phrase.
                callBack.onErrorResponse(RequestCodeEnum.SEND_EVENT,
                        new ApiError(response.code(), error == null ? response.message() : error.string()));
            }
        } catch (IOException e) {
            // -1 marks that no HTTP status exists; the message comes from the transport.
            callBack.onErrorResponse(RequestCodeEnum.SEND_EVENT, new ApiError(-1, e.getMessage()));
        }
    }
}
