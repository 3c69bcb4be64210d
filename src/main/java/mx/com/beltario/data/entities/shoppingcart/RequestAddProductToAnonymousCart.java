/*
 * Pairs a product with a quantity for the anonymous-cart add request. The constructor supplies
 * both values, and the setters can replace either one.
 */
package mx.com.beltario.data.entities.shoppingcart;

import mx.com.beltario.data.entities.product.GetProductResponse;

public class RequestAddProductToAnonymousCart {
    private GetProductResponse product;
    private int quantity;

    /**
     * No check on quantity, so zero or negative values are stored as given.
     */
    public RequestAddProductToAnonymousCart(GetProductResponse product, int quantity) {
        this.product = product;
        this.quantity = quantity;
    }

    public GetProductResponse getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setProduct(GetProductResponse product) {
        this.product = product;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
