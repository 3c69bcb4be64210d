/*
 * Read-only text of a policy page: a title, its paragraphs and a list of items, each array null
 * when its key is absent.
 */
package mx.com.beltario.data.entities.account;

import mx.com.beltario.data.entities.ResponseEntity;

public class PoliticsResponseEntity extends ResponseEntity {
    private String title;
    private String[] paragraphs;
    private String[] list;

    public String getTitle() {
        return title;
    }

    public String[] getParagraphs() {
        return paragraphs;
    }

    public String[] getList() {
        return list;
    }

}
