/*
 * An empty type; its instances carry no data.
 */
package mx.com.beltario.data.entities.product;

public class SuggestionDTO {
}
