package mx.com.beltario.data.entities.product;

import java.io.Serializable;

/**
 * A product's stock as the product answer carries it; nothing of it is read yet.
 */
public class StockEntity implements Serializable {
}
