/*
 * Carries one category string, read-only and null when absent.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class GtmPropertiesEntity implements Serializable {
    private String category;

    public String getCategory() {
        return category;
    }

}
