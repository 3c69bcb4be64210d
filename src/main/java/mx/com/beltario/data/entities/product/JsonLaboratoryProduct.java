/*
 * Read-only laboratory product with no setters, so its id, laboratory and price Strings can only
 * be set by reflection; getProductID returns id.
 */
package mx.com.beltario.data.entities.product;

public class JsonLaboratoryProduct {

    private String id;
    private String laboratory;
    private String price;

    public String getLaboratory() {
        return laboratory;
    }

    public String getPrice() {
        return price;
    }

    public String getProductID() {
        return id;
    }
}
