/*
 * Holds one error with its type, message and subject; it has no setters, so the fields are only
 * filled reflectively, as a JSON parser does.
 */
package mx.com.beltario.data.entities;

import java.io.Serializable;

public class ErrorEntity implements Serializable {
    private String type;
    private String message;
    private String subject;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getSubject() {
        return subject;
    }

}
