/*
 * A content component: a uid and its content text, both read-only with no setters.
 */
package mx.com.beltario.data.entities.cms;

import java.io.Serializable;

public class CMSComponentEntity implements Serializable {
    private String uid;
    private String content;

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

}
