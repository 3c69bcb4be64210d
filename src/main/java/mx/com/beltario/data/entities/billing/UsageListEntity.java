package mx.com.beltario.data.entities.billing;

import java.io.Serializable;

/**
 * A code and its description, both settable, so entries can be built in code as well as received.
 */
public class UsageListEntity implements Serializable {
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
