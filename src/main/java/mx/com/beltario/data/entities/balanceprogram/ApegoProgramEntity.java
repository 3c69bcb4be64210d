/*
 * Plain bean for one item of the balance program: the product, how many of it, a pk string and an
 * int count of items needed to close a cycle. Each setter just stores its argument.
 */
package mx.com.beltario.data.entities.balanceprogram;

import mx.com.beltario.data.entities.product.GetProductResponse;

public class ApegoProgramEntity {

    /**
     * Primitive int, so it reads 0 until a setter assigns it; quantity behaves the same.
     */
    private int apegoItemsToCloseCycle;

    private String pk;

    private GetProductResponse product;

    private int quantity;

    public int getApegoItemsToCloseCycle() {
        return apegoItemsToCloseCycle;
    }

    public void setApegoItemsToCloseCycle(int apegoItemsToCloseCycle) {
        this.apegoItemsToCloseCycle = apegoItemsToCloseCycle;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public GetProductResponse getProduct() {
        return product;
    }

    public void setProduct(GetProductResponse product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
