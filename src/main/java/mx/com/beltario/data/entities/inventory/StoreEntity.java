/*
 * Holds a store name, exposed through a getter with no setter.
 */
package mx.com.beltario.data.entities.inventory;

public class StoreEntity {
    private String name;

    public String getName() {
        return name;
    }
}
