/*
 * Wraps a list of inventory alerts; with no setter or constructor, the list stays null unless
 * something outside this class fills the field.
 */
package mx.com.beltario.data.entities.screenremoteconfig;

import java.util.ArrayList;

public class InventoryAlertResponse {
    private ArrayList<InventoryAlertEntity> alerts;

    public ArrayList<InventoryAlertEntity> getAlerts() {
        return alerts;
    }
}
