/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package mx.com.beltario.data.entities.product;

public class PriceRangeEntity {
}
