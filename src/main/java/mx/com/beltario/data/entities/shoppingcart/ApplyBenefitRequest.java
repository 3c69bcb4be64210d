/*
 * Request body listing the benefits to apply; Java serialization of it also writes the list and
 * its elements.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;
import java.util.List;

public class ApplyBenefitRequest implements Serializable {

    private List<RequestedBenefit> requestedBenefits;

    public List<RequestedBenefit> getRequestedBenefits() {
        return requestedBenefits;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ApplyBenefitRequest setRequestedBenefits(List<RequestedBenefit> requestedBenefits) {
        this.requestedBenefits = requestedBenefits;
        return this;
    }
}
