/*
 * A target product's code and name, read-only and null when absent.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class TargetProductEntity implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
