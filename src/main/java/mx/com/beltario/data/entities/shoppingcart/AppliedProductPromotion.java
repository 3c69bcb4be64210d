/*
 * A promotion applied to the cart, with the entries it consumed and its description.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;
import java.util.List;

public class AppliedProductPromotion implements Serializable {
    /**
     * May be null; ConsumedEntry and Promotion are types of this package.
     */
    private List<ConsumedEntry> consumedEntries;
    private Promotion promotion;
    private String description;

    public List<ConsumedEntry> getConsumedEntries() {
        return consumedEntries;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public String getDescription() {
        return description;
    }

}
