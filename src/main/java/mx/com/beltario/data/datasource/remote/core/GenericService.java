/*
 * Base class for remote services: it builds Retrofit instances on demand, wraps Retrofit calls
 * into request objects, enqueues them and turns every outcome into a ResponseEntity delivered to a
 * DataCallback. Subclasses create a request with one of the build methods and pass it to
 * requestEnqueue. Its overloads and instanceof checks pick the handler for bodied, empty, special
 * or list responses. Each handler enqueues the call inside a RetryableCallback given the try-again
 * count from the configuration, then routes HTTP results to the ServiceCallback it was handed.
 * This class's own ServiceCallback methods wrap results in a remote DataSource and call onSuccess
 * or onFailed. The Retrofit map belongs to each instance.
 */
package mx.com.beltario.data.datasource.remote.core;

import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.UserAgentInterceptor;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.entities.ResponseEntity;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class GenericService implements ServiceCallback {
    /**
     * Applied to both the read and the connect timeout of each client built in getRetrofit.
     */
    private static final int TIMEOUT_DURATION_ONSECONDS = 60; // in seconds

    /**
     * Retrofit instances stored under the caller's key; getRetrofit always returns from here, so a
     * key whose build failed yields its previous entry or null.
     */
    private Map<String, Retrofit> retrofitMap = new HashMap<>();
    /**
     * Available to subclasses; nothing in this class reads it.
     */
    protected PreferencesProvider preferencesProvider = new PreferencesProvider();

    /**
     * Builds an OkHttp client and a Retrofit for urlServer, stores it under key and returns the
     * stored entry. Any exception during the build, such as Retrofit rejecting a base URL that
     * does not end in "/", is printed, and the method falls back to whatever the map holds for
     * key, possibly null.
     */
    public Retrofit getRetrofit(String key, String urlServer) {
        try {
            if (retrofitMap.containsKey(key) || retrofitMap.get(key) == null) {

                // The build-type check compares two constants, so the agent always reads
                // "SanPabloApp/3.10.71_PRO (Android <release>; Build/<build id>)" with the
                // device's release and build id filled in.
                String agent = String.format("SanPabloApp/%s_%s (Android %s; Build/%s)",
                        "3.10.71",
                        "PRO".equalsIgnoreCase("DEBUG") ? "QA" : "PRO",
                        Build.VERSION.RELEASE,
                        Build.ID);

                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // "PRO".equals("PRO") is always true, so the level is NONE and no request or
                // response bodies are logged.
                httpLoggingInterceptor.setLevel("PRO".equals("PRO") ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);

                // Interceptors run in the order added, so the user agent header is set before
                // logging sees the request; OkHttp consults TokenAuthenticator when a server
                // answers 401.
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(TIMEOUT_DURATION_ONSECONDS, TimeUnit.SECONDS)
                        .connectTimeout(TIMEOUT_DURATION_ONSECONDS, TimeUnit.SECONDS)
                        .addInterceptor(new UserAgentInterceptor(agent))
                        .addInterceptor(httpLoggingInterceptor)
                        .authenticator(new TokenAuthenticator())
                        .build();

                // Responses are parsed by Gson into the call's declared type.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(urlServer)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                retrofitMap.put(key, retrofit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retrofitMap.get(key);
    }

    private <ResponseModel extends ResponseEntity> void performRequest(final ServiceRequest<ResponseModel> request, final ServiceCallback callback) {
        // The same call object is handed to RetryableCallback with the configured try-again count,
        // alongside the handler below.
        request.getCall().enqueue(new RetryableCallback<ResponseModel>(request.getCall(), ConfigurationFactory.getConfiguration().getTryAgainServices()) {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> successfulResponse) {
                if (callback != null) {
                    // Codes 400 to 598 take the error branch; any other code, for example 200, 204
                    // or 304, is treated as success.
                    if (!(successfulResponse.code() >= 400 && successfulResponse.code() < 599)) {
                        if (successfulResponse.body() != null) {
                            // A parsed body is marked successful, stamped with the HTTP code and
                            // passed on with the request's params and DataCallback.
                            successfulResponse.body().setSuccessful(true);
                            successfulResponse.body().setStatusCode(successfulResponse.code());
                            callback.onResponse(request.getRequestCode(), request.getParams(), successfulResponse.body(), request.getCallback());
                        } else {
                            // With no body, as with a 204, a generic successful entity carries the
                            // code and HTTP message instead.
                            callback.onResponse(request.getRequestCode(), request.getParams(), ResponseEntity.getGenericResponse(true, successfulResponse.code(), successfulResponse.message()), request.getCallback());
                        }
                    } else {
                        if (successfulResponse.body() != null) {
                            successfulResponse.body().setSuccessful(false);
                            successfulResponse.body().setStatusCode(successfulResponse.code());
                            successfulResponse.body().setErrorMessage(successfulResponse.message());
                            if (successfulResponse.errorBody() != null)
                                try {
                                    Log.e("WS ERROR", new String(successfulResponse.errorBody().bytes()));
                                } catch (Exception ex) {
                                }

                            // An error that still has a parsed body goes through onResponse, not
                            // onError, so when this class is the ServiceCallback the caller
                            // receives it through onSuccess with successful set to false.
                            callback.onResponse(request.getRequestCode(), request.getParams(), successfulResponse.body(), request.getCallback());
                        } else {
                            String errorMessage = "";
                            try {
                                final ResponseBody errorBody = successfulResponse.errorBody();
                                // A missing error body becomes "Server Error"; for a 500 with
                                // message "Internal Server Error" and body text "oops" the message
                                // sent is "Internal Server Error oops".
                                errorMessage = errorBody == null ? "Server Error" : errorBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            callback.onError(request.getRequestCode(), request.getParams(),
                                    ResponseEntity.getGenericResponse(false, successfulResponse.code(),
                                            successfulResponse.message() + " " + errorMessage),
                                    request.getCallback());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {

                if (callback != null) {
                    // Failures with no HTTP response are reported as code 500 with the throwable's
                    // message.
                    callback.onError(request.getRequestCode(), request.getParams(), ResponseEntity.getGenericResponse(false, 500, t.getMessage()), request.getCallback());
                }
            }
        });
    }

    protected void requestEnqueue(ServiceRequest request, ServiceCallback callback) {

        // ServiceRequestEmpty is checked before ServiceRequestSpecial; a request of neither type
        // is handled as a bodied response.
        if (request instanceof ServiceRequestEmpty) {
            performEmptyResponseRequest(request, callback);
        } else if (request instanceof ServiceRequestSpecial) {
            performResponseRequest(request, callback);
        } else {
            performRequest(request, callback);
        }
    }

    protected void requestEnqueue(ServiceListRequest request, ServiceCallback callback) {

        // A null request fails the instanceof test, so nothing is enqueued and no callback fires.
        if (request instanceof ServiceListRequest) {
            performListRequest(request, callback);
        }
    }

    /**
     * For calls declared with a Void body: success yields a generic entity built from code and
     * message, and errors go to onError with the error body text appended to the HTTP message.
     */
    private void performEmptyResponseRequest(final ServiceRequest request, final ServiceCallback callback) {
        request.getCall().enqueue(new RetryableCallback<Void>(request.getCall(), ConfigurationFactory.getConfiguration().getTryAgainServices()) {
            @Override
            public void onResponse(Call<Void> call, Response<Void> successfulResponse) {
                if (callback != null) {
                    if (!(successfulResponse.code() >= 400 && successfulResponse.code() < 599)) {
                        callback.onResponse(request.getRequestCode(), request.getParams(), ResponseEntity.getGenericResponse(true, successfulResponse.code(), successfulResponse.message()), request.getCallback());
                    } else {
                        String errorMessage = "";
                        try {
                            errorMessage = successfulResponse.errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (successfulResponse.errorBody() != null)
                            try {
                                Log.e("WS ERROR", new String(successfulResponse.errorBody().bytes()));
                            } catch (Exception ex) {
                            }
                        callback.onError(request.getRequestCode(), request.getParams(),
                                ResponseEntity.getGenericResponse(false, successfulResponse.code(),
                                        successfulResponse.message() + " " + errorMessage),
                                request.getCallback());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (callback != null) {
                    callback.onError(request.getRequestCode(), request.getParams(), ResponseEntity.getGenericResponse(false, 500, t.getMessage()), request.getCallback());
                }
            }
        });
    }

    /**
     * Works like the empty-response path, but on error the error body is parsed as a JSON object
     * and passed to getGenericResponse as an extra argument.
     */
    private void performResponseRequest(final ServiceRequest request, final ServiceCallback callback) {
        request.getCall().enqueue(new RetryableCallback<Void>(request.getCall(), ConfigurationFactory.getConfiguration().getTryAgainServices()) {
            @Override
            public void onResponse(Call<Void> call, Response<Void> successfulResponse) {
                if (callback != null) {
                    if (!(successfulResponse.code() >= 400 && successfulResponse.code() < 599)) {
                        callback.onResponse(request.getRequestCode(), request.getParams(), ResponseEntity.getGenericResponse(true, successfulResponse.code(), successfulResponse.message()), request.getCallback());
                    } else {
                        JSONObject json = null;
                        try {
                            final ResponseBody errorBodyResponse = successfulResponse.errorBody();
                            // If the error body is absent, unreadable or not a JSON object, json
                            // stays null and the error is still reported.
                            if (errorBodyResponse != null)
                                json = new JSONObject(errorBodyResponse.string());
                        } catch (Exception e) {
                        }
                        if (successfulResponse.errorBody() != null)
                            try {
                                Log.e("WS ERROR", new String(successfulResponse.errorBody().bytes()));
                            } catch (Exception ex) {
                            }
                        callback.onError(request.getRequestCode(), request.getParams(),
                                ResponseEntity.getGenericResponse(false, successfulResponse.code(),
                                        successfulResponse.message() + " " + successfulResponse.errorBody(), json),
                                request.getCallback());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (callback != null) {
                    callback.onError(request.getRequestCode(), request.getParams(), ResponseEntity.getGenericResponse(false, 500, t.getMessage()), request.getCallback());
                }
            }
        });
    }


    /**
     * List requests carry no params, so every callback from this path passes null for them.
     */
    private <ResponseModel extends ResponseEntity> void performListRequest(final ServiceListRequest<ResponseModel> request, final ServiceCallback callback) {
        request.getCallList().enqueue(new RetryableCallback<List<ResponseModel>>(request.getCallList(), ConfigurationFactory.getConfiguration().getTryAgainServices()) {
            @Override
            public void onResponse(Call<List<ResponseModel>> call, Response<List<ResponseModel>> successfulResponse) {
                if (callback != null) {
                    if (!(successfulResponse.code() >= 400 && successfulResponse.code() < 599)) {
                        if (successfulResponse.body() != null) {
                            // The body list is cast to ArrayList before it reaches onListResponse,
                            // which wraps it in a DataSource without params.
                            callback.onListResponse(request.getRequestCode(), (ArrayList) successfulResponse.body(), request.getCallback());
                        } else {
                            // A successful response with no list falls back to a single generic
                            // entity sent through onResponse.
                            callback.onResponse(request.getRequestCode(), null, ResponseEntity.getGenericResponse(true, successfulResponse.code(), successfulResponse.message()), request.getCallback());
                        }
                    } else {
                        if(successfulResponse.body() != null){
                            // On an error code with a parsed list, only its first element is
                            // delivered, through onResponse.
                            callback.onResponse(request.getRequestCode(), null, successfulResponse.body().get(0), request.getCallback());
                        }else{
                            callback.onError(request.getRequestCode(), null,
                            ResponseEntity.getGenericResponse(false, successfulResponse.code(),
                                    successfulResponse.message() + " " + successfulResponse.errorBody()),
                            request.getCallback());
                        }
                        // Here the error body is logged after the callback has run, unlike in the
                        // other handlers.
                        if (successfulResponse.errorBody() != null)
                            try {
                                Log.e("WS ERROR", new String(successfulResponse.errorBody().bytes()));
                            } catch (Exception ex) {
                            }


                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResponseModel>> call, Throwable t) {
                if (callback != null) {
                    callback.onError(request.getRequestCode(), null, ResponseEntity.getGenericResponse(false, 500, t.getMessage()), request.getCallback());
                }
            }
        });
    }

    /**
     * The build methods only wrap their arguments, and the returned type decides which handler
     * requestEnqueue picks: buildEmptyResponseRequest for Void calls whose error body is kept as
     * text, buildResponseRequest for those whose error body should arrive as JSON.
     */
    protected <ResponseModel extends ResponseEntity> ServiceRequest buildRequest(RequestCodeEnum requestCode, BaseParams params, Call<ResponseModel> call, DataCallback callback) {
        return new ServiceRequest(requestCode, params, call, callback);
    }

    protected <ResponseModel extends ResponseEntity> ServiceListRequest buildListRequest(RequestCodeEnum requestCode, Call<List<ResponseModel>> call, DataCallback callback) {
        return new ServiceListRequest(requestCode, call, callback);
    }

    protected ServiceRequestEmpty buildEmptyResponseRequest(RequestCodeEnum requestCode, BaseParams params, Call<Void> call, DataCallback callback) {
        return new ServiceRequestEmpty(requestCode, params, call, callback);
    }

    protected ServiceRequestSpecial buildResponseRequest(RequestCodeEnum requestCode, BaseParams params, Call<Void> call, DataCallback callback) {
        return new ServiceRequestSpecial(requestCode, params, call, callback);
    }

    @Override
    public void onResponse(RequestCodeEnum requestCode, BaseParams params, ResponseEntity data, DataCallback callback) {
        // Both single-entity outcomes become a DataSource marked Remote; onResponse always reports
        // to onSuccess, even for error entities, while onError reports to onFailed.
        callback.onSuccess(createDataSource(requestCode, params, data));
    }

    @Override
    public void onListResponse(RequestCodeEnum requestCode, ArrayList data, DataCallback callback) {
        callback.onSuccess(createDataSource(requestCode, data));
    }

    @Override
    public void onError(RequestCodeEnum requestCode, BaseParams params, ResponseEntity error, DataCallback callback) {
        callback.onFailed(createDataSource(requestCode, params, error));
    }

    /**
     * Subclasses may override these to change how results are wrapped before they reach the
     * DataCallback.
     */
    protected DataSource createDataSource(RequestCodeEnum requestCode, BaseParams params, ResponseEntity data) {
        return new DataSource(data, params, requestCode, DataSource.From.Remote);
    }

    protected DataSource createDataSource(RequestCodeEnum requestCode, ArrayList data) {
        return new DataSource(data, requestCode, DataSource.From.Remote);
    }

    /**
     * The server URLs are read from the configuration on every call rather than cached.
     */
    protected String getUrlServer() {
        return ConfigurationFactory.getConfiguration().getUrlServer();
    }

    protected String getUrlResourceServer() {
        return ConfigurationFactory.getConfiguration().getUrlResourcesServer();
    }

    protected String getUrlDocumentsServer() {
        return ConfigurationFactory.getConfiguration().getUrlDocumentsServer();
    }
}
