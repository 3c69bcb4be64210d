/*
 * One sort option with a code, a name and a selected flag.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class SortEntity implements Serializable {
    private String code;
    private String name;
    /**
     * Read-only, so which option is selected comes from the response; nothing here keeps only one
     * true.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

}
