/*
 * Laboratory benefit texts: an error message, a benefit message, a sale message and an item
 * quantity.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;

public class LaboratoriesMessage implements Serializable {
    private String errorMessage;
    /**
     * Boxed Integer, so an absent quantity is null, not 0, and unboxing it without a check throws.
     */
    private Integer itemQuantityBenefit;
    private String messageBenefit;
    private String messageSale;

    public String getErrorMessage() {
        return errorMessage;
    }

    public Integer getItemQuantityBenefit() {
        return itemQuantityBenefit;
    }

    public String getMessageBenefit() {
        return messageBenefit;
    }

    public String getMessageSale() {
        return messageSale;
    }

}
