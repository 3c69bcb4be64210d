/*
 * Adds no fields, so it carries only what ResponseEntity declares.
 */
package mx.com.beltario.data.entities.shoppingcart;

import mx.com.beltario.data.entities.ResponseEntity;

public class CancelLabBenefitsResponse extends ResponseEntity {
}
