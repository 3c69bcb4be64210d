/*
 * Holds a name, a code and a quantity with no accessors, so the values are read only by
 * reflection; Gson uses the field names as the JSON keys.
 */
package mx.com.beltario.data.datasource.configuration.facebook;

/**
 * One line of a purchase as reported to Facebook (serialised with Gson): product name, code and
 * quantity.
 */
public class PurchaseInfoFacebook {
    private String name;
    private String code;
    private int quantity;

    public PurchaseInfoFacebook(String name, String code, int quantity) {
        this.name = name;
        this.code = code;
        this.quantity = quantity;
    }
}
