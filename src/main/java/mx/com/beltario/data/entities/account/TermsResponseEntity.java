/*
 * Read-only terms text: a title, a subtitle, an article heading and the paragraphs, each left null
 * when its key is absent.
 */
package mx.com.beltario.data.entities.account;

import mx.com.beltario.data.entities.ResponseEntity;

public class TermsResponseEntity extends ResponseEntity {
    private String title;
    private String subtitle;
    private String article;
    private String[] paragraphs;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getArticle() {
        return article;
    }

    public String[] getParagraphs() {
        return paragraphs;
    }

}
