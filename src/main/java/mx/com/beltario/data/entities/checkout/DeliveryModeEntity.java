/*
 * Describes one delivery option with code, names, description, mode text and a foreign flag, all
 * read-only through getters.
 */
package mx.com.beltario.data.entities.checkout;

import java.io.Serializable;

public class DeliveryModeEntity implements Serializable {
    private String code;
    private String name;
    private String description;
    private String mode;
    /**
     * Primitive boolean, so an absent value reads as false, not null.
     */
    private boolean foreign;
    /**
     * Kept beside name; neither getter falls back to the other when one is null.
     */
    private String deliveryModeDisplayName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getMode() {
        return mode;
    }

    public boolean isForeign() {
        return foreign;
    }


    public String getDeliveryModeDisplayName() {
        return deliveryModeDisplayName;
    }
}
