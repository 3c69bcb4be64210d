/*
 * Read-only ResponseEntity holding a title, two texts and the JsonLaboratoryProduct list; with no
 * setters or initializers, its fields can only be filled by reflection and otherwise stay null.
 */
package mx.com.beltario.data.entities.product;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class JsonLaboratoryResponse extends ResponseEntity {

    private String title;
    private String text1;
    private String text2;
    private List<JsonLaboratoryProduct> products;

    public String getTitle() {
        return title;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public List<JsonLaboratoryProduct> getProducts() {
        return products;
    }
}
