/*
 * Carries the result of one data request: either a list of entities, or a single response together
 * with the params that produced it. Each result is tagged with its request code and with the
 * origin it came from, and the setters let any of these be replaced later.
 */
package mx.com.beltario.data;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.data.datasource.remote.core.BaseParams;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.entities.ResponseEntity;

public class DataSource {

    public enum From {
        None,
        Local,
        Remote,
        Firebase,
        Bucket
    }

    private ResponseEntity response;
    private BaseParams params;
    private List<ResponseEntity> responseEntityList;
    private RequestCodeEnum requestCode;
    /**
     * Both constructors overwrite this field, so None stays only when a caller passes it in.
     */
    private From from = From.None;

    /**
     * This raw-list constructor leaves response and params null, and the list is stored as given.
     */
    public DataSource(ArrayList list, RequestCodeEnum requestCode, From from) {
        setResponseEntityList(list);
        this.requestCode = requestCode;
        this.from = from;
    }

    /**
     * This constructor leaves responseEntityList null.
     */
    public DataSource(ResponseEntity response, BaseParams params, RequestCodeEnum requestCode, From from) {
        this.response = response;
        this.params = params;
        this.requestCode = requestCode;
        this.from = from;
    }

    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public ResponseEntity getResponse() {
        return response;
    }

    public void setResponse(ResponseEntity response) {
        this.response = response;
    }

    public BaseParams getParams() {
        return params;
    }

    public void setParams(BaseParams params) {
        this.params = params;
    }

    public RequestCodeEnum getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(RequestCodeEnum requestCode) {
        this.requestCode = requestCode;
    }

    public List<ResponseEntity> getResponseEntityList() {
        return responseEntityList;
    }

    public void setResponseEntityList(List<ResponseEntity> responseEntityList) {
        this.responseEntityList = responseEntityList;
    }
}
