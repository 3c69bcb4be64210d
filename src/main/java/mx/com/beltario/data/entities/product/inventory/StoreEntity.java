/*
 * A store with a name and a displayName, both read-only; a separate type from the menu Store.
 */
package mx.com.beltario.data.entities.product.inventory;

import java.io.Serializable;

public class StoreEntity implements Serializable {
    private String name;
    private String displayName;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

}
