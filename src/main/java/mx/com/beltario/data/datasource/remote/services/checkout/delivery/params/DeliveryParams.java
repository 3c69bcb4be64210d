/*
 * Holds the delivery code, date and mode for a delivery request and turns them into query maps for
 * DeliveryApi. Each map getter clears the paramsMap inherited from BaseParams and refills it. So
 * every getter returns the same map object, and only the latest getter's entries remain in it.
 */
package mx.com.beltario.data.datasource.remote.services.checkout.delivery.params;

import java.util.Map;

import mx.com.beltario.data.datasource.remote.core.BaseParams;

public class DeliveryParams extends BaseParams {

    private static final String PARAM_FIELDS = "fields";
    private static final String PARAM_FIELDS_FULL = "FULL";
    private static final String PARAM_DELIVERY_CODE = "deliveryCode";
    private static final String PARAM_DELIVERY_DATE = "deliveryDate";
    private static final String PARAM_DELIVERY_MODE = "deliveryModeId";
    private static final String VALUE_FIELDS = "FULL";

    private String code;
    private String date;
    private String mode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public Map<String, String> getParams() {
        // Clearing first drops any entries a schedule or mode getter left behind; this map ends up
        // holding only fields=FULL.
        paramsMap.clear();
        appendParameter(PARAM_FIELDS, VALUE_FIELDS);
        return paramsMap;
    }

    public Map<String, String> getScheduleParams() {
        paramsMap.clear();
        // With code "X" and date "D", the map holds deliveryCode=X, fields=FULL and
        // deliveryDate=D.
        appendParameter(PARAM_DELIVERY_CODE, getCode());
        appendParameter(PARAM_FIELDS, VALUE_FIELDS);
        appendParameter(PARAM_DELIVERY_DATE, getDate());
        return paramsMap;
    }

    /**
     * Registering a mode sends only deliveryModeId; the fields entry is left out.
     */
    public Map<String, String> getDeliveryModeParams() {
        paramsMap.clear();
        appendParameter(PARAM_DELIVERY_MODE, getMode());
        return paramsMap;
    }

    /**
     * Returns a CMS component id string rather than a map, so paramsMap is left untouched.
     */
    public String getComponentIdParam(boolean isForeign) {
        String param = isForeign ? "isForeignNotavailable_plural" : "isForeignNotavailable_singular";
        return param;
    }

}
