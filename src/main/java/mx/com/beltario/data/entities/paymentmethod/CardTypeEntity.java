/*
 * A card type with a code and a name; only code can change after creation.
 */
package mx.com.beltario.data.entities.paymentmethod;

import java.io.Serializable;

public class CardTypeEntity implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    /**
     * Changing code leaves name as it was, so the two can stop matching.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

}
