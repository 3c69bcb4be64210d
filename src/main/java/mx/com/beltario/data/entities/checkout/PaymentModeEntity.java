/*
 * A payment option whose code also yields a PaymentTypeEnum on demand.
 */
package mx.com.beltario.data.entities.checkout;

import java.io.Serializable;

public class PaymentModeEntity implements Serializable {
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Looks the type up from code on every call, so nothing is cached and the result always
     * follows the stored code.
     */
    public PaymentTypeEnum getPaymentTypeEnum() {
        return PaymentTypeEnum.getPaymentTypeByCode(code);
    }

}
