/*
 * A promotion that may apply to a product: code, description, fspBBYPromotionType and a
 * same-product flag.
 */
package mx.com.beltario.data.entities.product;

import java.io.Serializable;

public class PotentialPromotionsEntity implements Serializable {
    private String code;
    private String description;
    private String fspBBYPromotionType;
    /**
     * Primitive boolean, false when the response omits it.
     */
    private boolean sameProductPromotion;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getFspBBYPromotionType() {
        return fspBBYPromotionType;
    }

    public boolean isSameProductPromotion() {
        return sameProductPromotion;
    }

}
