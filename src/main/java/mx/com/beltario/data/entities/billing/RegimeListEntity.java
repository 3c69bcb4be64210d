package mx.com.beltario.data.entities.billing;

import java.io.Serializable;

/**
 * A code and its description, read-only.
 */
public class RegimeListEntity implements Serializable {
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
