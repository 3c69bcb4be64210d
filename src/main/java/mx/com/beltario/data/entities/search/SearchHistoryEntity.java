/*
 * One past search text, readable and replaceable.
 */
package mx.com.beltario.data.entities.search;

import java.io.Serializable;

public class SearchHistoryEntity implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
