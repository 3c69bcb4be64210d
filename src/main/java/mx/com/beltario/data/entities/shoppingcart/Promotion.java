/*
 * Holds a promotion code and a promotion type string, both plain mutable Strings with no defaults.
 */
package mx.com.beltario.data.entities.shoppingcart;

public class Promotion {

    private String code;
    /**
     * Kept as free text; no set of allowed values is checked here.
     */
    private String fspBBYPromotionType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFspBBYPromotionType() {
        return fspBBYPromotionType;
    }

    public void setFspBBYPromotionType(String fspBBYPromotionType) {
        this.fspBBYPromotionType = fspBBYPromotionType;
    }

}
