/*
 * A laboratory name with a message, both read-only and null when absent.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class LaboratoryInfoEntity implements Serializable {
    private String name;
    private String message;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

}
