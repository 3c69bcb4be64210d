/*
 * Keeps one process-wide ShipmentAddress, created on the first getInstance call, holding a
 * SuburbEntity shared by all callers; it stays null until setSuburbEntity is called.
 */
package mx.com.beltario.utils;

import mx.com.beltario.data.entities.address.SuburbEntity;

public class ShipmentAddress {

    private static ShipmentAddress instance = null;
    private SuburbEntity suburbEntity = null;

    public static ShipmentAddress getInstance(){
        if(instance == null)
            instance = new ShipmentAddress();

        return instance;
    }

    public SuburbEntity getSuburbEntity() {
        return suburbEntity;
    }

    public void setSuburbEntity(SuburbEntity suburbEntity) {
        this.suburbEntity = suburbEntity;
    }

}
