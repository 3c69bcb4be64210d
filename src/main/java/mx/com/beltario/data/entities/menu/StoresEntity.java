/*
 * Groups Store elements under one seccion; Landings holds a list of these.
 */
package mx.com.beltario.data.entities.menu;

import java.io.Serializable;
import java.util.List;

public class StoresEntity implements Serializable {
    private String seccion;
    /**
     * Null when absent.
     */
    private List<Store> elements;

    public String getSeccion() {
        return seccion;
    }

    public List<Store> getElements() {
        return elements;
    }

}
