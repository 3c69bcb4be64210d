/*
 * Adds error and error_description fields to the common response, without accessors.
 */
package mx.com.beltario.data.entities.account;

import mx.com.beltario.data.entities.ResponseEntity;

public class ResetPassWordResponse extends ResponseEntity{
    private String error;
    private String error_description;
}
