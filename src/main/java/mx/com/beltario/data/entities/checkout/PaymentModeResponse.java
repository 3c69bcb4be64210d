/*
 * Gson model whose "paymentMethods" array becomes a list of PaymentModeEntity, left null when the
 * key is absent.
 */
package mx.com.beltario.data.entities.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.beltario.data.entities.ResponseEntity;

public class PaymentModeResponse extends ResponseEntity {

    @SerializedName("paymentMethods")
    @Expose
    private List<PaymentModeEntity> paymentMethods = null;

    public List<PaymentModeEntity> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentModeEntity> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

}
