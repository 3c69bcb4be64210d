/*
 * A product's category as code, name and url, all read-only.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class CategoryProductEntity implements Serializable {
    private String code;
    private String name;
    /**
     * Kept as text; not resolved or checked.
     */
    private String url;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

}
