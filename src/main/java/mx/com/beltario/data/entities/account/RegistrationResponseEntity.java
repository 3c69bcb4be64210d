/*
 * Registration result that adds a SAP id, registered and existing-user flags and an error array to
 * the common response. Only the errors field has a setter; the other three can only be read from
 * outside this class.
 */
package mx.com.beltario.data.entities.account;

import mx.com.beltario.data.entities.ErrorEntity;
import mx.com.beltario.data.entities.ResponseEntity;

public class RegistrationResponseEntity extends ResponseEntity {

    private String sapUid;
    private boolean isRegistered;
    private ErrorEntity[] errors;
    private boolean userExist;

    public ErrorEntity[] getErrors() {
        return errors;
    }

    public void setErrors(ErrorEntity[] errors) {
        this.errors = errors;
    }

    public String getSapUid() {
        return sapUid;
    }

    public boolean isRegistered() {
        return isRegistered;
    }
    public boolean isUserExist(){return userExist;}
}
