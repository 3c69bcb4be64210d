/*
 * A plain serializable holder whose setters let code build elements as well as receive them;
 * besides code and name it carries a postal code and a foreign flag.
 */
package mx.com.beltario.data.entities;

import java.io.Serializable;

/**
 * One selectable element of a list (a code and its display name).
 */
public class ListElementsEntity implements Serializable {
    private String code;
    private String name;
    private String postalCode;
    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean foreign;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public boolean isForeign() {
        return foreign;
    }

    public void setForeign(boolean foreign) {
        this.foreign = foreign;
    }

}
