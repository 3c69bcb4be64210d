/*
 * Start and end kept as text; nothing parses them or checks their order, and the name clashes with
 * java.util.Date wherever both are imported.
 */
package mx.com.beltario.data.entities.menu;

import java.io.Serializable;

public class Date implements Serializable {
    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

}
