/*
 * Holds a list of ErrorEntity items and finds the first one whose type and subject both match the
 * given strings exactly.
 */
package mx.com.beltario.data.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class ErrorResponse implements Serializable {

    private ArrayList<ErrorEntity> errors;

    public ArrayList<ErrorEntity> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<ErrorEntity> errors) {
        this.errors = errors;
    }

    /**
     * Returns null when the list is null or empty or when no item matches; the loop stops at the
     * first match, so later duplicates are never returned.
     */
    public ErrorEntity getErrorByTypeAndSubject(final String type, final String subject) {
        ErrorEntity errorTemp = null;

        if (errors != null && errors.size() > 0) {
            for (ErrorEntity errorTemp2: errors) {
                if (errorTemp2.getType().contentEquals(type) && errorTemp2.getSubject().contentEquals(subject)) {
                    errorTemp = errorTemp2;
                    break;
                }
            }
        }

        return errorTemp;
    }
}
