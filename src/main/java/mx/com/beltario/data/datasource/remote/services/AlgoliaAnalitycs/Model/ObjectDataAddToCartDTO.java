/*
 * Carries the price, discount and quantity for one item inside a conversion event, plus an
 * optional per-item query ID.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Model;

public class ObjectDataAddToCartDTO {
    public Double price;
    public Double discount;
    public Integer quantity;
    public String queryID;

    public void setAllFields(Double price,
                             Double discount,
                             Integer quantity){
        this.price = price;
        this.discount = discount;
        this.quantity = quantity;
    }

    /**
     * queryID stays null unless it is set here, since setAllFields does not touch it.
     */
    public void setQueryID(String queryID) {
        this.queryID = queryID;
    }
}
