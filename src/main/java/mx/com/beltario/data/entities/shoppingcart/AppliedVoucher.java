/*
 * A voucher in the cart, with voucherCode and code kept as separate fields; neither getter falls
 * back to the other.
 */
package mx.com.beltario.data.entities.shoppingcart;

import java.io.Serializable;

public class AppliedVoucher implements Serializable {
    private String voucherCode;
    private String code;

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getCode() {
        return code;
    }

}
