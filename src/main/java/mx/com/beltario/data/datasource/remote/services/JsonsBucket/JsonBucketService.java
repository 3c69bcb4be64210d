/*
 * Fetches the JSON bucket through a Retrofit client built on the resource server URL. The request
 * is handed to GenericService's queue together with the caller's callback.
 */
package mx.com.beltario.data.datasource.remote.services.JsonsBucket;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.datasource.remote.core.GenericService;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;

import retrofit2.Call;

public class JsonBucketService extends GenericService {

    private BucketApi bucketApi;

    public JsonBucketService() {
        this.bucketApi = getRetrofit("KEY_URL_RESOURCE_SERVER", getUrlResourceServer()).create(BucketApi.class);
    }

    public void getBucket(DataCallback dataCallBack) {
        // The endpoint comes from configuration and is passed through the @Url parameter, so an
        // absolute URL replaces the client's base URL.
        Call request = bucketApi.getJsonBucket(BucketServiceContract.ENDPOINT_JSON_BUCKET);
        requestEnqueue(buildRequest(RequestCodeEnum.GET_JSONS_BUCKET, null, request, dataCallBack), this);
    }
}
