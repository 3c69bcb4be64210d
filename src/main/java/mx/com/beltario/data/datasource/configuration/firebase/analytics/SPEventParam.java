/*
 * Holds analytics parameter keys, plus one parameter value, as string constants for event bundles.
 */
package mx.com.beltario.data.datasource.configuration.firebase.analytics;

@SuppressWarnings("unused")
public class SPEventParam {

    public static final String KEY_GENDER = "gender";
    public static final String KEY_LANDING = "campaign_name";
    public static final String KEY_SCANNED_CODE = "scanned_code";
    /**
     * Same text as SPEvent.KPI_PAYMENT_MODE, so the key and the event name coincide.
     */
    public static final String KEY_PAYMENT_MODE = "payment_mode";
    public static final String KEY_METHOD = "method";
    public static final String KEY_CURRENCY = "currency";
    public static final String KEY_PRODUCT_VALUE = "product_value";
    public static final String KEY_SHIPPING = "shipping";

    /**
     * A value rather than a key, yet it holds the same "email" text as KEY_EMAIL below.
     */
    public static final String VALUE_EMAIL = "email";
    public static final String KEY_EVENT = "event";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_VALUE = "value";
    public static final String KEY_SEARCHED_WORD = "searched_word";
    /**
     * The constant name and its value differ: KEY_IDS is sent as "items".
     */
    public static final String KEY_IDS = "items";
    public static final String KEY_TRANSACTION_ID = "transaction_id";
    public static final String KEY_CODE = "code";

}
