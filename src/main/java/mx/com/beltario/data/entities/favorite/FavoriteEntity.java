/*
 * Wraps the favourite product codes in a response type that can be created empty and filled later,
 * or created with the list at once.
 */
package mx.com.beltario.data.entities.favorite;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

/**
 * The ids (codes) of the user's favourite products.
 */
public class FavoriteEntity extends ResponseEntity {
    private List<String> products;

    public List<String> getProducts() {
        return products;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    /**
     * Leaves products null until setProducts is called.
     */
    public FavoriteEntity() {
    }

    /**
     * Keeps the passed list itself, so later changes the caller makes show here; null is accepted.
     */
    public FavoriteEntity(List<String> products) {
        this.products = products;
    }

}
