/*
 * A response carrying a list of product strings, returned as stored and null when absent.
 */
package mx.com.beltario.data.entities.oficialstore;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class ProductListEntity extends ResponseEntity {
    private List<String> productList;

    public List<String> getProductList() {
        return productList;
    }

}
