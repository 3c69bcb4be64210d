/*
 * One home category entry with texto, icono, color and subcategoriaId, read only through getters.
 */
package mx.com.beltario.data.entities.home;

import java.io.Serializable;

public class CategoryHomeEntity implements Serializable {
    private String texto;
    private String icono;
    /**
     * Kept as text and not parsed here, so an invalid value shows up only where it is used.
     */
    private String color;
    private String subcategoriaId;

    public String getTexto() {
        return texto;
    }

    public String getIcono() {
        return icono;
    }

    public String getColor() {
        return color;
    }

    public String getSubcategoriaId() {
        return subcategoriaId;
    }

}
